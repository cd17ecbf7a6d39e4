/*
 * Stand-in for the Facebook Audience Network SDK (not served; ad network). It lets the app's
 * code run to its callbacks and shows nothing of an ad network.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/** Renders a native ad as a view: here a plain "Ad" label. */
public class NativeAdView {
    public static View render(Context context, NativeAd nativeAd) {
        // Ignores nativeAd; the SDK's render lays out the ad's content.
        TextView view = new TextView(context);
        view.setText("Ad");
        return view;
    }
}
