/*
 * Stand-in for Google Mobile Ads (not served; ad network), under the name the app's code uses.
 * It lets the app's code run to its callbacks and shows nothing of an ad network.
 */
package c.e.b.a.a.s;

/** Video lifecycle callbacks. */
public abstract class a_2 {
    public void a() {
    }

    public void b(boolean muted) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
