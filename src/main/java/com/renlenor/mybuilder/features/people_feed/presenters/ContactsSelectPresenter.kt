/*
 * Loads visible device contacts, optionally narrowed by a name filter and a group id, and marks
 * those the app has already added as synced. getContacts runs getAndSortContacts on an io thread
 * and delivers the list on the main thread. There, the view gets the empty state when every
 * contact is already synced, and the full list otherwise. Subscriptions share one
 * CompositeDisposable that detachView disposes.
 */
package com.renlenor.mybuilder.features.people_feed.presenters

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.BaseColumns
import android.provider.ContactsContract
import com.renlenor.mybuilder.base.BaseMvpPresenter
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.features.people_feed.Contact
import com.renlenor.mybuilder.features.people_feed.contracts.ContactsSelectMvpContract
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class ContactsSelectPresenter(private val context: Context) :
    BaseMvpPresenter<ContactsSelectMvpContract.View>(), ContactsSelectMvpContract.Presenter {

    private val disposable = CompositeDisposable()

    override fun detachView() {
        super.detachView()
        disposable.dispose()
    }

    /**
     * Written from the io thread in getAndSortContacts: first with the unsorted list, then
     * replaced by the sorted one.
     */
    private var sortedContacts: List<Contact>? = null

    override fun getContacts(filter: String?, groupId: String?) {
        disposable.add(Observable.create<List<Contact>> { emitter ->
            try {
                emitter.onNext(getAndSortContacts(filter, groupId))
                emitter.onComplete()
            } catch (ex: Exception) {
                if (!emitter.isDisposed)
                    emitter.onError(ex)
                else ex.printStackTrace()
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<List<Contact>>() {
                override fun onNext(t: List<Contact>) {
                    // The filtered list only decides between the empty state and the list.
                    // setContacts still receives synced contacts too, so if three contacts are all
                    // synced, showEmpty is called.
                    val filteredList = t.filter { !it.synced }
                    if (filteredList.isEmpty())
                        mvpView.showEmpty()
                    else
                        mvpView.setContacts(t)
                }

                override fun onError(e: Throwable) {
                    mvpView.showError(e)
                    e.printStackTrace()
                }

                override fun onComplete() {
                }
            }))
    }

    private fun getAndSortContacts(filter: String?, groupId: String?): List<Contact> {
        val mContentResolver = context.contentResolver
        val cursor = mContentResolver
            .query(
                ContactsContract.Data.CONTENT_URI,
                arrayOf(
                    BaseColumns._ID,
                    ContactsContract.Data.CONTACT_ID,
                    ContactsContract.Data.DATA1,
                    ContactsContract.Data.DISPLAY_NAME,
                    ContactsContract.Data.PHOTO_URI
                ),
                //selection
                ContactsContract.Data.IN_VISIBLE_GROUP + " = " + 1 + " AND " + ContactsContract.Data.DISPLAY_NAME_SOURCE + " > " + 0 + " " +
                        (if (filter.isNullOrEmpty()) "" else "AND " + ContactsContract.Data.DISPLAY_NAME + " LIKE ?") +
                        (if (groupId.isNullOrEmpty()) "" else " AND " + ContactsContract.Data.DATA1 + " = " + groupId),
                //selection args
                if (filter.isNullOrEmpty()) null else arrayOf("%$filter%"),
                //order
                ContactsContract.Data.DISPLAY_NAME + " ASC"
            )
            ?: return emptyList()

        return cursor.use {
            // A cursor with no rows returns early from the use block, and the cursor is still
            // closed.
            if(it.count==0)
                return@use emptyList()
            // Several Data rows per contact produce equal Contact values, which this set keeps
            // only once.
            val tempSet = HashSet<Contact>()
            val addedContacts = ContactsDbHelper.addedContacts
            while (it.moveToNext()) {
                val name =
                    it.getString(it.getColumnIndex(ContactsContract.Data.DISPLAY_NAME))
                val contactId =
                    it.getString(it.getColumnIndex(ContactsContract.Data.CONTACT_ID))

                // CONTACT_ID is parsed with toLong to build the contact's URI, and the photo URI
                // is then built from it.
                val contactUri: Uri = ContentUris.withAppendedId(
                    ContactsContract.Contacts.CONTENT_URI, contactId.toLong()
                )
                val photo = Uri.withAppendedPath(
                    contactUri, ContactsContract.Contacts.Photo.DISPLAY_PHOTO
                )
                // A contact counts as synced only when its id is in
                // ContactsDbHelper.addedContacts.
                val synced = addedContacts.contains(contactId)
                tempSet.add(
                    Contact(
                        name,
                        photo,
                        contactId,
                        synced
                    )
                )
            }
            // Converting the set drops the query's ASC order, so the list is sorted again below.
            val sorted = tempSet.toList()
            sortedContacts = sorted
            // The sort ignores case, so "bob", "Alice", "carl" become Alice, bob, carl. apply
            // stores the sorted list and returns it as the result of use.
            sorted.sortedWith(Comparator { first, second ->
                first.name.compareTo(second.name, ignoreCase = true)
            }).apply {
                sortedContacts = this
            }
        }
    }

}
