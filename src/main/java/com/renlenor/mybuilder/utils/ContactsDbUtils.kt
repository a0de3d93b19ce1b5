/*
 * Reads and writes the local contact table through ContactsDbHelper, and the device's contacts
 * through ContactsContract. Both merge methods work the same way: they look each incoming contact
 * up with findLocal and copy what must survive from the matched row. They then turn every contact
 * into ContentValues and hand them all to store in one bulkInsert. A matched row lends its _id,
 * and that is what makes the insert update the row instead of adding one. A refused contacts
 * permission gives empty results rather than an error.
 */
package com.renlenor.mybuilder.utils

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds

import com.renlenor.mybuilder.data.database.ContactsContentProvider
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.data.remote.ContactsWrapper

/**
 * The merges that fill the contact book (ContactsDbHelper): backend contacts from a sync, and device contacts the
 * user picked or, with auto sync, all of them. A person already in the book keeps its row (and _id): a backend
 * contact is matched by its backend id, then by the device contact it came from, then by the name of a contact
 * that is not on the backend yet; a device contact by its device id, then by the name of a backend contact that
 * has no device contact.
 */
object ContactsDbUtils {

    private const val TABLE = ContactsDbHelper.TABLE
    /**
     * Both names must match, ignoring ASCII case, so "ann SMITH" matches "Ann Smith".
     */
    private const val MATCH_BY_NAME = "first_name = ? COLLATE NOCASE AND last_name = ? COLLATE NOCASE"

    /** Ids (_id) of the contacts the backend cannot take as they are (see ContactDetail.isMissingInfo). */
    @JvmStatic
    fun getContactsMissingInfo(db: SQLiteDatabase): Set<String> = db.query(
        TABLE, arrayOf("_id"),
        "first_name = '' OR last_name = '' OR (IFNULL(email, '') = '' AND IFNULL(emails, '[]') IN ('', '[]') " +
                "AND IFNULL(phone, '') = '')", null, null, null, null
    ).use { c ->
        val ids = HashSet<String>()
        // A row is listed when a name is empty, or when it has no email, an emails list that is
        // NULL, '' or '[]', and no phone. For example, a row with both names, email NULL, emails
        // '[]' and phone '' is listed.
        while (c.moveToNext()) ids.add(c.getString(0))
        ids
    }

    /**
     * Counts rows not marked deleted whose folders text contains Hidden anywhere, with LIKE
     * ignoring ASCII case. A missing result row gives 0.
     */
    @JvmStatic
    fun getHiddenContactsCount(db: SQLiteDatabase): Int =
        db.rawQuery("SELECT COUNT(*) FROM $TABLE WHERE folders LIKE ? AND deleted = 0", arrayOf("%Hidden%"))
            .use { c -> if (c.moveToFirst()) c.getInt(0) else 0 }

    /** Merges pages of backend contacts into the contact book. */
    @JvmStatic
    fun mergeApiContacts(pages: List<ContactsWrapper>) {
        val db = ContactsDbHelper.getDatabase().readableDatabase
        val rows = ArrayList<ContentValues>()
        for (page in pages) {
            // A page with no contact list adds nothing.
            for (api in page.contacts ?: emptyList()) {
                // Each lookup runs only when the one before finds nothing, and a null
                // deviceContactId skips the second. A missing name is searched as ''. The name
                // match is limited to rows with api_contact_id 0, so it never takes over a row
                // already tied to a backend contact.
                val local = findLocal(db, "api_contact_id = ?", arrayOf(api.apiContactId.toString()))
                    ?: api.deviceContactId?.let { findLocal(db, "device_contact_id = ?", arrayOf(it)) }
                    ?: findLocal(db, "api_contact_id = 0 AND $MATCH_BY_NAME", arrayOf(api.firstName ?: "", api.lastname ?: ""))
                if (local != null) {
                    // Taking the local _id makes store update that row. For example, backend
                    // contact 42 that came from device contact 7 lands on the row that already
                    // holds 7.
                    api.id = local.id
                    // The local emails and addresses replace the backend's. A device link that
                    // only the local row knew is kept.
                    api.emails = local.emails
                    api.addresses = local.addresses
                    if (api.deviceContactId == null) api.deviceContactId = local.deviceContactId
                }
                rows.add(api.toContentValues())
            }
        }
        // Everything is written after all the lookups, so no lookup in this call sees rows added
        // by the same call.
        store(rows)
    }

