/*
 * Stand-in for Google Mobile Ads (not served; ad network), under the name the app's code uses.
 * It lets the app's code run to its callbacks and shows nothing of an ad network.
 */
package c.e.b.a.e.a;

import android.content.Context;

/** Builds the app-open ad manager for an ad unit. */
public class in {
    public final String adUnitId;

    public in(on clientFactory, Context context, sm adSize, String adUnitId, x10 adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new lo(adUnitId);
    }
}
