/*
 * Lists device contact groups whose visible members are not yet in the app's own people table, and
 * hands them to the view. getGroups runs the group query on an io thread and, for each group row,
 * calls getGroupSize, which runs two more queries. The result is delivered on the main thread.
 * Every subscription goes into one CompositeDisposable that detachView disposes, so results stop
 * reaching the view after it detaches.
 */
package com.renlenor.mybuilder.features.people_feed.presenters

import android.content.Context
import android.provider.BaseColumns
import android.provider.ContactsContract
import com.renlenor.mybuilder.base.BaseMvpPresenter
import com.renlenor.mybuilder.data.database.ContactsContentProvider
import com.renlenor.mybuilder.features.people_feed.Group
import com.renlenor.mybuilder.features.people_feed.contracts.ContactsGroupsMvpContract
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class ContactsGroupsPresenter(private val context: Context) :
    BaseMvpPresenter<ContactsGroupsMvpContract.View>(), ContactsGroupsMvpContract.Presenter {

    /**
     * Once this is disposed in detachView, any later add() disposes the new subscription at once,
     * so getGroups does nothing after the view detaches.
     */
    private val disposable = CompositeDisposable()

    override fun detachView() {
        super.detachView()
        disposable.dispose()
    }

    override fun getGroups(filter: String?) {
        disposable.add(
            Observable.create<List<Group>> { emitter ->
                try {
                    val listGroups = ArrayList<Group>()
                    var filterQuery: String? = null
                    var filterArgs: Array<String>? = null
                    // A null filter queries every group, while an empty string becomes "%%", which
                    // also matches every title.
                    if (filter != null) {
                        filterQuery = ContactsContract.Groups.TITLE + " LIKE ?"
                        filterArgs = arrayOf("%$filter%")
                    }
                    context.contentResolver
                        .query(
                            ContactsContract.Groups.CONTENT_URI,
                            arrayOf(BaseColumns._ID, ContactsContract.Groups.TITLE),
                            filterQuery,
                            filterArgs,
                            null
                        )?.use { cur ->
                            val groupIdIndex = cur.getColumnIndex(BaseColumns._ID)
                            val groupTitleIndex = cur.getColumnIndex(ContactsContract.Groups.TITLE)
                            while (cur.moveToNext()) {
                                // A null id falls back to "0", and that value is then passed to
                                // getGroupSize like any other id.
                                val groupId = cur.getString(groupIdIndex) ?: "0"
                                val groupTitle = cur.getString(groupTitleIndex) ?: ""
                                // Each group row costs two extra content queries here, so the work
                                // grows with the number of groups.
                                val size = getGroupSize(groupId)
                                // Groups with nothing left to add are dropped, so a filter can
                                // still end in an empty list.
                                if (size > 0)
                                    listGroups.add(Group(groupId, groupTitle, false, size))
                            }
                        }
                    emitter.onNext(listGroups)
                    emitter.onComplete()
                } catch (ex: Throwable) {
                    // After disposal, onError is skipped and the exception is only printed,
                    // because there is no longer a subscriber to receive it.
                    if (!emitter.isDisposed)
                        emitter.onError(ex)
                    else ex.printStackTrace()
                }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<List<Group>>() {
                    // Runs on the main thread; an empty list shows the empty state instead of an
                    // empty group list.
                    override fun onNext(t: List<Group>) {
                        if (t.isEmpty())
                            mvpView.showEmpty()
                        else
                            mvpView.setGroups(t)
                    }

                    // Errors are only printed, so on failure the view keeps whatever it already
                    // showed.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {
                    }
                })
        )
    }


    // Counts the visible device contacts of the group that are not yet in the app's contacts
    private fun getGroupSize(groupId: String): Int {
        // Matches Data rows of visible contacts that have a display name source and whose DATA1
        // equals the group id.
        val mSelectionClause =
            (ContactsContract.Data.IN_VISIBLE_GROUP + " = " + 1 + " AND " + ContactsContract.Data.DISPLAY_NAME_SOURCE + " > " + 0 + " " +
                    " AND " + ContactsContract.Data.DATA1 + " = " + groupId)
        // A set is used because one contact can have several matching Data rows; each contact id
        // should count once.
        val useId = HashSet<String>()
        context.contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            arrayOf(ContactsContract.Data.CONTACT_ID),
            mSelectionClause,
            null,
            null
        )?.use { cur ->
            if (cur.count == 0)
                // This return leaves getGroupSize from inside use, and the cursor is still closed.
                return 0
            val idIndex = cur.getColumnIndex(ContactsContract.Data.CONTACT_ID)
            while (cur.moveToNext()) {
                useId.add(cur.getString(idIndex))
            }
        }
        // Removes the ids already stored in the app's people table. For example, group members 3,
        // 5 and 7 with 5 already stored give a size of 2.
        context.contentResolver.query(
            ContactsContentProvider.PEOPLE_CONTENT_URI,
            arrayOf("device_contact_id"), null, null, null
        )?.use { cursor ->
            val deviceIdIndex = cursor.getColumnIndex("device_contact_id")
            while (cursor.moveToNext()) {
                val deviceId = cursor.getString(deviceIdIndex)
                if (useId.contains(deviceId)) useId.remove(deviceId)
            }
        }
        return useId.size
    }


}
