/*
 * An ArrayList of network suggestions that starts with exactly the two given, in order, and also
 * keeps them as the fields first and second.
 */
package app.wifi.dialog;

import android.net.wifi.WifiNetworkSuggestion;

import java.util.ArrayList;

public class SuggestionPair extends ArrayList<WifiNetworkSuggestion> {
    public final WifiNetworkSuggestion first;
    public final WifiNetworkSuggestion second;

    public SuggestionPair(WifiPasswordDialog dialog, WifiNetworkSuggestion first, WifiNetworkSuggestion second) {
        this.first = first;
        this.second = second;
        // Adding first and then second puts them at index 0 and index 1.
        add(first);
        add(second);
    }
}
