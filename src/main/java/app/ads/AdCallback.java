package app.ads;

/**
 * What a screen does once its interstitial is closed, or at once when none was shown.
 */
public interface AdCallback {
    void onAdClosed();
}
