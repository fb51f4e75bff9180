/*
 * Listener for a native ad shown inside the preview dialog. When the ad loads, it renders it with
 * fixed colors using the dialog's context and adds the resulting view to the given container at
 * full width and fixed height. The error, media, click and impression callbacks do nothing, so a
 * failed load leaves the container empty.
 */
package app.ui.callback;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.PreviewActivity;

/**
 * Callback for native ad lifecycle events.
 */
public class PreviewNativeAdListener implements NativeAdListener {
    
    public final PreviewActivity activity;
    public final Dialog dialog;
    /**
     * The ad whose content is rendered once onAdLoaded fires; the container receives the rendered
     * view.
     */
    public final NativeAd nativeAd;
    public final RelativeLayout container;
    
    public PreviewNativeAdListener(PreviewActivity activity, Dialog dialog, NativeAd nativeAd, RelativeLayout container) {
        this.activity = activity;
        this.dialog = dialog;
        this.nativeAd = nativeAd;
        this.container = container;
    }
    
    /**
     * Colors come from the Color constants: light gray background, black title, dark gray
     * description, and a blue button with white text.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // Create a NativeAdViewAttributes object with the view colors
        NativeAdViewAttributes viewAttributes =
                new NativeAdViewAttributes()
                        .setBackgroundColor(Color.LTGRAY)
                        .setTitleTextColor(Color.BLACK)
                        .setDescriptionTextColor(Color.DKGRAY)
                        .setButtonColor(Color.BLUE)
                        .setButtonTextColor(Color.WHITE);
        
        // Add the Ad view into the ad container
        View adView = NativeAdView.render(dialog.getContext(), nativeAd, viewAttributes);
        
        // LayoutParams sizes are in pixels, so the ad view is 500 pixels tall on every screen
        // density, while its width matches the container.
        LinearLayout.LayoutParams param =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        500);
        // Each call adds one more view, so the container gains a new ad view every time this
        // callback runs.
        container.addView(adView, param);
    }
    
    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
    }
    
    @Override
    public void onMediaDownloaded(Ad ad) {
        // Ad Media downloaded callback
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
