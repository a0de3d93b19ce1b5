/*
 * Exercises the people content provider through a ContentResolver: insert, a bulk insert that
 * mixes a new row with an update by _id, queries by id and by the local path with a selection,
 * update, and delete. It also checks that ContactsDbHelper reads and saves the same rows, and that
 * saving a contact again leaves its sent_samples column unchanged. person() fills the three name
 * columns itself, and name() reads full_name from the first row and always closes the cursor.
 */
package com.renlenor.mybuilder.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.renlenor.mybuilder.data.database.ContactsContentProvider;
import com.renlenor.mybuilder.data.database.ContactsDbHelper;
import com.renlenor.mybuilder.data.remote.ContactDetail;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The contacts content provider on content://renlenor.empirebuilders/people over merged_contacts. */
@RunWith(RobolectricTestRunner.class)
public class ContactsStoreTest {

    /**
     * full_name is built here and passed in explicitly; the tests do not rely on the provider
     * deriving it from the other two columns.
     */
    private static ContentValues person(String first, String last) {
        ContentValues v = new ContentValues();
        v.put("first_name", first);
        v.put("last_name", last);
        v.put("full_name", first + " " + last);
        return v;
    }

    /**
     * Returns null when the cursor has no rows, which the check after delete relies on. The
     * finally block closes the cursor on both paths.
     */
    private static String name(Cursor c) {
        try {
            return c.moveToFirst() ? c.getString(c.getColumnIndex("full_name")) : null;
        } finally {
            c.close();
        }
    }

    @Test
    public void insertQueryUpdateDelete() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri people = ContactsContentProvider.PEOPLE_CONTENT_URI;
        // parseId takes the numeric last path segment of the URI that insert returned.
        long ann = ContentUris.parseId(resolver.insert(people, person("Ann", "Lee")));

        // bulk insert adds new rows and updates the row whose _id it names, keeping its other columns
        ContentValues renamed = new ContentValues();
        renamed.put("_id", ann);
        renamed.put("full_name", "Ann Lee-Park");
        // The count is 2: one new row plus one updated row. The renamed values carry only _id and
        // full_name, and 183 shows that last_name kept its stored value.
        assertEquals(2, resolver.bulkInsert(people, new ContentValues[]{person("Bob", "Ray"), renamed}));

        assertEquals("Ann Lee-Park", name(resolver.query(ContentUris.withAppendedId(people, ann), null, null, null, null)));
        // The local path carries the id, and the selection adds a first_name filter; the row is
        // found only when both match.
        Uri local = Uri.withAppendedPath(ContactsContentProvider.PEOPLE_LOCAL_CONTENT_URI, String.valueOf(ann));
        Cursor byLocal = resolver.query(local, null, "first_name = ?", new String[]{"Ann"}, null);
        assertEquals("Ann Lee-Park", name(byLocal));
        assertEquals("Lee", ContactsDbHelper.getContactById(String.valueOf(ann)).getLastname());

        ContentValues hot = new ContentValues();
        hot.put("folders", "Hot");
        // An update through the id URI touches exactly that one row, so the count is 1.
        assertEquals(1, resolver.update(ContentUris.withAppendedId(people, ann), hot, null, null));
        Cursor hotOnes = resolver.query(people, null, "folders = ?", new String[]{"Hot"}, null);
        assertEquals("Ann Lee-Park", name(hotOnes));

        // After the delete, the query by id returns no row and name() gives null, while a query
        // with no filter returns only the remaining row.
        assertEquals(1, resolver.delete(ContentUris.withAppendedId(people, ann), null, null));
        assertNull(name(resolver.query(ContentUris.withAppendedId(people, ann), null, null, null, null)));
        assertEquals("Bob Ray", name(resolver.query(people, null, null, null, null)));
    }

    @Test
    public void savingAContactAgainKeepsItsSentSamples() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri people = ContactsContentProvider.PEOPLE_CONTENT_URI;
        ContentValues sam = person("Sam", "Cole");
        // sent_samples is stored as comma-separated text; 205 shows that getContactById turns it
        // into the integers 7 and 12.
        sam.put("sent_samples", "7,12");
        long id = ContentUris.parseId(resolver.insert(people, sam));

        ContactDetail contact = ContactsDbHelper.getContactById(String.valueOf(id));
        assertEquals(Arrays.asList(7, 12), contact.getSentSamples());
        contact.setApiCity("Boston");
        // Writes the contact back after only the city has changed. The query below checks that the
        // sent_samples text is still exactly "7,12".
        ContactsDbHelper.saveContact(contact);

        try (Cursor c = resolver.query(ContentUris.withAppendedId(people, id), new String[]{"sent_samples"}, null, null, null)) {
            // The result of moveToFirst is not checked, so an empty cursor makes getString throw
            // and the test fails there.
            c.moveToFirst();
            assertEquals("7,12", c.getString(0));
        }
    }
}
