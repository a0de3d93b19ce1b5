/*
 * Exposes one SQLite table of merged contacts through Android's content provider interface, backed
 * by the ContactsDbHelper that onCreate sets up. Every operation first classifies the URI with a
 * static UriMatcher. Single-row URIs become an extra _ID condition on the caller's selection, so
 * one table query path serves both collection and item access. Each write notifies the content
 * resolver, and each returned cursor is registered on its URI so observers can refresh.
 */
package com.renlenor.mybuilder.data.database;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Provider for the "merged_contacts" table under the authority renlenor.empirebuilders. It
 * accepts people, people/#, and people/local/#; any other URI throws IllegalArgumentException,
 * except in getType, which returns null.
 */
public class ContactsContentProvider extends ContentProvider {

    public static final Uri PEOPLE_CONTENT_URI = Uri.parse("content://renlenor.empirebuilders/people");
    public static final Uri PEOPLE_LOCAL_CONTENT_URI = Uri.withAppendedPath(PEOPLE_CONTENT_URI, "local");

    private static final String AUTHORITY = "renlenor.empirebuilders";
    private static final String PEOPLE_PATH = "people";
    private static final String LOCAL_PATH = "local";
    /**
     * Only people and people/# map to a type, e.g. people/7 reports
     * vnd.android.cursor.item/vnd.renlenor.empirebuilders.people; people/local/# gets null from
     * getType.
     */
    private static final String PEOPLE_CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd." + AUTHORITY + "." + PEOPLE_PATH;
    private static final String PEOPLE_CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd." + AUTHORITY + "." + PEOPLE_PATH;
    private static final int URI_PEOPLE = 1;
    private static final int URI_PEOPLE_ID = 2;
    private static final int URI_PEOPLE_LOCAL_ID = 3;

    private static final UriMatcher URI_MATCHER;
    static
    {
        // The # wildcard matches only a numeric segment, so people/abc and a bare people/local
        // fall to NO_MATCH.
        URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
        URI_MATCHER.addURI(AUTHORITY, PEOPLE_PATH, URI_PEOPLE);
        URI_MATCHER.addURI(AUTHORITY, PEOPLE_PATH + "/#", URI_PEOPLE_ID);
        URI_MATCHER.addURI(AUTHORITY, PEOPLE_PATH + "/" + LOCAL_PATH + "/#", URI_PEOPLE_LOCAL_ID);
    }

    /**
     * Assigned in onCreate after ContactsDbHelper.init; every operation reaches the database
     * through it.
     */
    private ContactsDbHelper mDatabase;

    public ContactsContentProvider(){
    }

    @Override
    public boolean onCreate() {
        ContactsDbHelper.init(getContext());
        mDatabase = ContactsDbHelper.getDatabase();
        return true;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        switch (URI_MATCHER.match(uri)) {
            case URI_PEOPLE:
                return PEOPLE_CONTENT_TYPE;
            case URI_PEOPLE_ID:
                return PEOPLE_CONTENT_ITEM_TYPE;
        }
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        long id;

        // Inserts are accepted only on the collection URI; an item URI such as people/5 throws.
        if (URI_MATCHER.match(uri) != URI_PEOPLE)
            throw new IllegalArgumentException("Wrong URI: " + uri);

        // CONFLICT_REPLACE removes any row clashing on a unique key and writes the new values in
        // its place.
        id = mDatabase.getWritableDatabase().insertWithOnConflict(
                "merged_contacts", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        Uri mUri = ContentUris.withAppendedId(PEOPLE_CONTENT_URI, id);
        if(getContext() != null)
            getContext().getContentResolver().notifyChange(mUri, null);
        return mUri;
    }

    @Override
    public int bulkInsert(@NonNull Uri uri, ContentValues[] valuesArray) {
        SQLiteDatabase database = mDatabase.getWritableDatabase();
        // Other URIs go to the base implementation, which calls insert once per value, and insert
        // throws for them.
        if (URI_MATCHER.match(uri) != URI_PEOPLE)
            return super.bulkInsert(uri, valuesArray);

        int count = 0;
        // One transaction covers the whole batch, so an exception leaves none of it applied, and
        // observers get a single notification after the loop.
        database.beginTransaction();
        try {
            for (ContentValues values : valuesArray) {
                long id = database.insertWithOnConflict("merged_contacts", null, values, SQLiteDatabase.CONFLICT_IGNORE);
                // Existing row: fall back to updating it
                if (id == -1)
                    id = database.update("merged_contacts", values, BaseColumns._ID + " = ?", new String[]{values.getAsString(BaseColumns._ID)});
                if(id != -1)
                    count++;
            }
            database.setTransactionSuccessful();
        } finally {
            // Ending without the success mark rolls the batch back; doing it in finally also
            // releases the transaction after an exception.
            database.endTransaction();
        }
        if(getContext() != null)
            getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The item cases fall through into URI_PEOPLE after narrowing the selection. Example:
        // people/42 with selection name = ? becomes (name = ?) AND _id = 42; the parentheses keep
        // an OR in the caller's clause from widening the match. local/# and people/# address the
        // same _ID column.
        switch (URI_MATCHER.match(uri))
        {
            case URI_PEOPLE_LOCAL_ID:
            case URI_PEOPLE_ID:
                String id = uri.getLastPathSegment();
                if (TextUtils.isEmpty(selection))
                    selection = BaseColumns._ID + " = " + id;
                else
                    selection = "(" + selection + ") AND " + BaseColumns._ID + " = " + id;
            case URI_PEOPLE:
                break;
            default:
                throw new IllegalArgumentException("Wrong URI: " + uri);
        }
        Cursor cursor = mDatabase.getReadableDatabase().query("merged_contacts",
                projection, selection, selectionArgs, null, null, sortOrder);
        // Registering the URI ties the cursor to the notifyChange calls made by the write methods.
        if(getContext() != null && cursor != null)
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Same selection narrowing as query; CONFLICT_IGNORE makes SQLite skip rows whose change
        // would break a constraint, and the returned count covers only rows changed.
        switch (URI_MATCHER.match(uri))
        {
            case URI_PEOPLE_LOCAL_ID:
            case URI_PEOPLE_ID:
                String id = uri.getLastPathSegment();
                if (TextUtils.isEmpty(selection))
                    selection = BaseColumns._ID + " = " + id;
                else
                    selection = "(" + selection + ") AND " + BaseColumns._ID + " = " + id;
            case URI_PEOPLE:
                break;
            default:
                throw new IllegalArgumentException("Wrong URI: " + uri);
        }
        int num = mDatabase.getWritableDatabase().updateWithOnConflict("merged_contacts", values, selection, selectionArgs, SQLiteDatabase.CONFLICT_IGNORE);
        if(getContext() != null)
            getContext().getContentResolver().notifyChange(uri, null);
        return num;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        // Same narrowing; on the bare people URI with no selection, SQLiteDatabase.delete gets a
        // null clause and removes every row.
        switch (URI_MATCHER.match(uri))
        {
            case URI_PEOPLE_LOCAL_ID:
            case URI_PEOPLE_ID:
                String id = uri.getLastPathSegment();
                if (TextUtils.isEmpty(selection))
                    selection = BaseColumns._ID + " = " + id;
                else
                    selection = "(" + selection + ") AND " + BaseColumns._ID + " = " + id;
            case URI_PEOPLE:
                break;
            default:
                throw new IllegalArgumentException("Wrong URI: " + uri);
        }
        int num = mDatabase.getWritableDatabase().delete("merged_contacts", selection, selectionArgs);
        if(getContext() != null)
            getContext().getContentResolver().notifyChange(uri, null);
        return num;
    }
}
