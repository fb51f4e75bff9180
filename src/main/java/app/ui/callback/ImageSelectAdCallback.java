package app.ui.callback;

import com.sacred.videostatusmaker.layricalvideomaker.Activity.ImageSelectActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Callback for ad state events.
 */
public class ImageSelectAdCallback extends AdListener {
    
    /**
     * Held for the caller; no callback in this class reads it.
     */
    public final ImageSelectActivity activity;
    public final InterstitialAd adController;
    
    public ImageSelectAdCallback(ImageSelectActivity activity, InterstitialAd adController) {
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
     * Only onAdLoaded does anything. If adController.isLoaded() returns false the call is dropped, and no other
     * callback retries it.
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
