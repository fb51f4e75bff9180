/*
 * Reacts to an interstitial ad on FirstActivity. When the user closes the ad, it tells the
 * activity's ad callback and loads a fresh ad. All other ad events are ignored.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.sacred.videostatusmaker.layricalvideomaker.FirstActivity;

public class FirstActivityAdListener implements InterstitialAdListener {

    public final FirstActivity activity;

    public FirstActivityAdListener(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The callback runs before the reload, so the activity hears of the close before the next
        // ad is requested; loading here keeps an ad ready for the next show.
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
