/*
 * Stand-in for Google Mobile Ads (not served; ad network), under the name the app's code uses.
 * It lets the app's code run to its callbacks and shows nothing of an ad network.
 */
package c.e.b.a.e.a;

import c.e.b.a.a.c_2;

/** Wraps an ad listener for the loader. */
public class km {
    public final c_2 listener;

    public km(c_2 listener) {
        this.listener = listener;
    }
}
