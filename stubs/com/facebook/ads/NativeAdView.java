// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): renders a blank ad as a
// plain labelled view in the given colours.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {
    public static View render(Context context, NativeAdBase ad, NativeAdViewAttributes attributes) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setBackgroundColor(attributes.backgroundColor);
        view.setTextColor(attributes.titleTextColor);
        return view;
    }
}
