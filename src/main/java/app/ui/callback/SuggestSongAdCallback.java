package app.ui.callback;

import com.sacred.videostatusmaker.layricalvideomaker.Activity.SuggestSongActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Callback for ad state events.
 */
public class SuggestSongAdCallback extends AdListener {
    
    public final SuggestSongActivity activity;
    /**
     * Held for the caller; no callback here reads it.
     */
    public final InterstitialAd adController;
    
    public SuggestSongAdCallback(SuggestSongActivity activity, InterstitialAd adController) {
        this.activity = activity;
        this.adController = adController;
    }
    
    @Override
    public void onAdClosed() {
    }
    
    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
    
    @Override
    public void onAdLeftApplication() {
    }
    
    /**
     * Only onAdLoaded acts. A false result from adController.isLoaded() drops the call, and nothing here retries
     * it.
     */
    @Override
    public void onAdLoaded() {
        // Show the interstitial when it reports ready
        if (adController.isLoaded()) {
            adController.show();
        }
    }
    
    @Override
    public void onAdOpened() {
    }
    
    @Override
    public void onAdClicked() {
    }
}
