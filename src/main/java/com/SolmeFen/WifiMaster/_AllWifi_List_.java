/*
 * Shows a searchable list of routers built from bundled resources. onCreate loads a banner ad and
 * reads the routersData typed array, in which each entry points to its own string array. The first
 * four strings of each array become a RouterEntry for a RouterListAdapter. Typing in the search
 * box runs the adapter's RouterFilter on the current text. The text watcher reaches the adapter
 * through the static routerAdapter field, which onCreate sets before adding the watcher.
 */
package com.SolmeFen.WifiMaster;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import lib.wifi.router.RouterEntry;
import lib.wifi.router.RouterListAdapter;
import app.ads.AdBannerLoader;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class _AllWifi_List_ extends AppCompatActivity {
    /**
     * Static so that the text watcher can reach it. It holds the adapter of the most recently
     * created instance of this screen.
     */
    public static RouterListAdapter routerAdapter;
    public ArrayList<RouterEntry> routers = new ArrayList<>();
    public EditText searchEditText;
    public TypedArray typedRouterData;

    public ListView routerListView;

    public void onBackPressed() {
        BackPressHandler.handle(this);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_all_router);

        RelativeLayout relativeLayout = findViewById(R.id.adMobView11);
        AdBannerLoader adLoader = new AdBannerLoader(this, relativeLayout);
        adLoader.load();

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                _AllWifi_List_.this.onBackPressed();
            }
        });
        this.routerListView = (ListView) findViewById(R.id.allRouterData);
        this.searchEditText = (EditText) findViewById(R.id.etSearch);
        // Each item of routersData is a reference to another string array, so the ids are read
        // here and resolved one by one below.
        this.typedRouterData = getResources().obtainTypedArray(R.array.routersData);
        int length = this.typedRouterData.length();
        String[][] routerData = new String[length][];
        for (int i = 0; i < length; i++) {
            int resourceId = this.typedRouterData.getResourceId(i, 0);
            // getResourceId returns the default 0 when an item is not a resource reference. Such
            // items show a toast, leave routerData[i] null and add no RouterEntry.
            if (resourceId > 0) {
                routerData[i] = getResources().getStringArray(resourceId);
                // Each referenced array must hold at least four strings, or indexing throws
                // ArrayIndexOutOfBoundsException.
                this.routers.add(new RouterEntry(routerData[i][0], routerData[i][1], routerData[i][2], routerData[i][3]));
            } else {
                Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
            }
        }
        // A typed array must not be read after recycle, so this call has to stay after the loop.
        this.typedRouterData.recycle();
        RouterListAdapter routerListAdapter = new RouterListAdapter(this, this.routers);
        routerAdapter = routerListAdapter;
        this.routerListView.setAdapter(routerListAdapter);
        this.routerListView.setTextFilterEnabled(true);
        this.searchEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                RouterListAdapter adapter = _AllWifi_List_.routerAdapter;
                // Runs on every text change with the whole current text, so typing "ab" filters
                // first for "a" and then for "ab". A new RouterFilter is made each time.
                adapter.new RouterFilter().filter(charSequence);
            }
        });
    }
}
