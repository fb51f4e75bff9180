package app.ui.callback;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.VideoPlayerActivity;

/**
 * Callback for interstitial ad lifecycle events.
 */
public class VideoPlayerInterstitialListener implements InterstitialAdListener {
    
    public final VideoPlayerActivity activity;
    /**
     * Must be the ad this listener was attached to, since onAdLoaded shows this instance and not
     * the Ad passed in.
     */
    public final InterstitialAd interstitialAd;
    
    public VideoPlayerInterstitialListener(VideoPlayerActivity activity, InterstitialAd interstitialAd) {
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
     * Shown the moment loading finishes. Errors, clicks and dismissal leave the player screen
     * unchanged.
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