    /** Reads the device contacts of these ids and merges them into the contact book. */
    @JvmStatic
    fun addSelectedContactsIds(context: Context, ids: List<String>) {
        val db = ContactsDbHelper.getDatabase().readableDatabase
        val rows = ArrayList<ContentValues>()
        // Duplicate ids are read once. At most 500 go into one query, since each id becomes a ?
        // placeholder: 1200 ids are read as 500, 500 and 200.
        for (chunk in ids.distinct().chunked(500)) {
            for (device in readDeviceContacts(context, chunk)) {
                // The name fallback only looks among backend contacts with no device link, so a
                // device contact never takes a row already linked to another one.
                val local = findLocal(db, "device_contact_id = ?", arrayOf(device.deviceContactId))
                    ?: findLocal(
                        db, "device_contact_id IS NULL AND api_contact_id > 0 AND $MATCH_BY_NAME",
                        arrayOf(device.firstName ?: "", device.lastname ?: "")
                    )
                // With no match, a new ContactDetail without _id is made, so store adds it.
                val row = local ?: ContactDetail()
                row.deviceContactId = device.deviceContactId
                // The device emails and addresses replace the row's, and the device link is set in
                // every case.
                row.emails = device.emails
                row.addresses = device.addresses
                // Names come from the device only when the row has neither, so a backend name
                // wins. Company, phone and photo likewise fill only empty fields.
                if (row.firstName.isNullOrEmpty() && row.lastname.isNullOrEmpty()) {
                    row.firstName = device.firstName
                    row.lastname = device.lastname
                }
                if (row.orgCompany.isNullOrEmpty()) row.orgCompany = device.orgCompany
                if (row.apiPhone.isNullOrEmpty()) row.apiPhone = device.apiPhone
                if (row.photoUrl.isNullOrEmpty()) row.photoUrl = device.photoUrl
                // Every merged row, matched or new, is stored with fullName null.
                row.fullName = null
                rows.add(row.toContentValues())
            }
        }
        store(rows)
    }

    /**
     * The device contacts a sync merges: with auto sync every visible one, else those the user picked before (already
     * in the book). Without the contacts permission the visible ones cannot be read and none are returned.
     */
    @JvmStatic
    fun getDeviceContacts(): List<String> {
        // With auto sync off, the ids held in ContactsDbHelper.addedContacts are returned as a
        // list.
        if (!AppConfigManager.getInstance().isContactsAutoSync()) return ContactsDbHelper.addedContacts.toList()
        return try {
            // Data holds one row per name, phone, email and so on, so one contact id comes back
            // many times. The LinkedHashSet keeps each id once, in first-seen order.
            // DISPLAY_NAME_SOURCE above 0 leaves out contacts with no display name source.
            ContactsDbHelper.getDatabase().context.contentResolver.query(
                ContactsContract.Data.CONTENT_URI, arrayOf(ContactsContract.Data.CONTACT_ID),
                "${ContactsContract.Data.IN_VISIBLE_GROUP} = 1 AND ${ContactsContract.Data.DISPLAY_NAME_SOURCE} > 0",
                null, null
            )?.use { c ->
                val ids = LinkedHashSet<String>()
                while (c.moveToNext()) ids.add(c.getString(0))
                ids.toList()
            } ?: emptyList()
        } catch (e: SecurityException) {
            // A refused permission gives an empty list, as a null cursor does.
            emptyList()
        }
    }

