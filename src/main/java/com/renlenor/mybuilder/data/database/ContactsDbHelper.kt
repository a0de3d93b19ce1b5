/*
 * Owns contacts.db and its single table, and offers static reads and writes over it. Reads query
 * the readable database directly, while saveContact and clearDatabase go through the content
 * resolver at ContactsContentProvider.PEOPLE_CONTENT_URI. init must run before any other call,
 * because getDatabase throws while the instance is null. A schema version change drops the table
 * and creates it again.
 */
package com.renlenor.mybuilder.data.database

import android.content.ContentUris
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.provider.BaseColumns

import com.renlenor.mybuilder.data.remote.ContactDetail

/**
 * The app's contact book: table merged_contacts, one row per person, joining the backend's contact (api_contact_id
 * and the api fields) with the device contact (device_contact_id, emails and addresses as JSON). folders holds the
 * tags (Hot, Cold, Hidden); deleted marks a contact the user deleted, kept so a sync does not bring it back.
 * Process singleton: init runs from ContactsContentProvider.onCreate, before App.onCreate, so it touches no manager.
 */
class ContactsDbHelper private constructor(val context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $TABLE (" +
                    "${BaseColumns._ID} INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "api_contact_id INTEGER NOT NULL DEFAULT 0, device_contact_id TEXT, " +
                    "first_name TEXT NOT NULL DEFAULT '', last_name TEXT NOT NULL DEFAULT '', " +
                    "full_name TEXT NOT NULL DEFAULT '', org_company TEXT NOT NULL DEFAULT '', " +
                    "folders TEXT NOT NULL DEFAULT '', photo_url TEXT, email TEXT, phone TEXT, " +
                    "address TEXT, address2 TEXT, city TEXT, state TEXT, zip TEXT, country TEXT, " +
                    "emails TEXT, addresses TEXT, active_request TEXT, sent_samples TEXT, modified TEXT, " +
                    "deleted INTEGER NOT NULL DEFAULT 0)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // An upgrade keeps no data: every stored row is lost and an empty table is recreated.
        db.execSQL("DROP TABLE IF EXISTS $TABLE")
        onCreate(db)
    }

    companion object {
        const val TABLE = "merged_contacts"
        private const val DATABASE_NAME = "contacts.db"
        private const val DATABASE_VERSION = 1

        /**
         * Written only inside the synchronized init; getDatabase reads it without taking the lock.
         */
        private var instance: ContactsDbHelper? = null

        /** One helper for the application (a test's new App gets its own). */
        @JvmStatic
        @Synchronized
        fun init(context: Context) {
            val app = context.applicationContext
            // Compares by identity, so the helper is replaced only when a different application
            // context arrives. The old helper is closed first, releasing its connection.
            if (instance?.context !== app) {
                instance?.close()
                instance = ContactsDbHelper(app)
            }
        }

        @JvmStatic
        fun getDatabase(): ContactsDbHelper = instance!!

        /** Device contact ids already in the contact book. */
        val addedContacts: Set<String>
            get() = getDatabase().readableDatabase.query(
                TABLE, arrayOf("device_contact_id"), "device_contact_id IS NOT NULL", null, null, null, null
            ).use { c ->
                val ids = HashSet<String>()
                // The query already excludes null device ids, so getString never yields null here;
                // the set collapses duplicates.
                while (c.moveToNext()) ids.add(c.getString(0))
                ids
            }

        /** Those of the contacts that have an email. */
        @JvmStatic
        fun getEmails(contacts: List<ContactDetail>): List<ContactDetail> =
            contacts.filter { !it.whateverEmail.isNullOrEmpty() }

        /** Those of the contacts that have a postal address, from the backend or the device. */
        @JvmStatic
        fun getContactsWithAddresses(context: Context, contacts: List<ContactDetail>): List<ContactDetail> =
            contacts.filter { it.hasAddress() }

        /** Fills each contact's sent samples (the sample ids the backend lists for it). */
        @JvmStatic
        fun getSentSamples(contacts: List<ContactDetail>): List<ContactDetail> {
            // Keyed by local _id. Each value is parsed from a comma list, for example "12, 7"
            // becomes [12, 7]. An entry that is not a number, such as the empty piece in "12,,7",
            // throws NumberFormatException.
            val sent = HashMap<Long, List<Int>>()
            // The condition also skips NULL values, since a comparison with NULL is never true in
            // SQL.
            getDatabase().readableDatabase.query(
                TABLE, arrayOf(BaseColumns._ID, "sent_samples"), "sent_samples <> ''", null, null, null, null
            ).use { c ->
                while (c.moveToNext()) sent[c.getLong(0)] = c.getString(1).split(",").map { it.trim().toInt() }
            }
            // A contact with no stored row gets an empty list, so every contact's sentSamples is
            // set. The same list is changed in place and returned.
            contacts.forEach { it.sentSamples = sent[it.id] ?: emptyList() }
            return contacts
        }

        /** Ids (_id) of the contacts the user deleted. */
        @JvmStatic
        fun getDeletedContacts(): Set<String> = getDatabase().readableDatabase.query(
            TABLE, arrayOf(BaseColumns._ID), "deleted = 1", null, null, null, null
        ).use { c ->
            val ids = HashSet<String>()
            // Reads _id as text, so the set holds string ids.
            while (c.moveToNext()) ids.add(c.getString(0))
            ids
        }

        /** The local id (_id) of a contact named by its local id or, failing that, by its backend id; "" if none. */
        @JvmStatic
        fun getInternalContactId(contactId: String?): String {
            // A null or empty id returns "" without running a query.
            if (contactId.isNullOrEmpty()) return ""
            val db = getDatabase().readableDatabase
            // The order matters: a match on _id wins. For example, "42" resolves to the row whose
            // _id is 42 even if another row has api_contact_id 42.
            for (column in arrayOf(BaseColumns._ID, "api_contact_id")) {
                // A hit returns from the whole function, and use still closes the cursor on the
                // way out.
                db.query(TABLE, arrayOf(BaseColumns._ID), "$column = ?", arrayOf(contactId), null, null, null)
                    .use { c -> if (c.moveToFirst()) return c.getString(0) }
            }
            return ""
        }

        @JvmStatic
        fun getContactById(id: String?): ContactDetail? {
            // A null or empty id gives null without a query.
            if (id.isNullOrEmpty()) return null
            // A null projection reads every column, so ContactDetail(c) can fill any field.
            return getDatabase().readableDatabase.query(
                TABLE, null, "${BaseColumns._ID} = ?", arrayOf(id), null, null, null
            ).use { c -> if (c.moveToFirst()) ContactDetail(c) else null }
        }

        /** Stores the contact through the provider (so open lists refresh): its row if it has an id, else a new one. */
        @JvmStatic
        fun saveContact(contact: ContactDetail) {
            val resolver = getDatabase().context.contentResolver
            // An id above zero marks an existing row; 0 or a negative id means the contact is new.
            if (contact.id > 0) {
                resolver.update(
                    ContentUris.withAppendedId(ContactsContentProvider.PEOPLE_CONTENT_URI, contact.id),
                    contact.toContentValues(), null, null
                )
            } else {
                val uri = resolver.insert(ContactsContentProvider.PEOPLE_CONTENT_URI, contact.toContentValues())
                // Writes the new row id back into the object, so saving it again updates that row
                // instead of inserting a second one. A null uri leaves the id unchanged.
                if (uri != null) contact.id = ContentUris.parseId(uri)
            }
        }

        @JvmStatic
        fun clearDatabase() {
            // A null selection asks the provider to delete every row at that URI.
            getDatabase().context.contentResolver.delete(ContactsContentProvider.PEOPLE_CONTENT_URI, null, null)
        }
    }
}
