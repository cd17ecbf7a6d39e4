/*
 * Static string helpers with no state, used by the Wi-Fi screens to turn stored SSIDs into display
 * text.
 */
package b.u;

/**
 * Text helpers.
 */
public class a_2 {
    /**
     * Hands the string back unchanged: the hidden strings stay hidden.
     */
    public static String a(String str) {
        return str;
    }

    /**
     * The SSID without the double quotes that WifiInfo puts around it.
     */
    public static String withoutQuotes(String ssid) {
        // A lone quote character both starts and ends with a quote, so the length check returns it
        // unchanged. A quoted Home gives Home, and null comes back as null.
        if (ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
