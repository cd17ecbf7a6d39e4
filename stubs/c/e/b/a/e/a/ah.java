/*
 * Stand-in for Google Mobile Ads (not served; ad network), under the name the app's code uses.
 * It lets the app's code run to its callbacks and shows nothing of an ad network.
 */
package c.e.b.a.e.a;

import c.e.b.a.a.m;
import c.e.b.a.a.v.a_2;

/** Hands an app-open load result to its callback. */
public class ah {
    public final a_2.a_3 callback;

    public ah(a_2.a_3 callback, String adUnitId) {
        this.callback = callback;
    }

    public void loaded() {
        callback.b(new a_2());
    }

    public void failed(m error) {
        callback.a(error);
    }
}
