package app.ui.callback;

import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.SpectrumVideoActivity;

/**
 * Callback for native banner ad lifecycle events.
 */
public class SpectrumVideoNativeBannerListener implements NativeAdListener {
    
    public final SpectrumVideoActivity activity;
    public final RelativeLayout container;
    /**
     * onAdLoaded renders this instance, not the Ad argument, so it must be the ad this listener is
     * attached to.
     */
    public final NativeBannerAd nativeBannerAd;
    
    public SpectrumVideoNativeBannerListener(SpectrumVideoActivity activity, RelativeLayout container, NativeBannerAd nativeBannerAd) {
        this.activity = activity;
        this.container = container;
        this.nativeBannerAd = nativeBannerAd;
    }
    
    /**
     * Every load adds another view to container, and earlier ones stay. On error nothing is added.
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
