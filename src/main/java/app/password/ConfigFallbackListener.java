/*
 * Handles a Volley string response that carries ad settings. It parses the "message" array,
 * empties the adview table, and then copies each entry's fields into the static AdConfig fields.
 * When there are several entries, each one overwrites the last, so AdConfig ends up holding the
 * final entry. This path updates AdConfig only in memory, while ConfigSaveListener also inserts
 * rows. Any JSON failure, including a missing key, sends control back to the splash screen through
 * loadAdConfig.
 */
package app.password;

import app.ads.AdConfig;

import com.SolmeFen.WifiMaster._splash_exit_._Activity_.Splash_Screen_;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigFallbackListener implements com.android.volley.Response.Listener {
    /**
     * Owns the database helper and receives the fallback call when parsing fails; it is set once,
     * in the constructor.
     */
    public final Splash_Screen_ splashScreen;

    @Override
    public void onResponse(Object response) {
        // Volley delivers the body as Object. A non-String body throws ClassCastException, which
        // the JSONException catch below does not handle.
        String resultString = (String) response;
        try {
            // Throws JSONException if the body is not a JSON object or has no "message" array,
            // jumping to the catch before the table is touched.
            JSONArray jsonArray = new JSONObject(resultString).getJSONArray("message");
            // If the helper has not been set on the splash screen, this throws
            // NullPointerException, which escapes the JSON catch.
            Objects.requireNonNull(splashScreen.databaseHelper);
            try {
                // Clearing happens before the loop, and any database error here is swallowed so
                // parsing still goes ahead.
                this.splashScreen.databaseHelper.getWritableDatabase().execSQL("delete from adview");
            } catch (Exception ignored) {
            }
            // With an empty array every AdConfig field keeps its old value, but the table has
            // already been cleared.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // getString throws JSONException on a missing key, which stops the loop partway:
                // fields assigned before that key keep their new values and later fields keep
                // their old ones.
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
            }
        } catch (JSONException ex) {
            // Entries already applied before the failure stay in AdConfig while the splash screen
            // loads its config another way.
            splashScreen.loadAdConfig();
            ex.printStackTrace();
        }
    }

    public ConfigFallbackListener(Splash_Screen_ splashScreen) {
        this.splashScreen = splashScreen;
    }
}
