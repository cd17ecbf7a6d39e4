/*
 * Stand-in for Google Mobile Ads (not served; ad network), under the name the app's code uses.
 * It lets the app's code run to its callbacks and shows nothing of an ad network.
 */
package c.e.b.a.a;

import android.content.Context;

import c.e.b.a.e.a.lo;
import c.e.b.a.e.a.rm;

/** Native ad loader: c_4 sends the request that a builds for context b. */
public class e_2 {
    public final Context b;
    public final lo c_4;
    public final rm a;

    public e_2(Context b, lo c_4, rm a) {
        this.b = b;
        this.c_4 = c_4;
        this.a = a;
    }
}
