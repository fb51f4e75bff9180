package app.ui.callback;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.PreviewActivity;

/**
 * Callback for interstitial ad lifecycle events.
 */
public class PreviewInterstitialListener implements InterstitialAdListener {
    
    public final PreviewActivity activity;
    /**
     * onAdLoaded shows this instance rather than the Ad argument, so it must be the ad this
     * listener was registered on.
     */
    public final InterstitialAd interstitialAd;
    
    public PreviewInterstitialListener(PreviewActivity activity, InterstitialAd interstitialAd) {
        this.activity = activity;
        this.interstitialAd = interstitialAd;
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
    
    /**
     * The ad is shown as soon as it loads. Errors, clicks and dismissal do nothing on the preview
     * screen.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad loaded, show it when ready
        interstitialAd.show();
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
