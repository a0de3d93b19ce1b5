/*
 * Two static helpers for one contact. getAndSaveContact fetches the contact by its backend id,
 * merges the answer into the local contacts database through ContactsDbUtils, and emits the row
 * read back from ContactsDbHelper on the main thread. editContact opens the platform contacts
 * editor for a linked device contact, or the insert screen prefilled from the contact. The
 * editor's answer comes back to the fragment under the given request code, which defaults to
 * EDIT_CONTACT.
 */
package com.renlenor.mybuilder.features.contacts.presenters

import android.content.ContentUris
import android.content.Intent
import android.provider.ContactsContract

import androidx.fragment.app.Fragment

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.utils.ContactsDbUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** A contact's details: reloading one contact from the backend, and editing it in the device's contacts app. */
class ContactDetailPresenter {

    companion object {
        const val EDIT_CONTACT = 5

        /**
         * Reads the contact again from the backend (contacts/view), merges it into the contact book and emits the
         * stored result; fails for a contact that is not on the backend.
         */
        @JvmStatic
        fun getAndSaveContact(contact: ContactDetail?): Observable<ContactDetail> {
            // A missing contact, or a backend id of zero or less, never reaches the network: the
            // error goes straight to the subscriber.
            if (contact == null || contact.apiContactId <= 0)
                return Observable.error(IllegalArgumentException("The contact is not on the server"))
            return App.getApiManager().apiService.getContact(contact.apiContactId.toString())
                .map { wrapper ->
                    if (wrapper.contacts.isNullOrEmpty()) throw NoSuchElementException("No contact ${contact.apiContactId}")
                    ContactsDbUtils.mergeApiContacts(listOf(wrapper))
                    // When the contact has no local id, the lookup by backend id happens only
                    // after the merge, so a contact that the merge stored for the first time is
                    // found too.
                    val id = if (contact.id > 0) contact.id.toString()
                    else ContactsDbHelper.getInternalContactId(contact.apiContactId.toString())
                    ContactsDbHelper.getContactById(id)!!
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

        /** Opens the device contact in the contacts app's editor, or a new one filled with the contact's details. */
        @JvmStatic
        fun editContact(fragment: Fragment, contact: ContactDetail?, requestCode: Int?) {
            // A non-null device id selects the edit screen for that row. Otherwise the insert
            // screen is used, and with a null contact its three fields are sent empty.
            val intent = contact?.deviceContactId?.let {
                Intent(Intent.ACTION_EDIT, ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, it.toLong()))
            } ?: Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI).apply {
                putExtra(ContactsContract.Intents.Insert.NAME, contact?.fullName)
                putExtra(ContactsContract.Intents.Insert.EMAIL, contact?.whateverEmail)
                putExtra(ContactsContract.Intents.Insert.PHONE, contact?.apiPhone)
            }
            // Asks the contacts app to return to the caller once the contact is saved.
            intent.putExtra("finishActivityOnSaveCompleted", true)
            fragment.startActivityForResult(intent, requestCode ?: EDIT_CONTACT)
        }
    }
}
