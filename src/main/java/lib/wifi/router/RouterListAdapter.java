/*
 * Backs a list view with router entries. The full list stays fixed in routers, while shownRouters
 * is what getCount, getItem and getView read. RouterFilter builds a new matching list in the
 * background and swaps it into shownRouters when the results are published, after which the list
 * redraws.
 */
package lib.wifi.router;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.SolmeFen.WifiMaster.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Shows router entries; RouterFilter narrows the rows shown to the routers whose brand holds the
 * search text.
 */
public class RouterListAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList<RouterEntry> routers;
    /**
     * This starts as the same list as routers and is later replaced, never edited, by filter
     * results.
     */
    public ArrayList<RouterEntry> shownRouters;

    public RouterListAdapter(Context context, ArrayList<RouterEntry> routers) {
        this.context = context;
        this.routers = routers;
        this.shownRouters = routers;
    }

    @Override
    public int getCount() {
        return shownRouters.size();
    }

    @Override
    public RouterEntry getItem(int position) {
        return shownRouters.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions in the current shown list, so the same router gets a different id when
        // the filter changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are; every field is set again below, so no text from an
        // earlier router remains.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.router_list_row, parent, false);
        RouterEntry router = getItem(position);
        ((TextView) row.findViewById(R.id.tvRouterBrand)).setText(router.brand);
        ((TextView) row.findViewById(R.id.tvRouterAddress)).setText(router.address);
        ((TextView) row.findViewById(R.id.tvRouterUsername)).setText(router.username);
        ((TextView) row.findViewById(R.id.tvRouterPassword)).setText(router.password);
        return row;
    }

    /**
     * Matches the brand without regard to case; empty text shows every router again.
     */
    public class RouterFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence text) {
            // Null or blank text becomes the empty query, which every brand contains, so all
            // routers come back. For example, " Net " becomes "net" and matches any brand
            // containing net in any case.
            String query = text == null ? "" : text.toString().trim().toLowerCase(Locale.ROOT);
            ArrayList<RouterEntry> matches = new ArrayList<>();
            // The full list is always filtered, never the shown one, so widening a search brings
            // entries back.
            for (RouterEntry router : routers) {
                if (router.brand.toLowerCase(Locale.ROOT).contains(query)) {
                    matches.add(router);
                }
            }
            FilterResults results = new FilterResults();
            results.values = matches;
            results.count = matches.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence text, FilterResults results) {
            // This runs on the UI thread, so shownRouters is only replaced there.
            shownRouters = (ArrayList<RouterEntry>) results.values;
            notifyDataSetChanged();
        }
    }
}
