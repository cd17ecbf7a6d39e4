/*
 * One-element ArrayList built around the given network suggestion, ready to pass straight to
 * addNetworkSuggestions; the suggestion is also kept in a field.
 */
package app.password;

import android.net.wifi.WifiNetworkSuggestion;

import com.SolmeFen.WifiMaster._splash_exit_._Activity_._ListWifi_Fragment_;

import java.util.ArrayList;

public class SuggestionList extends ArrayList<WifiNetworkSuggestion> {

    public final WifiNetworkSuggestion suggestion;

    public SuggestionList(_ListWifi_Fragment_ fragment, WifiNetworkSuggestion suggestion) {
        super();
        this.suggestion = suggestion;
        this.add(suggestion);
    }

}
