/*
 * Stand-in for Google Mobile Ads (not served; ad network), under the name the app's code uses.
 * It lets the app's code run to its callbacks and shows nothing of an ad network.
 */
package c.e.b.a.e.a;

import android.os.RemoteException;

/** Native-ad loader builder: Z2 and f1 set the listeners, b builds the loader. */
public class ho {
    public final lo loader;

    public ho(String adUnitId) {
        this.loader = new lo(adUnitId);
    }

    public void Z2(d50 listener) throws RemoteException {
    }

    public void f1(km listener) throws RemoteException {
        loader.adListener = listener;
    }

    public lo b() throws RemoteException {
        return loader;
    }
}
