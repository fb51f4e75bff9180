/*
 * Fills a layout on the contact screen with a native banner ad. Once the ad has loaded, it is
 * rendered with fixed colors and added to the layout; errors, clicks, impressions and media
 * downloads are ignored.
 */
package app.ui.callback;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.ContactUsActivity;

public class NativeBannerAdListener implements NativeAdListener {

    public final ContactUsActivity activity;
    public final RelativeLayout layout;
    public final NativeBannerAd ad;

    public NativeBannerAdListener(ContactUsActivity activity, RelativeLayout layout, NativeBannerAd ad) {
        this.activity = activity;
        this.layout = layout;
        this.ad = ad;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // White background, black title and description, one shared color for the button fill and
        // border, and white button text.
        NativeAdViewAttributes attrs = new NativeAdViewAttributes()
                .setBackgroundColor(Color.WHITE)
                .setTitleTextColor(Color.BLACK)
                .setButtonColor(Color.parseColor("#4286F4"))
                .setButtonBorderColor(Color.parseColor("#4286F4"))
                .setDescriptionTextColor(Color.BLACK)
                .setButtonTextColor(Color.WHITE);
        // Renders the ad stored in the field, not the callback's argument, with the HEIGHT_100
        // template; each load call appends another view to the layout.
        View adView = NativeBannerAdView.render(activity.context, this.ad, NativeBannerAdView.Type.HEIGHT_100, attrs);
        layout.addView(adView);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
