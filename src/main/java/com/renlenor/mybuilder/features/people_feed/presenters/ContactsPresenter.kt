/*
 * Loads, filters and syncs the contact list behind a people-feed screen, and pushes Hot/Cold
 * folder changes to the server. getContacts queries the local contacts provider on an IO thread
 * using the search text, the selection chosen by setTab and the stored sort. It then narrows the
 * list by the current ContactsFilter and delivers it on the main thread. A polling observer
 * reloads the list each time the sync service goes from running to stopped. The sync-choice
 * methods write AppConfigManager flags that refreshContacts, decideView and isSyncDecided read
 * back. Every asynchronous result is ended by detachView disposing both CompositeDisposables.
 */
package com.renlenor.mybuilder.features.people_feed.presenters

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.base.BaseMvpPresenter
import com.renlenor.mybuilder.data.database.ContactsContentProvider
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.managers.AnalyticsManager
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.data.services.ApiService
import com.renlenor.mybuilder.data.services.ContactsSyncService
import com.renlenor.mybuilder.features.contacts.presenters.ContactDetailPresenter
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.features.people_feed.ContactsFilter
import com.renlenor.mybuilder.features.people_feed.contracts.ContactsMvpContract
import com.renlenor.mybuilder.utils.ContactsDbUtils
import com.renlenor.mybuilder.utils.ErrorType

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class ContactsPresenter(private val fragment: Fragment) :
    BaseMvpPresenter<ContactsMvpContract.View>(), ContactsMvpContract.Presenter {

    /**
     * Throws at construction unless the fragment is already attached, because context is read once
     * here and kept.
     */
    private val context: Context = fragment.context!!
    /**
     * True while the poller has seen the sync service running; its drop back to false is what
     * triggers a reload.
     */
    private var isUpdating = false
    /**
     * Holds long-lived subscriptions (poller, API edits, policy upload), whereas
     * contactsDisposable only ever holds the latest list query.
     */
    private val disposable = CompositeDisposable()
    private var contactsDisposable = CompositeDisposable()
    private val apiService: ApiService = App.apiManager.apiService
    private val preferences: AppConfigManager = AppConfigManager.getInstance()
    /**
     * The sort preference used by the last load; refreshContacts() compares the stored preference
     * against it.
     */
    private var sortType: String? = null
    private var state: ContactsFilter? = ContactsFilter.All(false, false)
    override var searchString = ""
    /**
     * One-element argument array for SELECTION; getContacts overwrites slot 0 in place with the
     * LIKE pattern.
     */
    private val SELECTION_ARGS = arrayOf(searchString)
    private var selectionArgs = SELECTION_ARGS

    /**
     * Base WHERE clause, swapped by setTab between the search-only and the search-plus-folder
     * form.
     */
    private var selectionInit = SELECTION
    private var filterString = "%Hot%"
    /**
     * Two-element argument array for SELECTION_FILTER: slot 0 is the search pattern, slot 1 the
     * folder pattern set by setTab.
     */
    private val SELECTION_FILTER_ARGS = arrayOf(searchString, filterString)

    override fun initContacts() {
        // Only starts the sync poller; it loads the list itself only after it has seen the service
        // running and then stopped.
        initServiceObserver()
    }

    /**
     * Reads the database on the calling thread; it is called from onSuccess, so it runs on the
     * main thread.
     */
    private fun initContactsMissingInfo() {
        mvpView.setContactsMissingInfo(
            ContactsDbUtils.getContactsMissingInfo(ContactsDbHelper.getDatabase().readableDatabase)
        )
    }

    companion object {

        private val TAG = ContactsPresenter::class.java.simpleName
        private const val SELECTION = "full_name like ?"
        private const val SELECTION_FILTER =
            "full_name like ? and folders like ?"

        @JvmStatic
        fun isFiltering(state: ContactsFilter?): Boolean {
            if (state == null) return false
            return when (state) {
                is ContactsFilter.All,
                is ContactsFilter.Search -> false
                is ContactsFilter.Requests -> true
                is ContactsFilter.Unsent -> true
                is ContactsFilter.SampleSelected -> true
            } || state.email || state.address
        }
    }

    override fun getContacts(search: String?, state: ContactsFilter) {
        this.state = state
        // Disposing the previous query first means a slow earlier load can never overwrite the
        // result of a newer one.
        contactsDisposable.dispose()
        contactsDisposable = CompositeDisposable()
        mvpView.showProgress(true, isFiltering(state))
        contactsDisposable.add(
            Observable.create(object : ObservableOnSubscribe<List<ContactDetail>> {
                override fun subscribe(e: ObservableEmitter<List<ContactDetail>>) {
                    try {
                        searchString = search ?: ""
                        // Writes slot 0 of whichever array setTab last selected, so the search
                        // applies on every tab; a null search becomes "%%", which matches all
                        // names.
                        selectionArgs[0] = "%$searchString%"
                        val contacts = mutableListOf<ContactDetail>()
                        sortType = UserManager.getPeopleSort()
                        var sort = sortType
                        // "first_name" and "last_name" become two-key, case-insensitive orderings;
                        // any other stored value is passed to the provider unchanged.
                        when (sortType) {
                            "first_name" -> sort =
                                "first_name COLLATE NOCASE, last_name COLLATE NOCASE"
                            "last_name" -> sort =
                                "last_name COLLATE NOCASE, first_name COLLATE NOCASE"
                        }
                        // Excludes hidden contacts and entries that only have a company name
                        var selection = "$selectionInit AND NOT ( ( folders LIKE '%Hidden%' ) OR ( first_name = '' AND last_name = '' AND org_company <> '' ) )"
                        // Appended to the selection string so that the SQL built from it groups
                        // rows sharing a full_name into a single row.
                        selection += " GROUP BY full_name"
                        val cursor = context.contentResolver.query(
                            ContactsContentProvider.PEOPLE_CONTENT_URI,
                            null,
                            selection,
                            selectionArgs,
                            sort.toString()
                        )
                        cursor?.let {
                            // An empty cursor leaves the list empty, and a null cursor is skipped,
                            // so the stream still emits an empty list rather than failing.
                            if (cursor.moveToFirst()) {
                                do {
                                    contacts.add(ContactDetail(cursor))
                                } while (cursor.moveToNext())
                            }
                            cursor.close()
                        }
                        e.onNext(contacts)
                        e.onComplete()
                    } catch (x: Exception) {
                        if (!e.isDisposed)
                            e.onError(x)
                        else x.printStackTrace()
                    }
                }
            })
                .subscribeOn(Schedulers.io())
                .map {
                    // Enriches contacts with email and/or address data according to the state's
                    // two flags; with both set, the email result is passed on to the address
                    // lookup.
                    if (state.email && state.address) {
                        val contacts = ContactsDbHelper.getEmails(it)
                        ContactsDbHelper.getContactsWithAddresses(context, contacts)
                    } else if (state.email) {
                        ContactsDbHelper.getEmails(it)
                    } else if (state.address) {
                        ContactsDbHelper.getContactsWithAddresses(context, it)
                    } else {
                        it
                    }
                }
                .map {
                    // Only the sample-based states need each contact's sentSamples, so only they
                    // pay for that lookup.
                    when (state) {
                        is ContactsFilter.SampleSelected,
                        is ContactsFilter.Unsent -> {
                            ContactsDbHelper.getSentSamples(it)
                        }
                        else -> {
                            it
                        }
                    }
                }
                .flatMap { Observable.fromIterable(it) }
                .filter {
                    // Per-contact test for the state; for example, with Unsent and sampleId 5, a
                    // contact with sentSamples [3, 5] is dropped and one with [3] is kept.
                    when (state) {
                        is ContactsFilter.All,
                        is ContactsFilter.Search -> true
                        is ContactsFilter.Requests -> {
                            !it.activeRequest.isNullOrEmpty()
                        }
                        is ContactsFilter.Unsent -> {
                            !it.sentSamples.contains(state.sampleId)
                        }
                        is ContactsFilter.SampleSelected -> {
                            it.sentSamples.contains(state.sampleId)
                        }
                    }
                }
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<List<ContactDetail>>() {
                    override fun onSuccess(contacts: List<ContactDetail>) {
                        // On the swipe-start screen any non-empty result sends the user back to
                        // the launch steps, and nothing else in this callback runs.
                        if (mvpView.isSwipeStart() && contacts.isNotEmpty()) {
                            mvpView.goBackToLaunchSteps()
                            return
                        }
                        val deletedContacts = ContactsDbHelper.getDeletedContacts()
                        // Contacts whose ids are in the deleted set are removed here, after the
                        // query, matching on the id as a string.
                        val result = contacts.filterNot {
                            deletedContacts.contains(it.id.toString())
                        }
                        mvpView.setContacts(
                            result,
                            !preferences.isContactsAutoSync(),
                            UserManager.getPeopleSort() == "first_name"
                        )
                        mvpView.playRefreshSound()
                        mvpView.switchTabs()
                        // Emptiness is judged after the deleted contacts are removed, so a list
                        // holding only deleted entries shows as empty.
                        decideView(result.isEmpty(), searchString.isNotEmpty(), isFiltering(state))
                        initContactsMissingInfo()
                        mvpView.showProgress(false, false)
                    }

                    override fun onError(e: Throwable) {
                        mvpView.showProgress(false, false)
                        mvpView.showError(ErrorType.newInstance(e))
                    }
                })
        )
    }

    override fun setTab(position: Int) {
        // Only changes which selection and arguments the next getContacts uses and does not
        // reload; any position other than 0, 1 or 2 leaves the current tab settings unchanged.
        when (position) {
            0 -> {
                selectionArgs = SELECTION_ARGS
                selectionInit = SELECTION
            }
            1 -> {
                selectionArgs = SELECTION_FILTER_ARGS
                selectionInit = SELECTION_FILTER
                filterString = "%Hot%"
                // Mutates the shared two-slot array, so tabs 1 and 2 differ only in this folder
                // pattern.
                selectionArgs[1] = filterString
            }
            2 -> {
                selectionArgs = SELECTION_FILTER_ARGS
                selectionInit = SELECTION_FILTER
                filterString = "%Cold%"
                selectionArgs[1] = filterString
            }
        }
    }

    override fun refreshContacts(): Boolean {
        // Reloads only if the stored sort differs from the one used last, ignoring case; for
        // example, last "first_name" and now "last_name" reloads and returns true.
        return if (!UserManager.getPeopleSort().equals(sortType, true)) {
            getContacts(searchString, state ?: ContactsFilter.All())
            true
        } else {
            false
        }
    }

    override fun swipeContact(
        designation: String,
        contactId: String,
        isHotMovement: Boolean,
        position: Int
    ) {
        val id = ContactsDbHelper.getInternalContactId(contactId)
        val contact = ContactsDbHelper.getContactById(id)
        // A contact that can't be found or lacks required info is not moved; the view is asked to
        // show the missing-info prompt instead.
        if (contact == null || contact.isMissingInfo) {
            mvpView.showMissingInfo(contactId)
            return
        }
        var newFolders = "Hot"
        // Swiping toward the folder the contact is already in clears it, otherwise the contact
        // moves to the swiped folder; for example, "Hot" swiped hot gives "", "Hot" swiped cold
        // gives "Cold", and "" swiped hot gives "Hot".
        if (designation.contains("Hot") && isHotMovement ||
            designation.contains("Cold") && !isHotMovement
        ) {
            newFolders = ""
        } else if (!isHotMovement) {
            newFolders = "Cold"
        }
        AnalyticsManager.swipeOnListing(
            when {
                newFolders == "" -> "unmark"
                isHotMovement -> "hot"
                else -> "cold"
            }
        )
        val values = ContentValues()
        values.put("folders", newFolders)
        context.contentResolver
            ?.update(
                ContentUris.withAppendedId(ContactsContentProvider.PEOPLE_CONTENT_URI, id.toLong()),
                values, null, null
            )
        // Re-read after the update so the copy sent to the server carries the new folders value.
        val c = ContactsDbHelper.getContactById(id)
        c?.let {
            // A positive apiContactId means the server already has this contact, so only its tags
            // are edited; otherwise it is created first and then edited.
            if (it.apiContactId > 0) {
                assignContact(it.apiContactId.toString(), it, position)
            } else {
                addContactToApi(it, position)
            }
        }
    }

    override fun uploadContactToServer(contactId: String, position: Int) {
        val id = ContactsDbHelper.getInternalContactId(contactId)
        val contact = ContactsDbHelper.getContactById(id)
        if (contact == null || contact.isMissingInfo) {
            mvpView.showMissingInfo(contactId)
            return
        }
        val values = ContentValues()
        // Same path as a swipe, except the folders are always cleared before upload.
        values.put("folders", "")
        context.contentResolver
            ?.update(
                ContentUris.withAppendedId(ContactsContentProvider.PEOPLE_CONTENT_URI, id.toLong()),
                values, null, null
            )
        val c = ContactsDbHelper.getContactById(id)
        c?.let {
            if (it.apiContactId > 0) {
                assignContact(it.apiContactId.toString(), it, position)
            } else {
                addContactToApi(it, position)
            }
        }
    }

    private fun addContactToApi(contactDetail: ContactDetail, position: Int) {
        apiService.addContact(contactDetail.toMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<RequestStatus>() {
                override fun onNext(value: RequestStatus) {
                    if (value.requestSuccess != null) {
                        // The server id may arrive under either key; it is stored locally before
                        // the tag edit so a later swipe takes the edit-only branch.
                        val contactId = value.requestSuccess.contactId
                            ?: value.requestSuccess.contact_id
                        contactDetail.apiContactId = contactId.toLong()
                        ContactsDbHelper.saveContact(contactDetail)
                        assignContact(contactId, contactDetail, position)
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    if (isViewAttached()) {
                        mvpView.showError(ErrorType.newInstance(e))
                    }
                }

                override fun onComplete() {

                }

            })
    }

    private fun assignContact(id: String, contactDetail: ContactDetail, position: Int) {
        val fields = hashMapOf<String, String>()
        // The local folders string is sent as the server's tags_complete field.
        fields["tags_complete"] = contactDetail.folders
        disposable.add(
            apiService.editContact(id, fields)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<RequestStatus>() {
                    override fun onNext(value: RequestStatus) {
                        if (value.requestSuccess != null) {
                            Log.d(TAG, "Success: ${value.requestSuccess.contactId}")
                        } else if (value.error != null) {
                            Log.d(TAG, "Error: ${value.error.message}")
                        }
                        // Runs whether the response reported success or carried an error body;
                        // only a transport failure reaches onError.
                        mvpView.refreshAdapter(position, contactDetail)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        if (isViewAttached()) {
                            mvpView.showError(ErrorType.newInstance(e))
                        }
                    }

                    override fun onComplete() {
                    }

                }))
    }

    private fun initServiceObserver() {
        isUpdating = false
        disposable.add(
            Observable.create(object : ObservableOnSubscribe<Boolean> {
                override fun subscribe(e: ObservableEmitter<Boolean>) {
                    try {
                        // Polls every 100 ms and emits on each pass, even if nothing changed. The
                        // loop ends only through an exception; disposal interrupts the sleep, and
                        // that exception reaches the catch with the emitter already disposed.
                        while (true) {
                            val isRunning =
                                ContactsSyncService.isInstanceCreated()
                                    || ContactsSyncService.isJobServiceOn(context)
                            e.onNext(isRunning)
                            Thread.sleep(100)
                        }
                    } catch (x: Exception) {
                        if (!e.isDisposed)
                            e.onError(x)
                        else x.printStackTrace()
                    }
                }
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Boolean>() {
                    override fun onNext(working: Boolean) {
                        // Edge detection over the repeated values: for example, true, true, false
                        // gives one reload; false, false gives none.
                        if (working) {
                            isUpdating = true
                        } else if (isUpdating) {
                            isUpdating = false
                            getContacts(null, state ?: ContactsFilter.All())
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        mvpView.showError(ErrorType.newInstance(e))
                    }

                    override fun onComplete() {

                    }
                })
        )
    }

    private fun permissionsGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun refreshContacts(quickSync: Boolean) {
        // Without data-policy consent nothing syncs, and the pull-to-refresh spinner is stopped
        // right away.
        if (!preferences.isContactsDataPolicyAgreed()) {
            mvpView.setRefreshing(false)
            return
        }
        // Starts the service only when no sync is already running and the user has made a sync
        // choice; otherwise it does nothing.
        if (!ContactsSyncService.isInstanceCreated()
            && !ContactsSyncService.isJobServiceOn(context)
            && preferences.isContactsSyncDecided()
        ) {
            if (!quickSync) {
                // Progress is reset only for a full sync, so a quick sync does not zero a progress
                // value already shown.
                UserManager.setSyncProgress(0)
            }
            val intent = Intent(context, ContactsSyncService::class.java)
            // Auto-sync users get 0 for a quick sync or 1 for a full one; manual-selection users
            // always get 3.
            val syncType = if (preferences.isContactsAutoSync()) {
                if (quickSync) 0 else 1
            } else {
                3
            }
            intent.putExtra("sync_type", syncType)
            context.startService(intent)
        }
    }

    override fun addContacts(contacts: List<String>) {
        mvpView.showProgress(true, false)
        disposable.add(
            Observable.create(object : ObservableOnSubscribe<Boolean> {
                override fun subscribe(e: ObservableEmitter<Boolean>) {
                    try {
                        // Writes the selected ids off the main thread; a quick sync then runs from
                        // onComplete so the new selection gets synced.
                        ContactsDbUtils.addSelectedContactsIds(context, contacts)
                        e.onNext(true)
                        e.onComplete()
                    } catch (x: Exception) {
                        if (!e.isDisposed)
                            e.onError(x)
                        else x.printStackTrace()
                    }
                }
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Boolean>() {
                    override fun onNext(t: Boolean) {

                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        mvpView.showProgress(false, false)
                    }

                    override fun onComplete() {
                        refreshContacts(true)
                        mvpView.showProgress(false, false)
                    }

                })
        )
    }

    override fun setSyncType(autosync: Boolean) {
        preferences.setContactsSyncDecided(true)
        preferences.setContactsAutoSync(autosync)
    }

    override fun requestSync() {
        // Without READ_CONTACTS the view asks for it; with it, auto-sync users get a full sync and
        // manual users get the picker plus a reload.
        if (!permissionsGranted()) {
            mvpView.requestPermission(preferences.isContactsAutoSync())
        } else if (preferences.isContactsAutoSync()) {
            mvpView.showProgress(true, false)
            refreshContacts(false)
        } else {
            mvpView.startSelectActivity()
            mvpView.showProgress(true, false)
            getContacts(null, state ?: ContactsFilter.All())
        }
    }

    override fun syncAll() {
        // Records consent, marks the choice as auto-sync, clears "not now", then starts a full
        // sync before redrawing the empty-state view.
        mvpView.showProgress(true, false)
        AnalyticsManager.contactsSyncAll()
        agreeDataPolicy()
        preferences.setContactsSyncDecided(true)
        preferences.setContactsAutoSync(true)
        preferences.setContactsSyncNotNow(false)
        refreshContacts(false)
        decideView(true, false)
    }

    private fun agreeDataPolicy() {
        // The local flag is set before the server call, so a failed upload still counts as agreed
        // on this device.
        preferences.setContactsDataPolicyAgreed(true)
        disposable.add(
            apiService.addCustomField("key_data_policy_agreed", true.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<RequestStatus>() {
                    override fun onNext(value: RequestStatus) {

                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {

                    }
                })
        )
    }

    override fun syncSelect() {
        AnalyticsManager.contactsSyncSelect()
        agreeDataPolicy()
        // Like syncAll but leaves the auto-sync flag untouched and opens the contact picker after
        // the sync starts.
        preferences.setContactsSyncDecided(true)
        preferences.setContactsSyncNotNow(false)
        decideView(true, false)
        refreshContacts(false)
        mvpView.startSelectActivity()
    }

    override fun syncNotNow() {
        AnalyticsManager.contactsSyncNone()
        // Un-decides sync while setting "not now", so isSyncDecided stays false until one of the
        // sync choices is made.
        preferences.setContactsSyncDecided(false)
        preferences.setContactsSyncNotNow(true)
        decideView(true, false)
    }

    override fun isNotNow() = preferences.isContactsSyncNotNow()

    /**
     * Counts as decided only if a choice was recorded and it was not "not now".
     */
    override fun isSyncDecided() = preferences.isContactsSyncDecided() && !preferences.isContactsSyncNotNow()

    fun syncDeniedPermissions() {
        // Marks sync as decided without starting one, then redraws so the sync prompt is hidden.
        preferences.setContactsSyncDecided(true)
        decideView(true, false)
    }

    fun updateApiContact(contactId: String?) {
        // A null id does nothing; otherwise the contact is fetched, saved, and reported back to
        // the view by name.
        contactId?.let {
            disposable.add(
                ContactDetailPresenter.getAndSaveContact(ContactsDbHelper.getContactById(it))
                    .subscribeWith(object : DisposableObserver<ContactDetail>() {
                        override fun onNext(contact: ContactDetail) {
                            mvpView.showContactUpdated(contact.fullName)
                        }

                        override fun onError(e: Throwable) {
                            mvpView.showError(ErrorType.DEFAULT)
                        }

                        override fun onComplete() {

                        }
                    })
            )
        }
    }

    private fun decideView(empty: Boolean, search: Boolean, filters: Boolean = false) {
        when {
            // With permission the list is shown; without it, when no rationale is to be shown
            // (first ask or permanently denied), the permission screen is shown; otherwise the
            // sync choice is reset.
            permissionsGranted() -> {
                mvpView.showPermissionsRequired(false)
                mvpView.showContacts(empty, search, filters)
            }
            !fragment.shouldShowRequestPermissionRationale(
                Manifest.permission.READ_CONTACTS
            ) -> {
                mvpView.showPermissionsRequired(true)
            }
            else -> {
                preferences.setContactsSyncDecided(false)
            }
        }
        // Runs after the branch above, so a choice reset there makes the sync prompt visible in
        // this same call.
        mvpView.showSyncDecision(
            !preferences.isContactsSyncDecided(),
            !preferences.isContactsSyncNotNow()
        )
    }

    override fun showDataPolicy(show: Boolean) {
        // Until consent is given the policy is shown; once given, the same call goes straight to
        // syncAll (true) or syncSelect (false).
        if (!preferences.isContactsDataPolicyAgreed()) {
            mvpView.showDataPolicy(show)
        } else {
            if (show) {
                syncAll()
            } else {
                syncSelect()
            }
        }
    }

    override fun detachView() {
        super.detachView()
        // A disposed CompositeDisposable disposes anything added later, so calls that add to
        // disposable after detach start nothing that lasts.
        disposable.dispose()
        contactsDisposable.dispose()
    }

    /**
     * Falls back to an All filter built with default arguments when no state has been set.
     */
    fun getState(): ContactsFilter = state ?: ContactsFilter.All()
}
