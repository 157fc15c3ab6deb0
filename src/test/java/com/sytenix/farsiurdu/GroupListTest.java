/*
 * Runs MainActivity under Robolectric and checks GroupList through what it builds: the index, read
 * as flat rows of its ExpandableListView, and the static page table ImageData, read by way of the
 * key JumpToPage gives for a page number. ImageData is static and outlives any one fragment, so
 * the last test re-runs setup to check that the table is rebuilt rather than grown.
 */
package com.sytenix.farsiurdu;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GroupListTest {
    private static GroupList groupList(MainActivity activity) {
        return (GroupList) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
    }

    @Test
    public void indexShowsGroupsAndExpandsThemOnTap() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Assumes the list is the first child of the fragment's root view.
        ExpandableListView list =
                (ExpandableListView) ((ViewGroup) groupList(activity).getView()).getChildAt(0);
        // The flat adapter counts visible rows: every header, plus the children of expanded groups
        // only.
        ListAdapter rows = list.getAdapter();
        assertEquals(34, rows.getCount());
        assertEquals("آغاز", rows.getItem(0));
        assertEquals("ی", rows.getItem(33));

        // Group 32 is expanded before group 0, so its flat position is still 32; expanding group 0
        // first would add 2 rows and move it to 34.
        list.performItemClick(null, 32, 32);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Group 0 adds 2 children at rows 1 and 2, and group 1 moves to row 3. Group 32's header
        // moves to row 34, its 41 children fill rows 35 to 75, and group 33 ends at row 76.
        assertEquals(34 + 2 + 41, rows.getCount());
        assertEquals("سخن ہاے گفتنی",
                ((TextView) rows.getView(1, null, list)).getText().toString());
        assertEquals("تشکرو امتنان", rows.getItem(2));
        assertEquals("آ", rows.getItem(3));
        assertEquals("ھ", rows.getItem(34));
        assertEquals("ہ", rows.getItem(35));
        assertEquals("ہ ی و", rows.getItem(75));
        assertEquals("ی", rows.getItem(76));
    }

    @Test
    public void pageLookupFindsEachPagesDrawable() {
        GroupList fragment =
                groupList(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals(1247, GroupList.ImageData.size());
        assertEquals(R.drawable.a1, (int) GroupList.ImageData.get(fragment.JumpToPage(1)));
        assertEquals(R.drawable.a624, (int) GroupList.ImageData.get(fragment.JumpToPage(624)));
        assertEquals(R.drawable.a1247, (int) GroupList.ImageData.get(fragment.JumpToPage(1247)));
    }

    @Test
    public void pageTableIsRebuiltNotAppendedAndKeepsMissingPagesAsZero() {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        // Recreating runs GroupList's setup again, yet the size stays 1247.
        controller.recreate();
        assertEquals(1247, GroupList.ImageData.size());

        GroupList longer = new GroupList();
        // Set before the fragment is added, so setup sizes the table for 1248 pages; page 1248 has
        // no drawable and keeps 0.
        longer.maxPageNo = 1248;
        FragmentManager fragments = controller.get().getSupportFragmentManager();
        fragments.beginTransaction().add(longer, "longer").commit();
        // Runs the commit at once, so setup has filled the table before the asserts.
        fragments.executePendingTransactions();
        assertEquals(1248, GroupList.ImageData.size());
        assertEquals(0, (int) GroupList.ImageData.get(longer.JumpToPage(1248)));
        assertEquals(R.drawable.a1247, (int) GroupList.ImageData.get(longer.JumpToPage(1247)));
        assertEquals(R.drawable.a1, (int) GroupList.ImageData.get(longer.JumpToPage(1)));
    }
}
