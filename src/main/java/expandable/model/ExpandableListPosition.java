/*
 * Value object naming one row of an expandable list by its group, child index, flat position and
 * type. obtain takes an instance from the static POOL when one is there, or makes a new one. It
 * then sets all four fields, so callers never see values left from an earlier use. equals and
 * hashCode compare all four fields.
 */
package expandable.model;

import java.util.ArrayList;

public class ExpandableListPosition {
    /**
     * Starts empty; the 5 is only the initial capacity, so obtain allocates a new instance until
     * entries are added.
     */
    public static ArrayList<ExpandableListPosition> POOL = new ArrayList<>(5);
    public int childPos;
    public int flatListPos;
    public int groupPos;
    public int type;

    public static ExpandableListPosition obtain(int type, int groupPos, int childPos, int flatListPos) {
        ExpandableListPosition expandableListPosition;
        // Locking on POOL stops two threads from removing the same pooled instance. The fields are
        // set after the lock is released, since the instance then belongs only to this caller.
        synchronized (POOL) {
            if (POOL.size() > 0) {
                expandableListPosition = POOL.remove(0);
            } else {
                expandableListPosition = new ExpandableListPosition();
            }
            expandableListPosition.groupPos = 0;
            expandableListPosition.childPos = 0;
            expandableListPosition.flatListPos = 0;
            expandableListPosition.type = 0;
        }
        expandableListPosition.type = type;
        expandableListPosition.groupPos = groupPos;
        expandableListPosition.childPos = childPos;
        expandableListPosition.flatListPos = flatListPos;
        return expandableListPosition;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ExpandableListPosition.class != obj.getClass()) {
            return false;
        }
        ExpandableListPosition expandableListPosition = (ExpandableListPosition) obj;
        return this.groupPos == expandableListPosition.groupPos && this.childPos == expandableListPosition.childPos && this.flatListPos == expandableListPosition.flatListPos && this.type == expandableListPosition.type;
    }

    public int hashCode() {
        // Combines the fields with the multiplier 31. For group 1, child 2, flat position 3 and
        // type 1 this gives ((1*31+2)*31+3)*31+1 = 31807.
        return (((((this.groupPos * 31) + this.childPos) * 31) + this.flatListPos) * 31) + this.type;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ExpandableListPosition{groupPos=");
        builder.append(this.groupPos);
        builder.append(", childPos=");
        builder.append(this.childPos);
        builder.append(", flatListPos=");
        builder.append(this.flatListPos);
        builder.append(", type=");
        builder.append(this.type);
        builder.append('}');
        return builder.toString();
    }
}
