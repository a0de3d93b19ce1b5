/*
 * Keeps the selected contact ids and group ids as two LiveData-wrapped HashSets. Every mutator
 * edits the current set in place and then sets it again, so observers are notified. Adding or
 * removing a group id also adds or removes the ids of that group's members, queried from the
 * contacts provider, or of all visible contacts when no id is given. The getters create their
 * LiveData lazily, so mutators do nothing until the matching getter has been read.
 */
package com.renlenor.mybuilder.features.people_feed

import android.provider.ContactsContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renlenor.mybuilder.App
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class ContactsSelectViewModel : ViewModel() {

    /**
     * Holds the group sync subscription and every contact query it starts, so onCleared can cancel
     * them together.
     */
    private val disposable = CompositeDisposable()
    /**
     * Stays null until users is first read; until then addUser, deleteUser and the group methods
     * leave the user set untouched.
     */
    private var usersLiveData: MutableLiveData<HashSet<String>>? = null

    val users: LiveData<HashSet<String>>
        get() {
            if (usersLiveData == null) {
                usersLiveData = MutableLiveData()
                usersLiveData?.value = HashSet()
            }
            return usersLiveData!!
        }

    private var groupsLiveData: MutableLiveData<HashSet<String>>? = null

    val groups: LiveData<HashSet<String>>
        get() {
            if (groupsLiveData == null) {
                groupsLiveData = MutableLiveData()
                groupsLiveData?.value = HashSet()
            }
            return groupsLiveData!!
        }


    /**
     * Adds one contact id; a duplicate leaves the set unchanged, but observers are still notified
     * by the reassignment.
     */
    fun addUser(it: String) {
        val value = usersLiveData?.value
        value?.add(it)
        usersLiveData?.value = value
    }

    /**
     * Removes the contact id and, when a group id is passed, that group id as well.
     */
    fun deleteUser(it: String, groupId: String?) {
        val value = usersLiveData?.value
        value?.remove(it)
        usersLiveData?.value = value
        if (groupId != null) {
            groupsLiveData?.value?.remove(groupId)
        }
    }

    /**
     * Runs the contacts query on the calling thread; with a null or empty group id it adds every
     * visible contact.
     */
    private fun addUsers(groupNum: String?) {
        val value = usersLiveData?.value
        value?.addAll(getAndSortContacts(groupNum))
        usersLiveData?.value = value
    }

    /**
     * Example: syncGroup("5") adds "5" to groups and the ids of contacts whose membership row
     * points at group 5, while syncGroup(null) adds no group but all visible contacts.
     */
    fun syncGroup(it: String?) {
        if (it != null) {
            val value = groupsLiveData?.value
            value?.add(it)
            groupsLiveData?.value = value
        }
        addUsers(it)
    }

    /**
     * With a null id the groups are left alone, yet every visible contact is removed from the
     * selection, including ones added one by one.
     */
    fun deleteGroup(it: String?) {
        if (it != null) {
            val value = groupsLiveData?.value
            value?.remove(it)
            groupsLiveData?.value = value
        }
        deleteUsers(it)
    }

    private fun deleteUsers(groupNum: String?) {
        val value = usersLiveData?.value
        value?.removeAll(getAndSortContacts(groupNum))
        usersLiveData?.value = value
    }


    // Contact ids of all visible contacts, or only of the given group's members when a group id is passed
    private fun getAndSortContacts(groupNum: String?): Set<String> {
        // A group id adds two placeholders, bound to the id and the group-membership MIME type, so
        // only that group's membership rows match; without one, every visible Data row with a
        // display name source is read.
        App.instance.contentResolver.query(
            ContactsContract.Data.CONTENT_URI, arrayOf(
                ContactsContract.CommonDataKinds.Phone._ID,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.PHOTO_URI
            ), "${ContactsContract.Data.IN_VISIBLE_GROUP} = 1 AND " +
                    "${ContactsContract.Data.DISPLAY_NAME_SOURCE} > 0 ${if (groupNum.isNullOrEmpty()) "" else " AND " + ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID + " = ?"}"
                    + "${if (groupNum.isNullOrEmpty()) "" else " AND " + ContactsContract.Data.MIMETYPE + "=?"}",
            if (groupNum.isNullOrEmpty()) null else arrayOf(groupNum, ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE),
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
        )?.use {
            // An empty result returns early, and a null cursor falls through to the empty set
            // below.
            if (it.count == 0)
                return emptySet()

            val contacts = HashSet<String>()
            // A contact can have several Data rows, but the set keeps each contact id only once.
            while (it.moveToNext()) {
                contacts.add(it.getString(it.getColumnIndex(ContactsContract.Data.CONTACT_ID)))
            }
            return contacts
        }
        return HashSet()
    }

    /**
     * Both sets are set again after clearing, so observers see the empty selection.
     */
    fun deleteAllGroups() {
        val list = groupsLiveData?.value
        list?.clear()
        groupsLiveData?.value = list
        val usersList = usersLiveData?.value
        usersList?.clear()
        usersLiveData?.value = usersList
    }


    fun syncAllGroups() {
        disposable.add(
            Observable.create(ObservableOnSubscribe<List<String>> {
                try {
                    // Runs on an io thread, and each group row becomes one list entry, with a null
                    // id read as "0".
                    App.instance.contentResolver.query(
                        ContactsContract.Groups.CONTENT_URI,
                        arrayOf(
                            ContactsContract.Groups._ID,
                            ContactsContract.Groups.TITLE
                        ),
                        null,
                        null,
                        null
                    )
                        ?.use { cursor ->
                            val groups = ArrayList<String>()
                            val groupId = cursor.getColumnIndex(ContactsContract.Groups._ID)
                            while (cursor.moveToNext()) {
                                groups.add(cursor.getString(groupId) ?: "0")
                            }
                            it.onNext(groups)
                        } ?: it.onNext(ArrayList())
                    it.onComplete()
                } catch (t: Throwable) {
                    // Once disposed, the emitter can no longer deliver, so the error is only
                    // printed.
                    if (!it.isDisposed)
                        it.onError(t)
                    else
                        t.printStackTrace()
                }
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<List<String>>() {
                    // Adds the group ids to the existing set rather than replacing it.
                    override fun onNext(groupsToSync: List<String>) {
                        val list = groupsLiveData?.value
                        for (group in groupsToSync) {
                            list?.add(group)
                        }
                        groupsLiveData?.value = list
                        // Runs on the main thread; every visible contact is queried on an io thread
                        // and the ids are added back on the main thread.
                        disposable.add(
                            Observable.fromCallable { getAndSortContacts(null) }
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ contacts ->
                                    val value = usersLiveData?.value
                                    value?.addAll(contacts)
                                    usersLiveData?.value = value
                                }, { e -> e.printStackTrace() })
                        )
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {

                    }
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the group query and any pending contact queries, so their results never reach
        // the cleared LiveData.
        disposable.dispose()
    }
}
