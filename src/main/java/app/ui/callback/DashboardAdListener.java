/*
 * Listens to the dashboard's interstitial ad. Closing the ad notifies the activity's ad callback
 * and starts loading the next ad, while load errors, clicks and impressions are ignored.
 */
package app.ui.callback;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.sacred.videostatusmaker.layricalvideomaker.Activity.DashboardActivity;

public class DashboardAdListener implements InterstitialAdListener {

    public final DashboardActivity activity;

    public DashboardAdListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Notifying before reloading lets the activity act on the close first; the reload keeps an
        // ad ready for the next show.
        activity.adCallback.onAdClosed();
        activity.interstitialAd.loadAd();
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
