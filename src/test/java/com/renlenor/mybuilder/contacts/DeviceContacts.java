/*
 * A content provider registered under the contacts authority that answers queries for "data" and
 * "groups" from an in-memory SQLite database. install() creates it through Robolectric. person()
 * and group() add rows and return the provider, so calls can be chained. query() maps the first
 * path segment to a table and passes projection, selection, args and sort order straight through,
 * so every column a caller names must exist in these tables. insert, update, delete and getType do
 * nothing.
 */
package com.renlenor.mybuilder.contacts;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;

import org.robolectric.Robolectric;

/** The device's contacts for tests: a provider under com.android.contacts answering data and groups queries. */
public class DeviceContacts extends ContentProvider {

    /**
     * The database is set in onCreate, which Robolectric runs when the provider is set up.
     */
    private SQLiteDatabase db;

    /** Registers the provider (empty) and returns it. */
    public static DeviceContacts install() {
        return Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        // create(null) opens an in-memory database, so the rows last only as long as this provider
        // instance.
        db = SQLiteDatabase.create(null);
        // The columns follow the ContactsContract data columns. in_visible_group and
        // display_name_source have defaults, so rows added through row() carry values for both
        // without setting them.
        db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id TEXT, mimetype TEXT, data1 TEXT,"
                + " data2 TEXT, data3 TEXT, data4 TEXT, data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT,"
                + " display_name TEXT, photo_uri TEXT, in_visible_group INTEGER DEFAULT 1, display_name_source INTEGER DEFAULT 40)");
        db.execSQL("CREATE TABLE groups (_id INTEGER PRIMARY KEY, title TEXT)");
        return true;
    }

    /** A contact with a name, an email and membership of the given groups. */
    public DeviceContacts person(String id, String first, String last, String email, String... groups) {
        // One structured-name row: data1 holds the display name, data2 the given name and data3
        // the family name.
        row(id, first + " " + last, CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, first + " " + last, first, last);
        // The email row stores "1" in data2; no email row is added when email is null.
        if (email != null) row(id, first + " " + last, CommonDataKinds.Email.CONTENT_ITEM_TYPE, email, "1", null);
        // Adds one membership row per group id, with the group id in data1, so these ids must
        // match the _id values passed to group().
        for (String group : groups)
            row(id, first + " " + last, CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE, group, null, null);
        return this;
    }

    public DeviceContacts group(String id, String title) {
        ContentValues v = new ContentValues();
        // The _id is set explicitly so that it equals the group ids written into the membership
        // rows.
        v.put("_id", id);
        v.put("title", title);
        db.insert("groups", null, v);
        return this;
    }

    private void row(String contactId, String name, String mimetype, String data1, String data2, String data3) {
        ContentValues v = new ContentValues();
        v.put("contact_id", contactId);
        v.put("display_name", name);
        v.put("mimetype", mimetype);
        v.put("data1", data1);
        v.put("data2", data2);
        v.put("data3", data3);
        db.insert("data", null, v);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // The first path segment selects the table. A URI with no path segments throws here, and
        // any other table name gets a null cursor.
        String table = uri.getPathSegments().get(0);
        if (!table.equals("data") && !table.equals("groups")) return null;
        return db.query(table, projection, selection, args, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