    /** The photo stored with a device contact, or null. */
    @JvmStatic
    fun getContactImage(deviceContactId: Long): Bitmap? = try {
        // With no stored photo the stream is null, and so is the result. An undecodable stream or
        // any exception also gives null.
        ContactsContract.Contacts.openContactPhotoInputStream(
            ContactsDbHelper.getDatabase().context.contentResolver,
            ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, deviceContactId)
        )?.use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }

    /**
     * Only the first matching row is used; other matches are ignored.
     */
    private fun findLocal(db: SQLiteDatabase, selection: String, args: Array<String?>): ContactDetail? =
        db.query(TABLE, null, selection, args, null, null, null)
            .use { c -> if (c.moveToFirst()) ContactDetail(c) else null }

    /** One bulk insert through the provider: rows with an _id update theirs, the others are added. */
    private fun store(rows: List<ContentValues>) {
        // An empty list makes no provider call.
        if (rows.isNotEmpty())
            ContactsDbHelper.getDatabase().context.contentResolver
                .bulkInsert(ContactsContentProvider.PEOPLE_CONTENT_URI, rows.toTypedArray())
    }

    /** The device contacts of these ids, each with its names, emails, phone, addresses, company and photo. */
    private fun readDeviceContacts(context: Context, ids: List<String>): Collection<ContactDetail> {
        // Keyed by contact id, so the many Data rows of one contact fill a single ContactDetail,
        // in first-seen order.
        val contacts = LinkedHashMap<String, ContactDetail>()
        try {
            // Column indexes follow this projection: 0 CONTACT_ID, 1 MIMETYPE, 2 DATA1, 3 DATA2, 4
            // DATA3, 5 DATA4, 6 to 9 DATA7 to DATA10, 10 PHOTO_URI. There is one ? per id, which
            // is why the caller chunks the ids.
            context.contentResolver.query(
                ContactsContract.Data.CONTENT_URI,
                arrayOf(
                    ContactsContract.Data.CONTACT_ID, ContactsContract.Data.MIMETYPE, ContactsContract.Data.DATA1,
                    ContactsContract.Data.DATA2, ContactsContract.Data.DATA3, ContactsContract.Data.DATA4,
                    ContactsContract.Data.DATA7, ContactsContract.Data.DATA8, ContactsContract.Data.DATA9,
                    ContactsContract.Data.DATA10, ContactsContract.Data.PHOTO_URI
                ),
                "${ContactsContract.Data.CONTACT_ID} IN (${ids.joinToString(",") { "?" }})",
                ids.toTypedArray(), null
            )?.use { c ->
                while (c.moveToNext()) {
                    val id = c.getString(0)
                    val contact = contacts.getOrPut(id) {
                        // The photo URI comes from the first row seen for each contact.
                        ContactDetail().apply { deviceContactId = id; photoUrl = c.getString(10) }
                    }
                    when (c.getString(1)) {
                        CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE -> {
                            // For a structured name, DATA2 holds the given name and DATA3 the
                            // family name. A later name row overwrites an earlier one.
                            contact.firstName = c.getString(3)
                            contact.lastname = c.getString(4)
                        }
                        // Blank addresses are skipped. The type code in DATA2 is looked up in
                        // EMAIL_TYPES, and "Other" is used when the lookup gives null.
                        CommonDataKinds.Email.CONTENT_ITEM_TYPE -> if (!c.getString(2).isNullOrEmpty())
                            contact.emails.add(
                                arrayOf(ContactDataTypesHelper.EMAIL_TYPES[c.getInt(3)] ?: "Other", c.getString(2))
                            )
                        // Only the first non-empty phone is kept.
                        CommonDataKinds.Phone.CONTENT_ITEM_TYPE -> if (contact.apiPhone.isNullOrEmpty())
                            contact.apiPhone = c.getString(2)
                        // The company is read from DATA1, and a later organization row overwrites
                        // it.
                        CommonDataKinds.Organization.CONTENT_ITEM_TYPE -> contact.orgCompany = c.getString(2)
                        CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE -> contact.addresses.add(
                            ContactDetail.Address().apply {
                                // Postal rows take the formatted text from DATA1, type from DATA2,
                                // primary from DATA4, then city, state, zip and country from DATA7
                                // to DATA10.
                                formatted = c.getString(2)
                                type = c.getString(3)
                                primary = c.getString(5)
                                city = c.getString(6)
                                state = c.getString(7)
                                zip = c.getString(8)
                                country = c.getString(9)
                            })
                    }
                }
            }
        } catch (e: SecurityException) {
            // without READ_CONTACTS no device contact is read
        }
        // When the query is refused, whatever was collected, usually nothing, is returned.
        return contacts.values
    }
}
