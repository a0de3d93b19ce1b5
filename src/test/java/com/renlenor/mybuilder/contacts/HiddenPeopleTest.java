/*
 * Stores four people through ContactsPeopleTest.store. Three of them have Hidden among their
 * folders, and the fourth has only Hot, so it is left out. The test shows HiddenPeopleFragment in
 * FragmentHost and drives its adapter: it selects by id, cancels and then confirms an unhide, and
 * checks a person and confirms a delete. The item count includes one action row after the people,
 * so three people give four items, and the action row moves up as people are removed.
 */
package com.renlenor.mybuilder.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.TestBackend;
import com.renlenor.mybuilder.data.database.ContactsDbHelper;
import com.renlenor.mybuilder.features.hidden_people.HiddenPeopleFragment;
import com.renlenor.mybuilder.features.hidden_people.adapters.HiddenAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/** Hidden people: the Hidden folder under letter headers, unhide and delete after confirmation. */
@RunWith(RobolectricTestRunner.class)
public class HiddenPeopleTest {

    @Test
    public void listUnhideAndDelete() {
        TestBackend.point();
        // The folders argument may list several names; the second person below has "Cold,Hidden"
        // and still counts as hidden.
        long ann = ContactsPeopleTest.store("Ann", "Zed", "Hidden", 0, null, null);
        long al = ContactsPeopleTest.store("Al", "Ray", "Cold,Hidden", 0, null, null);
        long bob = ContactsPeopleTest.store("Bob", "Ray", "Hidden", 0, null, null);
        ContactsPeopleTest.store("Cy", "Ames", "Hot", 0, null, null);
        HiddenPeopleFragment fragment = HiddenPeopleFragment.newInstance();
        FragmentHost.show(fragment);
        RecyclerView list = fragment.requireView().findViewById(R.id.rvHidden);
        // The fixed measure and layout bind the holders that the position lookups below depend on.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        HiddenAdapter adapter = (HiddenAdapter) list.getAdapter();
        // three people and the unhide/delete row; headers by first letter of the first name
        assertEquals(4, adapter.getItemCount());
        // Positions 0 and 1 are the two people whose first names start with A, so they share a
        // header id.
        assertEquals(adapter.getHeaderId(0), adapter.getHeaderId(1));
        // The header id is the character code of the first letter, so 'B' compares as that number.
        assertEquals('B', adapter.getHeaderId(2));

        // Selects two people by id; the selection is then applied by the unhide button of the
        // action row at position 3.
        adapter.onItemClicked(String.valueOf(ann));
        adapter.onItemClicked(String.valueOf(bob));
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.button_unhide).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button dismisses the dialog without changes, so the count stays at 4.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, adapter.getItemCount());
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.button_unhide).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming unhides both selected people, which leaves one person and the action row.
        assertEquals(2, adapter.getItemCount());
        // Removing Hidden from a folders value that held only Hidden leaves an empty string.
        assertEquals("", ContactsDbHelper.getContactById(String.valueOf(ann)).getFolders());

        // Lays out again after the adapter change so that holders are bound for the new positions.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        TextView alRow = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.people_feed_item_header);
        assertEquals("Al Ray", alRow.getText().toString());
        // Checks the remaining person, which moves the action row to position 1 for the delete.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_box).performClick();
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.button_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the action row is left.
        assertEquals(1, adapter.getItemCount());
        // The deleted person's id is recorded in ContactsDbHelper's list of deleted contacts.
        assertTrue(ContactsDbHelper.getDeletedContacts().contains(String.valueOf(al)));
    }
}
