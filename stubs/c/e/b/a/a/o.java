/*
 * Stand-in for Google Mobile Ads (not served; ad network), under the name the app's code uses.
 * It lets the app's code run to its callbacks and shows nothing of an ad network.
 */
package c.e.b.a.a;

import android.content.Context;

import c.e.b.a.a.y.b_2;
import c.e.b.a.a.y.c_2;

/** Initialisation, and the not-null check. */
public class o {
    public static void i(Context context, c_2 listener) {
        listener.a(new b_2());
    }

    public static <T> T e(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
