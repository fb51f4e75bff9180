/*
 * Lists the Spectrum videos of each category in the categories array in a grid, below a native
 * banner ad. onCreate first starts the banner. It then shows a loading dialog, stored in
 * FileUtils.progressDialog, and queues one getVideos request per category. Every reply reaches a
 * SpectrumVideoFetchCallback that holds its category and this activity, and so can reach the
 * public videos, adapter and grid fields.
 */
package com.sacred.videostatusmaker.layricalvideomaker.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.facebook.ads.NativeBannerAd;
import com.sacred.videostatusmaker.layricalvideomaker.CommonData.AppController;
import com.sacred.videostatusmaker.layricalvideomaker.R;

import app.imagecrop.util.FileUtils;
import app.ui.adapter.VideoListAdapter;
import app.ui.callback.SpectrumVideoFetchCallback;
import app.ui.callback.SpectrumVideoNativeBannerListener;
import app.ui.model.VideoItem;

import java.util.ArrayList;

public class SpectrumVideoActivity extends Activity {

    public Activity activity;
    /**
     * The type path segment of each request, for example Spectrum/<category>/data.json.
     */
    public String videoType = "Spectrum";
    public ArrayList<VideoItem> videos = new ArrayList<>();
    public VideoListAdapter adapter;
    public GridView videoRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_video_list);
        videoRecyclerView = findViewById(R.id.videoGrid);

        RelativeLayout container = findViewById(R.id.adContainer);
        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, getString(R.string.fb_native));
        nativeBannerAd.setAdListener(new SpectrumVideoNativeBannerListener(this, container, nativeBannerAd));
        nativeBannerAd.loadAd();

        // Replaces any dialog a previous list screen left in the static field.
        FileUtils.progressDialog = ProgressDialog.show(this, null, "Loading...");
        // One asynchronous request per category; replies come back on the main thread in no set
        // order.
        for (String category : getResources().getStringArray(R.array.categories)) {
            AppController.apiService().getVideos(videoType, category).enqueue(new SpectrumVideoFetchCallback(this, category));
        }
    }
}
