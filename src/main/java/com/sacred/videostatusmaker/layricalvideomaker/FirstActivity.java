/*
 * Shows the start screen. Once the user taps start and storage read and write permissions are
 * granted, it moves to the dashboard, with an interstitial in front when one has loaded. The ad
 * starts loading in onCreate. The grant handler stores the dashboard start in adCallback, then
 * either shows the ad or runs the callback at once. FirstActivityAdListener receives this
 * activity, so it can reach adCallback after the ad closes.
 */
package com.sacred.videostatusmaker.layricalvideomaker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.ads.InterstitialAd;
import com.nabinbhandari.android.permissions.PermissionsActivity;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.DashboardActivity;

import app.ads.AdCallback;
import app.ads.FirstActivityAdListener;
import app.permissions.PermissionDeniedHandler;

public class FirstActivity extends Activity {

    public InterstitialAd interstitialAd;
    public AdCallback adCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new FirstActivityAdListener(this));
        interstitialAd.loadAd();

        findViewById(R.id.btnStart).setOnClickListener(v -> PermissionsActivity.check(this,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new PermissionDeniedHandler() {
                    @Override
                    public void onPermissionsGranted() {
                        // Set before the ad is shown so it is ready when the close arrives; each
                        // grant replaces it.
                        adCallback = () -> startActivity(new Intent(FirstActivity.this, DashboardActivity.class));
                        // Without a loaded interstitial the dashboard opens at once.
                        if (interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        } else {
                            adCallback.onAdClosed();
                        }
                    }
                }));
    }
}
