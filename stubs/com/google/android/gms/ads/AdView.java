// Stand-in for Google Mobile Ads (com.google.android.gms.ads): a banner view whose every load
// succeeds with a blank ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    private final VideoController videoController = new VideoController();
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(listener::onAdLoaded);
    }

    public VideoController getVideoController() {
        return videoController;
    }
}
