/*
 * Runs once per process: calls o.i with an empty status callback, then creates AppOpenManager,
 * which stays alive through the registrations its constructor makes.
 */
package com.SolmeFen.WifiMaster._WifiAds_;

import android.app.Application;

import c.e.b.a.a.o;
import c.e.b.a.a.y.b_2;
import c.e.b.a.a.y.c_2;

public class MYApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        o.i(this, new c_2() {
            @Override
            public void a(b_2 status) {

            }
        });
        new AppOpenManager(this);
    }
}
