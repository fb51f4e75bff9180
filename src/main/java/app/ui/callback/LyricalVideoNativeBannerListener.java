package app.ui.callback;

import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.LyricalVideoActivity;

/**
 * Callback for native banner ad lifecycle events.
 */
public class LyricalVideoNativeBannerListener implements NativeAdListener {
    
    public final LyricalVideoActivity activity;
    public final RelativeLayout container;
    /**
     * Must be the ad this listener is attached to; onAdLoaded renders this instance, not the Ad
     * argument.
     */
    public final NativeBannerAd nativeBannerAd;
    
    public LyricalVideoNativeBannerListener(LyricalVideoActivity activity, RelativeLayout container, NativeBannerAd nativeBannerAd) {
        this.activity = activity;
        this.container = container;
        this.nativeBannerAd = nativeBannerAd;
    }
    
    /**
     * Each load appends a new view to container without removing earlier ones. On error the
     * container is left untouched.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // Success in loading the ad, we can inflate the add in our code
        container.addView(NativeBannerAdView.render(activity, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_100));
    }
    
    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }
    
    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
    }
    
    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
    }
    
    @Override
    public void onMediaDownloaded(Ad ad) {
        // Ad media downloaded callback
    }
}
