/*
 * Maps positions in a flat list onto groups and their children. A group takes one row for its
 * header plus one row per item while its expanded flag is set, and every group starts collapsed.
 * getExpandableListPosition walks the groups and subtracts each group's size until the position
 * falls inside one.
 */
package expandable.model;

import java.util.List;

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

    public ExpandableListPosition getExpandableListPosition(int flatPosition) {
        int group = 0;
        int offset = flatPosition;
        while (group < this.groups.size()) {
            int groupFlatSize = getGroupFlatSize(group);
            // Example: group 0 is expanded with 3 items (size 4) and group 1 is collapsed. Flat
            // position 2 gives child 1 of group 0 with type 1. Flat position 4 reaches offset 0 at
            // group 1 and gives its header with type 2 and child -1.
            if (offset == 0) {
                return ExpandableListPosition.obtain(2, group, -1, flatPosition);
            }
            if (offset < groupFlatSize) {
                return ExpandableListPosition.obtain(1, group, offset - 1, flatPosition);
            }
            offset -= groupFlatSize;
            group++;
        }
        // Thrown when flatPosition is past the last row, such as 5 in the example above, and for
        // any position when there are no groups.
        throw new RuntimeException("Unknown state");
    }

    public final int getGroupFlatSize(int group) {
        if (this.expanded[group]) {
            return this.groups.get(group).getItemCount() + 1;
        }
        return 1;
    }
}
