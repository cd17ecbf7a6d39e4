/*
 * Renders an expandable list as one flat RecyclerView list of plain TextViews, with
 * ExpandableFlattener mapping each flat position to a group header or a child. The flattener's
 * expanded flags set each group's flat size. Controller flips a flag and reports exactly the
 * inserted or removed range, so RecyclerView updates only that group's children.
 */
package lib.expandable.recyclerview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import expandable.holder.ClickableViewHolder;
import expandable.model.ExpandableFlattener;
import expandable.model.ExpandableGroup;
import expandable.model.ExpandableListPosition;
import lib.expandable.recyclerview.listener.ItemClickListener;

import java.util.List;

/**
 * Shows groups as header rows, each followed by its items while the group is expanded. Tapping a
 * header expands or collapses its group.
 */
public class ExpandableAdapter extends RecyclerView.Adapter<ClickableViewHolder> implements ItemClickListener {
    /**
     * Owns the groups and the expanded flags, which both the adapter and Controller read and
     * Controller changes.
     */
    public final ExpandableFlattener flattener;
    /**
     * Controller is an inner class, so its change notifications go through this adapter.
     */
    public final Controller controller = new Controller();

    public ExpandableAdapter(List<? extends ExpandableGroup> groups) {
        this.flattener = new ExpandableFlattener(groups);
    }

    @Override
    public int getItemCount() {
        // The row count is the sum of the flattener's size for each group, so it changes as groups
        // expand or collapse.
        int count = 0;
        for (int i = 0; i < flattener.groups.size(); i++) {
            count += flattener.getGroupFlatSize(i);
        }
        return count;
    }

    @Override
    public ClickableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row, header or child, is a bare TextView of a single view type, and each holder
        // sends its clicks to this adapter.
        ClickableViewHolder holder = new ClickableViewHolder(new TextView(parent.getContext())) {
        };
        holder.listener = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(ClickableViewHolder holder, int position) {
        // Maps the flat position to its group and, for a child row, to its index within that
        // group.
        ExpandableListPosition listPosition = flattener.getExpandableListPosition(position);
        ExpandableGroup group = flattener.groups.get(listPosition.groupPos);
        // type 2 is a header row, type 1 a child row
        Object text = listPosition.type == 2 ? group.title : group.items.get(listPosition.childPos);
        ((TextView) holder.itemView).setText(String.valueOf(text));
    }

    /**
     * Expands and collapses groups.
     */
    public class Controller {
        /**
         * A header click toggles its group and is consumed; a child click is not.
         */
        public boolean handleClick(int flatPosition) {
            ExpandableListPosition listPosition = flattener.getExpandableListPosition(flatPosition);
            // Only a header row toggles its group; a child row returns false, leaving the click to
            // the caller.
            if (listPosition.type != 2) {
                return false;
            }
            int group = listPosition.groupPos;
            int itemCount = flattener.groups.get(group).getItemCount();
            // The flag is flipped before notifying, so getItemCount already gives the new size
            // when RecyclerView asks. For a header at flat 4 with 3 items, rows 5 to 7 are
            // inserted or removed.
            flattener.expanded[group] = !flattener.expanded[group];
            if (flattener.expanded[group]) {
                notifyItemRangeInserted(flatPosition + 1, itemCount);
            } else {
                notifyItemRangeRemoved(flatPosition + 1, itemCount);
            }
            return true;
        }
    }
}
