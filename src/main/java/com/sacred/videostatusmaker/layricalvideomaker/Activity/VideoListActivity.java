/*
 * Lists the Status videos of each category in a grid and loads two interstitials, one from
 * Facebook and one from AdMob. Each ad gets a listener that holds this activity and that ad.
 * onCreate then shows a loading dialog kept in FileUtils.progressDialog and sends one getVideos
 * request per category, using folderName as the type. Every reply reaches a VideoListCallback that
 * knows its category and can reach the public videoList, adapter and recyclerView.
 */
package com.sacred.videostatusmaker.layricalvideomaker.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.sacred.videostatusmaker.layricalvideomaker.CommonData.AppController;
import com.sacred.videostatusmaker.layricalvideomaker.R;

import app.imagecrop.util.FileUtils;
import app.ui.adapter.VideoListAdapter;
import app.ui.callback.VideoListAdCallback;
import app.ui.callback.VideoListCallback;
import app.ui.callback.VideoListInterstitialListener;
import app.ui.model.VideoItem;

import java.util.ArrayList;

public class VideoListActivity extends Activity {

    public Activity context;
    /**
     * Used as the type path segment, giving requests like Status/<category>/data.json.
     */
    public String folderName = "Status";
    public String adapterConfig = "Facebook";
    public ArrayList<VideoItem> videoList = new ArrayList<>();
    public VideoListAdapter adapter;
    public GridView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_video_list);
        recyclerView = findViewById(R.id.videoGrid);

        com.facebook.ads.InterstitialAd facebookAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.fb_interstitial));
        facebookAd.setAdListener(new VideoListInterstitialListener(this, facebookAd));
        facebookAd.loadAd();
        com.google.android.gms.ads.InterstitialAd admobAd = new com.google.android.gms.ads.InterstitialAd(this);
        admobAd.setAdUnitId(getString(R.string.admob_interstitial));
        admobAd.setAdListener(new VideoListAdCallback(this, admobAd));
        admobAd.loadAd(new AdRequest.Builder().build());

        // Stored statically so the request callbacks can close it; it replaces any dialog left
        // there by another list screen.
        FileUtils.progressDialog = ProgressDialog.show(this, null, "Loading...");
        // With n categories, n requests are in flight at once behind the one dialog, and their
        // replies arrive in any order.
        for (String category : getResources().getStringArray(R.array.categories)) {
            AppController.apiService().getVideos(folderName, category).enqueue(new VideoListCallback(this, category));
        }
    }
}
