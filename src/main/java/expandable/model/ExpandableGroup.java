/*
 * Titled group of Parcelable items that can be written to a Parcel and rebuilt from one.
 * writeToParcel and the Parcel constructor must keep the same order. That order is the title, a
 * presence byte (1 for a list, 0 for null) and the size. Only for a list do the class whose loader
 * reads the items back and the list itself follow. CREATOR calls the Parcel constructor.
 */
package expandable.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ExpandableGroup<T extends Parcelable> implements Parcelable {
    public static final Creator<ExpandableGroup> CREATOR = new Creator() {

        public ExpandableGroup<? extends Parcelable> createFromParcel(Parcel parcel) {
            return new ExpandableGroup(parcel);
        }

        public ExpandableGroup<? extends Parcelable>[] newArray(int size) {
            return new ExpandableGroup[size];
        }
    };
    public List<T> items;
    public String title;

    public int describeContents() {
        return 0;
    }

    public ExpandableGroup(Parcel parcel) {
        this.title = parcel.readString();
        byte present = parcel.readByte();
        // The size is written even for a null list, so it is always read to keep the parcel in
        // step. It is used only as the new list's initial capacity.
        int size = parcel.readInt();
        if (present == 1) {
            this.items = new ArrayList(size);
            // the item class is written ahead of the list so its class loader can be used here
            parcel.readList(this.items, ((Class) parcel.readSerializable()).getClassLoader());
            return;
        }
        // A null list comes back as null rather than as an empty list, and getItemCount still
        // counts it as 0.
        this.items = null;
    }

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items;
    }

    public int getItemCount() {
        // Null items count as zero, so a group without a list takes only its header row in
        // ExpandableFlattener.
        return this.items == null ? 0 : this.items.size();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ExpandableGroup{title='");
        builder.append(this.title);
        builder.append('\'');
        builder.append(", items=");
        builder.append(this.items);
        builder.append('}');
        return builder.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        if (this.items == null) {
            parcel.writeByte((byte) 0);
            parcel.writeInt(0);
            return;
        }
        parcel.writeByte((byte) 1);
        parcel.writeInt(this.items.size());
        // An empty list has no item to name, so this class stands in for its class loader.
        parcel.writeSerializable(this.items.isEmpty() ? getClass() : this.items.get(0).getClass());
        parcel.writeList(this.items);
    }
}
