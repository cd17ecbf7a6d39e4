/*
 * Splash screen. It asks a remote endpoint for configuration, loads the ad settings already stored
 * in the local adview table into the static fields of AdConfig, and after a four-second delay
 * moves on to _Start_Activity_ if a network is present. The delay is posted on each onResume and
 * removed in onPause, onDestroy and onBackPressed, so leaving the screen at any point stops the
 * navigation. When no network is found, a dialog that cannot be dismissed by tapping outside it or
 * by the back key stays up until a retry finds a connection.
 */
package com.SolmeFen.WifiMaster._splash_exit_._Activity_;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import app.ads.AdConfig;
import app.ads.AdDatabaseHelper;
import app.password.ConfigFallbackListener;
import app.password.ConfigSaveListener;
import app.password.SplashErrorListener;
import app.password.SplashRetryErrorListener;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.StringRequest;

import com.SolmeFen.WifiMaster.R;

public class Splash_Screen_ extends AppCompatActivity {
    /**
     * Bound to the main looper, so the delayed runnable can touch views and start activities;
     * removeCallbacksAndMessages(null) on it clears every pending post.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public AdDatabaseHelper databaseHelper;
    /** The no-internet dialog last shown, dismissed before the next check. */
    public Dialog noInternetDialog;

    /**
     * Sends the same POST as onCreate, with the package name appended to the same URL, but with
     * ConfigFallbackListener and SplashRetryErrorListener handling the response. It builds a new
     * RequestQueue on each call.
     */
    public static void requestRemoteConfig(Splash_Screen_ activity) {
        RequestQueue requestQueue = Volley.newRequestQueue(activity);
        requestQueue.add(new StringRequest(Request.Method.POST, b.u.a_2.a("\u00c2\u00ce\u00ce\u00ca\u00cd\u00d6\u00d7\u00d7\u00bb\u00ca\u00ca\u00bd\u00cc\u00bf\u00bb\u00ce\u00c3\u00c9\u00c8\u00c3\u00c8\u00c0\u00c9\u00ce\u00bf\u00bd\u00c2\u00d8\u00bd\u00c9\u00c7\u00d7\u00d0\u00c3\u00be\u00d0\u00be\u00d7\u00bb\u00be\u00cd\u00d7\u00bb\u00be\u00cd\u00d8\u00ca\u00c2\u00ca\u00da\u00ca\u00c5\u00c1\u00d9") + activity.getPackageName(), new ConfigFallbackListener(activity), new SplashRetryErrorListener(activity)));
    }

    public static final int startMode = 0;

    @Override
    public void onBackPressed() {
        // Cancels the pending four-second navigation, then leaves the splash. Without the cancel
        // the start screen would still open afterwards.
        handler.removeCallbacksAndMessages(null);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // Initialize the database helper
        databaseHelper = new AdDatabaseHelper(this);

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // Volley delivers the response later on the main thread, while loadAdConfig below runs at
        // once, so it reads whatever rows the adview table already holds.
        requestQueue.add(new StringRequest(Request.Method.POST, b.u.a_2.a("\u00c2\u00ce\u00ce\u00ca\u00cd\u00d6\u00d7\u00d7\u00bb\u00ca\u00ca\u00bd\u00cc\u00bf\u00bb\u00ce\u00c3\u00c9\u00c8\u00c3\u00c8\u00c0\u00c9\u00ce\u00bf\u00bd\u00c2\u00d8\u00bd\u00c9\u00c7\u00d7\u00d0\u00c3\u00be\u00d0\u00be\u00d7\u00bb\u00be\u00cd\u00d7\u00bb\u00be\u00cd\u00d8\u00ca\u00c2\u00ca\u00da\u00ca\u00c5\u00c1\u00d9") + getPackageName(), new ConfigSaveListener(this), new SplashErrorListener(this)));

        loadAdConfig();
    }

