/*
 * Stand-in for Google Mobile Ads (not served; ad network), under the name the app's code uses.
 * It lets the app's code run to its callbacks and shows nothing of an ad network.
 */
package c.e.b.a.a;

/** A load error. */
public class m {
    public final String message;

    public m(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
