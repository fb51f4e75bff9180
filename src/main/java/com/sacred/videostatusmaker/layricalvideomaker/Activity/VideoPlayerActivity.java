/*
 * Plays the video at the videoPath extra and loads a Facebook interstitial whose listener receives
 * this activity and the ad. Playback starts at once, without waiting for the ad to load.
 */
package com.sacred.videostatusmaker.layricalvideomaker.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.VideoView;

import com.facebook.ads.InterstitialAd;
import com.sacred.videostatusmaker.layricalvideomaker.R;

import app.ui.callback.VideoPlayerInterstitialListener;

public class VideoPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        VideoView videoView = findViewById(R.id.videoView);
        videoView.setVideoPath(getIntent().getStringExtra("videoPath"));
        videoView.start();

        InterstitialAd interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new VideoPlayerInterstitialListener(this, interstitialAd));
        interstitialAd.loadAd();
    }
}
