/*
 * When a Volley request fails, asks Splash_Screen_ to request the remote config again and logs the
 * error. ConfigSaveListener uses the same retry entry point when parsing fails.
 */
package app.password;

import android.util.Log;

import com.SolmeFen.WifiMaster._splash_exit_._Activity_.Splash_Screen_;

public class SplashErrorListener implements com.android.volley.Response.ErrorListener {
    public final Splash_Screen_ splashScreen;

    public SplashErrorListener(Splash_Screen_ splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Splash_Screen_.requestRemoteConfig(splashScreen);
        Log.d("Error=", String.valueOf(error));
    }
}
