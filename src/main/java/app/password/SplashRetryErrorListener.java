/*
 * When a Volley request fails, hands control to the splash screen's loadAdConfig and logs the
 * error, the same recovery ConfigFallbackListener uses when its response cannot be parsed.
 */
package app.password;

import android.util.Log;

import com.SolmeFen.WifiMaster._splash_exit_._Activity_.Splash_Screen_;

public class SplashRetryErrorListener implements com.android.volley.Response.ErrorListener {
    public final Splash_Screen_ splashScreen;

    @Override
    public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        splashScreen.loadAdConfig();
        Log.d("Error=", String.valueOf(volleyError));
    }

    public SplashRetryErrorListener(Splash_Screen_ splashScreen) {
        this.splashScreen = splashScreen;
    }
}
