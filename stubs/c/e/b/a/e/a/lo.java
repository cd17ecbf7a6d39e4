/*
 * Stand-in for Google Mobile Ads (not served; ad network), under the name the app's code uses.
 * It lets the app's code run to its callbacks and shows nothing of an ad network.
 */
package c.e.b.a.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import c.e.b.a.a.m;

/**
 * Ad manager for one ad unit. T sends a request: on the main thread, a blank ad unit id fails the
 * load and any other loads it.
 */
public class lo {
    public final String adUnitId;
    public ah loadListener;
    public km adListener;

    public lo(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void f2(an orientation) throws RemoteException {
    }

    public void v0(ah listener) throws RemoteException {
        this.loadListener = listener;
    }

    public void T(bq request) throws RemoteException {
        Log.d("Ads", "ad request for \"" + adUnitId + "\", test devices " + request.builder.d);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.trim().isEmpty()) {
                    m error = new m("Invalid ad unit id");
                    if (loadListener != null) {
                        loadListener.failed(error);
                    }
                    if (adListener != null) {
                        adListener.listener.c(error);
                    }
                } else if (loadListener != null) {
                    loadListener.loaded();
                }
            }
        });
    }
}
