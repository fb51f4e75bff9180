// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): renders a blank banner ad as
// a plain labelled view of the type's height.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_100
    }

    public static View render(Context context, NativeBannerAd ad, Type type) {
        return render(context, ad, type, new NativeAdViewAttributes());
    }

    public static View render(Context context, NativeBannerAd ad, Type type, NativeAdViewAttributes attributes) {
        View view = NativeAdView.render(context, ad, attributes);
        float density = context.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (100 * density)));
        return view;
    }
}
