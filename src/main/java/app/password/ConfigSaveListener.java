/*
 * Handles the same ad-settings response as ConfigFallbackListener and also stores it. It parses
 * the "message" array, clears the adview table, and for each entry copies every field into
 * AdConfig and inserts one row through insertAdRow. On success the table holds one row per entry,
 * in array order. A JSON failure goes to Splash_Screen_.requestRemoteConfig rather than
 * loadAdConfig, so the two listeners send errors down different recovery paths.
 */
package app.password;

import app.ads.AdConfig;

import com.SolmeFen.WifiMaster._splash_exit_._Activity_.Splash_Screen_;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigSaveListener implements com.android.volley.Response.Listener {
    /**
     * Provides the database helper and is the target of the retry when parsing fails.
     */
    public final Splash_Screen_ splashScreen;

    @Override
    public void onResponse(Object response) {
        // A body that is not a String throws ClassCastException, which the JSONException catch
        // does not cover.
        String json = (String) response;
        try {
            // A malformed body or a missing "message" array throws before the delete, so the
            // stored rows stay as they were.
            JSONArray jsonArray = new JSONObject(json).getJSONArray("message");
            // A null helper throws NullPointerException, which the JSONException catch does not
            // handle.
            Objects.requireNonNull(this.splashScreen.databaseHelper);
            try {
                // Old rows are dropped first so the inserts below replace them instead of adding
                // to them. Errors are ignored, so if the delete fails the new rows are appended to
                // the old ones.
                this.splashScreen.databaseHelper.getWritableDatabase().execSQL("delete from adview");
            } catch (Exception ignored) {
            }
            // Each entry updates the ad ids in AdConfig and is stored in the local database
            for (int i = 0; i < jsonArray.length(); i++) {
                // An element that is not an object throws JSONException here and ends the loop.
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // A missing key throws before insertAdRow runs, so that entry is never stored even
                // though its earlier fields are already in AdConfig. Rows inserted for previous
                // entries remain.
                AdConfig.admobBanner = jsonObject.getString("admob_banner");
                AdConfig.admobInter = jsonObject.getString("admob_inter");
                AdConfig.admobBanner1 = jsonObject.getString("admob_banner1");
                AdConfig.admobInter1 = jsonObject.getString("admob_inter1");
                AdConfig.admobIntervid = jsonObject.getString("admob_intervid");
                AdConfig.admobNative = jsonObject.getString("admob_native");
                AdConfig.admobReward = jsonObject.getString("admob_reward");
                AdConfig.fbBanner = jsonObject.getString("fb_banner");
                AdConfig.fbInter = jsonObject.getString("fb_inter");
                AdConfig.fbBanner1 = jsonObject.getString("fb_banner1");
                AdConfig.fbInter1 = jsonObject.getString("fb_inter1");
                AdConfig.fbReward = jsonObject.getString("fb_reward");
                AdConfig.fbNative = jsonObject.getString("fb_native");
                AdConfig.fbNativebanner = jsonObject.getString("fb_nativebanner");
                AdConfig.webLink = jsonObject.getString("web_link");
                AdConfig.startapp = jsonObject.getString("startapp");
                AdConfig.isupdate = jsonObject.getString("isupdate");
                AdConfig.console = jsonObject.getString("console");
                AdConfig.loadersec = jsonObject.getString("loadersec");
                AdConfig.admobInter2 = jsonObject.getString("admob_inter2");
                AdConfig.admobInter3 = jsonObject.getString("admob_inter3");
                AdConfig.admobInter4 = jsonObject.getString("admob_inter4");
                AdConfig.admobBanner2 = jsonObject.getString("admob_banner2");
                AdConfig.admobBanner3 = jsonObject.getString("admob_banner3");
                AdConfig.admobBanner4 = jsonObject.getString("admob_banner4");
                AdConfig.admobNative1 = jsonObject.getString("admob_native1");
                AdConfig.admobNative2 = jsonObject.getString("admob_native2");
                AdConfig.admobNative3 = jsonObject.getString("admob_native3");
                AdConfig.admobNative4 = jsonObject.getString("admob_native4");
                AdConfig.fbInter2 = jsonObject.getString("fb_inter2");
                AdConfig.fbInter3 = jsonObject.getString("fb_inter3");
                AdConfig.fbInter4 = jsonObject.getString("fb_inter4");
                AdConfig.fbBanner2 = jsonObject.getString("fb_banner2");
                AdConfig.fbBanner3 = jsonObject.getString("fb_banner3");
                AdConfig.fbBanner4 = jsonObject.getString("fb_banner4");
                AdConfig.fbNative1 = jsonObject.getString("fb_native1");
                AdConfig.fbNative2 = jsonObject.getString("fb_native2");
                AdConfig.fbNative3 = jsonObject.getString("fb_native3");
                AdConfig.fbNative4 = jsonObject.getString("fb_native4");
                AdConfig.admobCount = jsonObject.getString("admob_count");
                AdConfig.fbCount = jsonObject.getString("fb_count");
                AdConfig.showAds = jsonObject.getString("show_ads");
                AdConfig.admobOpen = jsonObject.getString("admob_open");
                AdConfig.admobIntervid1 = jsonObject.getString("admob_intervid1");
                AdConfig.admobReward1 = jsonObject.getString("admob_reward1");
                AdConfig.fbIntervid1 = jsonObject.getString("fb_intervid1");
                AdConfig.fbNativebanner1 = jsonObject.getString("fb_nativebanner1");
                AdConfig.fbReward1 = jsonObject.getString("fb_reward1");
                AdConfig.link = jsonObject.getString("link");
                AdConfig.link1 = jsonObject.getString("link1");

                // Java matches arguments by position, so these must stay in the same order as
                // insertAdRow's parameters. Reordering either list stores values under the
                // wrong columns.
                this.splashScreen.databaseHelper.insertAdRow(AdConfig.admobBanner, AdConfig.admobInter, AdConfig.admobBanner1, AdConfig.admobInter1, AdConfig.admobIntervid,
                        AdConfig.admobNative, AdConfig.admobReward, AdConfig.fbBanner, AdConfig.fbInter, AdConfig.fbBanner1, AdConfig.fbInter1,
                        AdConfig.fbReward, AdConfig.fbNative, AdConfig.fbNativebanner, AdConfig.webLink, AdConfig.startapp, AdConfig.isupdate,
                        AdConfig.console, AdConfig.loadersec, AdConfig.admobInter2, AdConfig.admobInter3, AdConfig.admobInter4, AdConfig.admobBanner2,
                        AdConfig.admobBanner3, AdConfig.admobBanner4, AdConfig.admobNative1, AdConfig.admobNative2, AdConfig.admobNative3, AdConfig.admobNative4,
                        AdConfig.fbInter2, AdConfig.fbInter3, AdConfig.fbInter4, AdConfig.fbBanner2, AdConfig.fbBanner3, AdConfig.fbBanner4,
                        AdConfig.fbNative1, AdConfig.fbNative2, AdConfig.fbNative3, AdConfig.fbNative4, AdConfig.admobCount, AdConfig.fbCount,
                        AdConfig.showAds, AdConfig.admobOpen, AdConfig.admobIntervid1, AdConfig.admobReward1, AdConfig.fbIntervid1, AdConfig.fbNativebanner1,
                        AdConfig.fbReward1, AdConfig.link, AdConfig.link1);
            }
        } catch (JSONException ex) {
            // Asks the splash screen to fetch the config again, the same entry point
            // SplashErrorListener uses for network failures.
            Splash_Screen_.requestRemoteConfig(splashScreen);
            ex.printStackTrace();
        }
    }

    public ConfigSaveListener(Splash_Screen_ splashScreen) {
        this.splashScreen = splashScreen;
    }
}
