package com.sacred.videostatusmaker.layricalvideomaker.Activity;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.sacred.videostatusmaker.layricalvideomaker.R;

import app.ui.callback.SuggestSongAdCallback;

/**
 * Sets no layout and only loads an AdMob interstitial. SuggestSongAdCallback receives this
 * activity and the ad, so anything that follows happens through that listener's ad events.
 */
public class SuggestSongActivity extends Activity {

    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        interstitialAd.setAdListener(new SuggestSongAdCallback(this, interstitialAd));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
