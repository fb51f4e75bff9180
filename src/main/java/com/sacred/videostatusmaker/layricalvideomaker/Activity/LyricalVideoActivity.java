/*
 * Lists the Lyrical videos of each category in the categories array in a grid, below a native
 * banner ad. onCreate shows a loading dialog kept in FileUtils.progressDialog, then sends one
 * getVideos request per category. Each reply goes to a LyricalVideoFetchCallback that knows its
 * category and this activity. Through the activity, that callback can reach the public videos,
 * adapter and grid fields.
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
import app.ui.callback.LyricalVideoFetchCallback;
import app.ui.callback.LyricalVideoNativeBannerListener;
import app.ui.model.VideoItem;

import java.util.ArrayList;

public class LyricalVideoActivity extends Activity {

    public Activity activity;
    /**
     * Sent as the first path segment, giving requests like Lyrical/<category>/data.json.
     */
    public String videoType = "Lyrical";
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
        nativeBannerAd.setAdListener(new LyricalVideoNativeBannerListener(this, container, nativeBannerAd));
        nativeBannerAd.loadAd();

        // Being static, the field holds only the dialog of the most recently opened list screen.
        FileUtils.progressDialog = ProgressDialog.show(this, null, "Loading...");
        // All requests are in flight at once and their replies can arrive in any order, so
        // categories may fill in a different order from the array.
        for (String category : getResources().getStringArray(R.array.categories)) {
            AppController.apiService().getVideos(videoType, category).enqueue(new LyricalVideoFetchCallback(this, category));
        }
    }
}