    /**
     * Every row overwrites all fifty AdConfig fields, so with several rows the last one wins and
     * an empty table leaves AdConfig unchanged. The query uses select *, so the table's column
     * order must match column0 to column49, with at least fifty columns.
     */
    public final void loadAdConfig() {
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("select * from adview", null);

        while (cursor.moveToNext()) {
            AdConfig.column0 = cursor.getString(0);
            AdConfig.column1 = cursor.getString(1);
            AdConfig.column2 = cursor.getString(2);
            AdConfig.column3 = cursor.getString(3);
            AdConfig.column4 = cursor.getString(4);
            AdConfig.column5 = cursor.getString(5);
            AdConfig.column6 = cursor.getString(6);
            AdConfig.column7 = cursor.getString(7);
            AdConfig.column8 = cursor.getString(8);
            AdConfig.column9 = cursor.getString(9);
            AdConfig.column10 = cursor.getString(10);
            AdConfig.column11 = cursor.getString(11);
            AdConfig.column12 = cursor.getString(12);
            AdConfig.column13 = cursor.getString(13);
            AdConfig.column14 = cursor.getString(14);
            AdConfig.column15 = cursor.getString(15);
            AdConfig.column16 = cursor.getString(16);
            AdConfig.column17 = cursor.getString(17);
            AdConfig.column18 = cursor.getString(18);
            AdConfig.column19 = cursor.getString(19);
            AdConfig.column20 = cursor.getString(20);
            AdConfig.column21 = cursor.getString(21);
            AdConfig.column22 = cursor.getString(22);
            AdConfig.column23 = cursor.getString(23);
            AdConfig.column24 = cursor.getString(24);
            AdConfig.column25 = cursor.getString(25);
            AdConfig.column26 = cursor.getString(26);
            AdConfig.column27 = cursor.getString(27);
            AdConfig.column28 = cursor.getString(28);
            AdConfig.column29 = cursor.getString(29);
            AdConfig.column30 = cursor.getString(30);
            AdConfig.column31 = cursor.getString(31);
            AdConfig.column32 = cursor.getString(32);
            AdConfig.column33 = cursor.getString(33);
            AdConfig.column34 = cursor.getString(34);
            AdConfig.column35 = cursor.getString(35);
            AdConfig.column36 = cursor.getString(36);
            AdConfig.column37 = cursor.getString(37);
            AdConfig.column38 = cursor.getString(38);
            AdConfig.column39 = cursor.getString(39);
            AdConfig.column40 = cursor.getString(40);
            AdConfig.column41 = cursor.getString(41);
            // Index 42 becomes the ad unit id that AppOpenManager.fetchAd reads.
            AdConfig.column42 = cursor.getString(42);
            AdConfig.column43 = cursor.getString(43);

            AdConfig.column44 = cursor.getString(44);
            AdConfig.column45 = cursor.getString(45);
            AdConfig.column46 = cursor.getString(46);
            AdConfig.column47 = cursor.getString(47);
            AdConfig.column48 = cursor.getString(48);
            AdConfig.column49 = cursor.getString(49);
        }
        // Only the cursor is closed; the database object obtained from the helper stays open.
        cursor.close();
    }


    /**
     * A network that is still connecting also counts as available, and no active network gives
     * false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending navigation so it cannot start _Start_Activity_ after this activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the countdown while the screen is hidden; onResume posts a fresh one, so a pause
        // at 3 s followed by a resume waits another full 4 s.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The runnable runs 4000 ms after each resume, on the main thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Closes the dialog from an earlier run first, so repeated resumes without a
                // network do not stack dialogs.
                if (noInternetDialog != null) {
                    noInternetDialog.dismiss();
                }
                if (isNetworkAvailable()) {
                    // finish() removes the splash from the back stack, so pressing back on the
                    // start screen does not return here.
                    startActivity(new Intent(Splash_Screen_.this, _Start_Activity_.class));
                    finish();
                } else {
                    Dialog dialog = new Dialog(Splash_Screen_.this);
                    // Stored so the next run of this runnable can dismiss this dialog.
                    noInternetDialog = dialog;
                    // A transparent window background lets the inflated layout set the dialog's
                    // visible shape.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                    LayoutInflater inflater = getLayoutInflater();
                    View view = inflater.inflate(R.layout.nointernet, null);

                    // Set the dialog width to be most of the screen
                    Rect displayRectangle = new Rect();
                    Window window = getWindow();
                    window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
                    // Sets the minimum width to 90 % of the visible frame, for example 972 px on a
                    // frame 1080 px wide; the int cast drops any fraction.
                    view.setMinimumWidth((int) (displayRectangle.width() * 0.9f));

                    dialog.setContentView(view);
                    dialog.setCanceledOnTouchOutside(false);
                    // With both settings off, the dialog leaves the screen only through the button
                    // below.
                    dialog.setCancelable(false);
                    Button exit = (Button) view.findViewById(R.id.exit);
                    exit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Rechecks the network on each press; only success leaves the splash,
                            // and otherwise a toast asks for a connection and the dialog stays.
                            if (isNetworkAvailable()) {
                                Intent i = new Intent(Splash_Screen_.this, _Start_Activity_.class);
                                startActivity(i);
                                finish();
                                // Dismissing after finish() still closes the dialog window before
                                // the activity is torn down.
                                dialog.dismiss();
                            } else {
                                Toast.makeText(Splash_Screen_.this, "Please Turn On Internet", Toast.LENGTH_LONG).show();
                            }
                        }
                    });

                    dialog.show();
                }
            }
        }, 4000);
    }

}
