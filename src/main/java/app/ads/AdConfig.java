/*
 * Process-wide ad and link settings live here as public static strings that any code may read or
 * overwrite, so every screen sees the same values until the process ends. Values stay empty
 * strings rather than null until something sets them, so string calls on them need no null check.
 */
package app.ads;

/**
 * The ad settings in memory. column0 to column49 are the columns of an adview row, by position;
 * the named fields are the keys of a remote config entry. All start empty, as on a fresh install.
 */
public class AdConfig {
    /**
     * These fields are read by position rather than by name; the tests put an app-open unit in
     * column42 before each run.
     */
    public static String column0 = "", column1 = "", column2 = "", column3 = "", column4 = "";
    public static String column5 = "", column6 = "", column7 = "", column8 = "", column9 = "";
    public static String column10 = "", column11 = "", column12 = "", column13 = "", column14 = "";
    public static String column15 = "", column16 = "", column17 = "", column18 = "", column19 = "";
    public static String column20 = "", column21 = "", column22 = "", column23 = "", column24 = "";
    public static String column25 = "", column26 = "", column27 = "", column28 = "", column29 = "";
    public static String column30 = "", column31 = "", column32 = "", column33 = "", column34 = "";
    public static String column35 = "", column36 = "", column37 = "", column38 = "", column39 = "";
    public static String column40 = "", column41 = "", column42 = "", column43 = "", column44 = "";
    public static String column45 = "", column46 = "", column47 = "", column48 = "", column49 = "";

    /**
     * fbNative is the placement that AdBannerLoader passes to the native ad it creates. The tests
     * set admobNative to check the request that is sent when that native load fails, and with
     * fbNative empty that load fails in the test environment.
     */
    public static String admobBanner = "", admobInter = "", admobBanner1 = "", admobInter1 = "", admobIntervid = "";
    public static String admobNative = "", admobReward = "", fbBanner = "", fbInter = "", fbBanner1 = "";
    public static String fbInter1 = "", fbReward = "", fbNative = "", fbNativebanner = "", webLink = "";
    public static String startapp = "", isupdate = "", console = "", loadersec = "", admobInter2 = "";
    public static String admobInter3 = "", admobInter4 = "", admobBanner2 = "", admobBanner3 = "", admobBanner4 = "";
    public static String admobNative1 = "", admobNative2 = "", admobNative3 = "", admobNative4 = "", fbInter2 = "";
    public static String fbInter3 = "", fbInter4 = "", fbBanner2 = "", fbBanner3 = "", fbBanner4 = "";
    public static String fbNative1 = "", fbNative2 = "", fbNative3 = "", fbNative4 = "", admobCount = "";
    public static String fbCount = "", showAds = "", admobOpen = "", admobIntervid1 = "", admobReward1 = "";
    public static String fbIntervid1 = "", fbNativebanner1 = "", fbReward1 = "", link = "", link1 = "";
}
