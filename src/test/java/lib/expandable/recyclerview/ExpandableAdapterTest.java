/*
 * Checks under Robolectric that ExpandableAdapter starts with only group headers, that a header
 * tap expands or collapses its group, and that a child tap changes nothing. It also sends
 * ExpandableGroup through a Parcel, where null and empty item lists must come back unchanged.
 */
package lib.expandable.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.graphics.Point;
import android.os.Parcel;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.SolmeFen.WifiMaster.LaunchTest;

import expandable.model.ExpandableGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Groups that expand and collapse on a header tap, and that survive a Parcel.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpandableAdapterTest {
    ExpandableGroup<Point> routers = new ExpandableGroup<>("Routers", Arrays.asList(new Point(1, 1), new Point(2, 2)));
    ExpandableGroup<Point> phones = new ExpandableGroup<>("Phones", Arrays.asList(new Point(3, 3)));

    @Test
    public void headerTapTogglesItsGroupAndChildTapIsNotConsumed() {
        ExpandableAdapter adapter = new ExpandableAdapter(Arrays.asList(routers, phones));
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        // Both groups start collapsed, so only the two headers count as items.
        assertEquals(2, adapter.getItemCount());

        // Tapping the Phones header expands it, adding its one child at position 2: 3 items.
        LaunchTest.row(list, 1).performClick();
        assertEquals(3, adapter.getItemCount());
        assertEquals("Point(3, 3)", ((TextView) LaunchTest.row(list, 2)).getText().toString());
        assertEquals("Phones", ((TextView) LaunchTest.row(list, 1)).getText().toString());

        LaunchTest.row(list, 2).performClick();
        assertEquals(3, adapter.getItemCount());
        // The child tap at position 2 left the count at 3, and handleClick reports it as not
        // consumed.
        assertFalse(adapter.controller.handleClick(2));

        // Expanding Routers inserts its two children at positions 1 and 2, pushing Phones to 3 and
        // its child to 4, so 5 items.
        LaunchTest.row(list, 0).performClick();
        assertEquals(5, adapter.getItemCount());
        assertEquals("Point(2, 2)", ((TextView) LaunchTest.row(list, 2)).getText().toString());
        // Position 3 is now the Phones header, so this tap collapses Phones back to 4 items.
        LaunchTest.row(list, 3).performClick();
        assertEquals(4, adapter.getItemCount());
    }

    static ExpandableGroup<?> roundTrip(ExpandableGroup<?> group) {
        Parcel parcel = Parcel.obtain();
        group.writeToParcel(parcel, 0);
        // Rewinds to the start so createFromParcel reads what writeToParcel just wrote.
        parcel.setDataPosition(0);
        return ExpandableGroup.CREATOR.createFromParcel(parcel);
    }

    @Test
    public void groupSurvivesAParcel() {
        ExpandableGroup<?> copy = roundTrip(routers);
        assertEquals("Routers", copy.title);
        assertEquals(routers.items, copy.items);

        ExpandableGroup<?> empty = roundTrip(new ExpandableGroup<Point>("Empty", null));
        assertNull(empty.items);
        assertEquals(0, empty.getItemCount());
        assertEquals(0, roundTrip(new ExpandableGroup<Point>("None", new ArrayList<>())).items.size());
    }
}
