/*
 * Shows the contact screen and fills its adContainer with a native banner ad. The ad uses the
 * fb_native placement. It is given a NativeBannerAdListener that holds the container and the ad,
 * and it is loaded only after that, so the listener receives the result of the load.
 */
package com.sacred.videostatusmaker.layricalvideomaker.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.facebook.ads.NativeBannerAd;
import com.sacred.videostatusmaker.layricalvideomaker.R;

import app.ui.callback.NativeBannerAdListener;

public class ContactUsActivity extends Activity {

    public Activity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_contact_us);
        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, getString(R.string.fb_native));
        nativeBannerAd.setAdListener(new NativeBannerAdListener(this, findViewById(R.id.adContainer), nativeBannerAd));
        nativeBannerAd.loadAd();
    }
}
