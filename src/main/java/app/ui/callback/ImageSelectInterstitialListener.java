package app.ui.callback;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.ImageSelectActivity;

/**
 * Callback for interstitial ad lifecycle events.
 */
public class ImageSelectInterstitialListener implements InterstitialAdListener {
    
    /**
     * Unlike the other interstitial listeners, this one holds no ad reference, so a finished load
     * shows nothing. Every callback here is a no-op.
     */
    public final ImageSelectActivity activity;
    
    public ImageSelectInterstitialListener(ImageSelectActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed
    }
    
    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial ad dismissed
    }
    
    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
    }
    
    @Override
    public void onAdLoaded(Ad ad) {
        // Ad loaded callback - interstitial ad loaded
    }
    
    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }
    
    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }
}
