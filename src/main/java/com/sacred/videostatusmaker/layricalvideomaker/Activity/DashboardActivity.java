/*
 * Shows the main menu, whose five buttons each open a screen, with one shared interstitial in
 * front of that move. onCreate starts loading the ad, then open binds each button. A tap stores
 * the next screen's start in adCallback and either shows the loaded ad or runs the callback at
 * once. adCallback is a public field, so DashboardAdListener, which receives this activity, can
 * reach it after the ad closes.
 */
package com.sacred.videostatusmaker.layricalvideomaker.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.ads.InterstitialAd;
import com.sacred.videostatusmaker.layricalvideomaker.R;

import app.ads.AdCallback;
import app.ui.callback.DashboardAdListener;

public class DashboardActivity extends Activity {

    public InterstitialAd interstitialAd;
    public AdCallback adCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new DashboardAdListener(this));
        interstitialAd.loadAd();

        open(R.id.btnLyrical, LyricalVideoActivity.class);
        open(R.id.btnSpectrum, SpectrumVideoActivity.class);
        open(R.id.btnStatus, VideoListActivity.class);
        open(R.id.btnSuggestSong, SuggestSongActivity.class);
        open(R.id.btnContactUs, ContactUsActivity.class);
    }

    /**
     * The button opens its screen once the interstitial is closed, or at once when none is loaded.
     */
    public void open(int buttonId, Class<? extends Activity> screen) {
        findViewById(buttonId).setOnClickListener(v -> {
            // Set before the ad is shown, so a close runs the latest tap's screen; a second tap
            // overwrites it.
            adCallback = () -> startActivity(new Intent(this, screen));
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else {
                adCallback.onAdClosed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back does not finish this screen; it moves to the exit screen, whose own button closes
        // the app.
        startActivity(new Intent(this, Exit_Activity.class));
    }
}
