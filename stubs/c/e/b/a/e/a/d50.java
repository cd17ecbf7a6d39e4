/*
 * Stand-in for Google Mobile Ads (not served; ad network), under the name the app's code uses.
 * It lets the app's code run to its callbacks and shows nothing of an ad network.
 */
package c.e.b.a.e.a;

import c.e.b.a.a.c0.b_2.c_2;

/** Wraps a native-ad listener for the loader. */
public class d50 {
    public d50(c_2 listener) {
    }
}
