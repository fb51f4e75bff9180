package app.ui.callback;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.VideoListActivity;

/**
 * Callback for interstitial ad lifecycle events.
 */
public class VideoListInterstitialListener implements InterstitialAdListener {
    
    public final VideoListActivity activity;
    /**
     * onAdLoaded shows this instance rather than the Ad argument, so it must be the ad this
     * listener is registered on.
     */
    public final InterstitialAd interstitialAd;
    
    public VideoListInterstitialListener(VideoListActivity activity, InterstitialAd interstitialAd) {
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
     * The ad goes on screen as soon as loading completes. On error nothing is shown and no new
     * load is started.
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
