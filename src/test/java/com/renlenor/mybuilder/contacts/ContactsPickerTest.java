/*
 * Drives the contact picker activity over a fake device contacts provider. The provider holds
 * three people and three groups, and one of those people is already stored in the app. setUp fills
 * both sources before the activity is built, so its first load sees them. list() and texts() force
 * a layout pass so that view holders exist and can be read, and result() reads the id list from
 * the result intent the activity has set. The tests click sync buttons and check that this list
 * grows and shrinks, that search filters the rows, and that the groups screen adds every member of
 * a group.
 */
package com.renlenor.mybuilder.contacts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.TestBackend;
import com.renlenor.mybuilder.data.database.ContactsContentProvider;
import com.renlenor.mybuilder.features.people_feed.ContactsSelectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The contact picker (ContactsSelectActivity with its contacts and groups screens) over the device's contacts. */
@RunWith(RobolectricTestRunner.class)
public class ContactsPickerTest {

    /**
     * One application instance serves the permission grant, the resolver insert and the activity,
     * so all of them see the same data.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ContactsSelectActivity activity;

    @Before
    public void setUp() {
        TestBackend.point();
        // The grant comes before buildActivity below, so any permission check made during the
        // activity's setup already sees it.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The strings after the email are group ids. Contacts 11 and 12 belong to group 1, contact
        // 13 belongs to groups 1 and 2, and group 3 has no members; only contact 11 has an email
        // row.
        DeviceContacts.install()
                .person("11", "Ann", "Zed", "ann@example.com", "1")
                .person("12", "Bob", "Ray", null, "1")
                .person("13", "Cy", "Ames", null, "1", "2")
                .group("1", "Family").group("2", "Gym").group("3", "Empty");
        // Cy is already in the app
        ContentValues cy = new ContentValues();
        // device_contact_id ties this app row to device contact 13, which is why the contacts list
        // shows only the other two names.
        cy.put("device_contact_id", "13");
        cy.put("first_name", "Cy");
        app.getContentResolver().insert(ContactsContentProvider.PEOPLE_CONTENT_URI, cy);
        // setup() takes the activity through create, start and resume; the idle that follows
        // drains work posted to the main looper, so loads started during setup have finished.
        activity = Robolectric.buildActivity(ContactsSelectActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so pending adapter updates are applied, then measures and lays out at 480x1600.
     * Without the layout pass, findViewHolderForAdapterPosition returns null because no holders
     * are bound.
     */
    private RecyclerView list(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list;
    }

    /**
     * Positions with no bound holder, or whose row lacks the given view, are skipped. For
     * R.id.name this leaves out the header and the groups row, so only named rows are returned.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView text = holder == null ? null : holder.itemView.findViewById(id);
            if (text != null) texts.add(text.getText().toString());
        }
        return texts;
    }

    @SuppressWarnings("unchecked")
    private List<String> result() {
        ShadowActivity shadow = shadowOf(activity);
        // Every read asserts the SYNC_STATUS result code, so each click under test must have set
        // the result again.
        assertEquals(ContactsSelectActivity.SYNC_STATUS, shadow.getResultCode());
        return shadow.getResultIntent().getStringArrayListExtra(ContactsSelectActivity.EXTRA_SYNC_IDS);
    }

    @Test
    public void pickSearchAndGroups() throws Exception {
        RecyclerView contacts = list(R.id.recycler_view_contacts);
        assertEquals(Arrays.asList("Ann Zed", "Bob Ray"), texts(contacts, R.id.name));

        // Position 0 is the header, position 1 is the groups row and position 2 is contact 11.
        // Clicking its sync button once picks it, and clicking it again at 90 takes it out of the
        // list.
        contacts.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.sync_button).performClick();
        assertEquals(Arrays.asList("11"), result());
        list(R.id.recycler_view_contacts).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.sync_button).performClick();
        assertEquals(Arrays.asList(), result());

        // The search field is the action view of the options menu item, not a view in the
        // activity's layout.
        SearchView search = (SearchView) shadowOf(activity).getOptionsMenu().findItem(R.id.action_search).getActionView();
        search.setQuery("bob", false);
        // The test waits in real time and does not only idle the looper; list() then idles so the
        // filtered update is applied before texts() reads the rows.
        Thread.sleep(400);
        assertEquals(Arrays.asList("Bob Ray"), texts(list(R.id.recycler_view_contacts), R.id.name));
        // Clearing the query restores the full list, so the groups row is back at position 1 for
        // the click that follows.
        search.setQuery("", false);
        Thread.sleep(400);

        // the groups screen counts the members not yet in the app, and leaves out groups with none
        list(R.id.recycler_view_contacts).findViewHolderForAdapterPosition(1).itemView.performClick();
        RecyclerView groups = list(R.id.recycler_view);
        // Group 1 has members 11, 12 and 13, and 13 is already in the app, which leaves 2. Group 2
        // has only 13, so its count is 0 and it is left out; group 3 has no members at all.
        assertEquals(Arrays.asList("Family (2)"), texts(groups, R.id.name));
        // The group row sits at position 1. Its sync button adds every member, including 13, which
        // is already in the app.
        groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.sync_button).performClick();
        // The TreeSet sorts the ids and drops duplicates, so the comparison does not depend on the
        // order in which ids were added.
        assertEquals(Arrays.asList("11", "12", "13"), new ArrayList<>(new java.util.TreeSet<>(result())));
    }

    @Test
    public void headerShowsSyncedOnlyWhenEveryContactShownIsPicked() {
        // Family (Ann, Bob and Cy, who is already in the app) picked, then Bob dropped: two picked, two shown
        list(R.id.recycler_view_contacts).findViewHolderForAdapterPosition(1).itemView.performClick();
        // Syncs group 1, which picks 11, 12 and 13. The back-stack pop returns to the contacts
        // list, and position 3 there is contact 12, whose click drops it.
        list(R.id.recycler_view).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.sync_button).performClick();
        activity.getSupportFragmentManager().popBackStackImmediate();
        list(R.id.recycler_view_contacts).findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.sync_button).performClick();
        assertEquals(Arrays.asList("11", "13"), new ArrayList<>(new java.util.TreeSet<>(result())));

        // Only 11 and 12 are shown, and 12 is not picked, so the header at position 0 still offers
        // " + Sync".
        TextView header = list(R.id.recycler_view_contacts).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sync_all);
        assertEquals(" + Sync", header.getText().toString());
        // Clicking the header picks every shown contact, which adds 12 back. Once all shown rows
        // are picked, the header text becomes "Synced".
        header.performClick();
        assertEquals(Arrays.asList("11", "12", "13"), new ArrayList<>(new java.util.TreeSet<>(result())));
        assertEquals("Synced", texts(list(R.id.recycler_view_contacts), R.id.sync_all).get(0));
    }
}
