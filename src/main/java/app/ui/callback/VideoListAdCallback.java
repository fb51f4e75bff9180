package app.ui.callback;

import com.sacred.videostatusmaker.layricalvideomaker.Activity.VideoListActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Callback for ad state events.
 */
public class VideoListAdCallback extends AdListener {
    
    /**
     * Kept for the caller; none of the callbacks in this class read it.
     */
    public final VideoListActivity activity;
    public final InterstitialAd adController;
    
    public VideoListAdCallback(VideoListActivity activity, InterstitialAd adController) {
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
     * Only onAdLoaded acts. When adController.isLoaded() returns false the call is dropped, and no other callback
     * here tries again.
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
