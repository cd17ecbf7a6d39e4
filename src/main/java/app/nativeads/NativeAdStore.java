/*
 * One native ad is kept in a static field that every screen reuses, and it is rendered into
 * whichever screen's container is asked for.
 */
package app.nativeads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.SolmeFen.WifiMaster.R;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;

/**
 * Holds the native ad that the screens share.
 */
public class NativeAdStore {
    public static NativeAd nativeAd;

    /**
     * Puts the ad's view into the activity's adMobView11 in place of what it held.
     */
    public static void showNativeAd(NativeAd ad, Activity activity) {
        RelativeLayout layout = activity.findViewById(R.id.adMobView11);
        // The container is cleared first, so it holds exactly one ad view even when the same
        // screen shows an ad more than once.
        layout.removeAllViews();
        layout.addView(NativeAdView.render(activity, ad));
    }
}
