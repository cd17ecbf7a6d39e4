package expandable.model;

import java.util.List;

/**
 * Maps flat list positions onto groups. Each group takes one header row, plus one row per item
 * when expanded.
 */
public class ExpandableFlattener {
    public List<? extends ExpandableGroup> groups;
    public boolean[] expanded;

    public ExpandableFlattener(List<? extends ExpandableGroup> list) {
        this.groups = list;
        this.expanded = new boolean[list.size()];
        for (int i = 0; i < list.size(); i++) {
            this.expanded[i] = false;
        }
    }

    /**
     * Example: group 0 is expanded with 2 items and group 1 is collapsed. Flat 0 is header 0, flat
     * 2 is child 1 of group 0, and flat 3 is header 1. Type 2 marks a header and type 1 a child.
     */
    public ExpandableListPosition getExpandableListPosition(int i) {
        int i2 = 0;
        int i3 = i;
        while (i2 < this.groups.size()) {
            int groupFlatSize = getGroupFlatSize(i2);
            if (i3 == 0) {
                return ExpandableListPosition.obtain(2, i2, -1, i);
            }
            if (i3 < groupFlatSize) {
                return ExpandableListPosition.obtain(1, i2, i3 - 1, i);
            }
            i3 -= groupFlatSize;
            i2++;
        }
        // Reached only for a flat position past the last row.
        throw new RuntimeException("Unknown state");
    }

    public final int getGroupFlatSize(int i) {
        if (this.expanded[i]) {
            return this.groups.get(i).getItemCount() + 1;
        }
        return 1;
    }
}
