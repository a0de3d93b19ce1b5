/*
 * Presenter for choosing how contacts sync: all, selected, or not now. The choice is stored as
 * three flags in AppConfigManager (decided, not now, auto sync); checkSyncType reads them back to
 * check a radio button, and syncAll and syncSelect write them and then soft-relaunch the app.
 * Choosing none first counts locally stored contacts and, if any exist, opens dialogs that can end
 * in a server delete followed by the local wipe shared with
 * DeleteContactsConfirmationFragmentPresenter. Network calls run on the io scheduler, report on
 * the main thread, and are released together on detachView.
 */
package com.renlenor.mybuilder.features.settings.presenters

import android.content.Context
import android.content.DialogInterface
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.base.BaseMvpPresenter
import com.renlenor.mybuilder.data.database.ContactsContentProvider
import com.renlenor.mybuilder.data.managers.AnalyticsManager
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.services.ApiService
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.features.settings.ContactsSyncTypeFragment
import com.renlenor.mybuilder.features.settings.contracts.ContactsSyncTypeFragmentContract
import com.renlenor.mybuilder.ui.ConfirmationDialog
import com.renlenor.mybuilder.ui.DialogFactory
import com.renlenor.mybuilder.utils.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class ContactsSyncTypeFragmentPresenter(val context: Context) : BaseMvpPresenter<ContactsSyncTypeFragmentContract.View>(), ContactsSyncTypeFragmentContract.Presenter {
    val api: ApiService = App.apiManager.apiService
    val preferences: AppConfigManager = AppConfigManager.getInstance()
    /**
     * Holds every request subscription so detachView can cancel them all at once.
     */
    private val disposable = CompositeDisposable()

    /**
     * Maps the stored flags to a radio index: SYNC_ALL, SYNC_SELECT, SYNC_NONE (not now), or
     * SYNC_UNDECIDED when nothing is chosen yet. Decided takes priority over not now.
     */
    override fun checkSyncType() {
        if (preferences.isContactsSyncDecided()) {
            if (preferences.isContactsAutoSync()) {
                mvpView.checkRadioButtons(ContactsSyncTypeFragment.SYNC_ALL)
            } else {
                mvpView.checkRadioButtons(ContactsSyncTypeFragment.SYNC_SELECT)
            }
        } else if (preferences.isContactsSyncNotNow()) {
            mvpView.checkRadioButtons(ContactsSyncTypeFragment.SYNC_NONE)
        } else {
            mvpView.checkRadioButtons(ContactsSyncTypeFragment.SYNC_UNDECIDED)
        }
    }

    override fun syncNone() {
        AnalyticsManager.contactsSyncNone()
        // Stays 0 when the provider returns no cursor; use closes the cursor either way.
        var contactNum = 0
        context.contentResolver.query(ContactsContentProvider.PEOPLE_CONTENT_URI, arrayOf("_id"), null, null, null).use {
            if (it != null) {
                contactNum = it.count
            }
        }
        // Example: 3 local contacts open the delete-backup dialog, while 0 contacts skip all
        // dialogs and switch straight to not now.
        if (contactNum > 0) {
            DialogFactory.showDeleteContactsBackupDialog(context, DialogInterface.OnClickListener { di, i ->
                when (i) {
                    // Neutral deletes nothing here; it sends delete_contacts_confirmation over the
                    // app's local broadcast channel for a receiver to act on.
                    DialogInterface.BUTTON_NEUTRAL -> {
                        val intent = Intent("application-broadcast")
                        intent.putExtra("broadcast-key", "delete_contacts_confirmation")
                        LocalBroadcastManager.getInstance(context)
                                .sendBroadcast(intent)
                    }
                    // Positive asks for a second, password-guarded confirmation, and only that
                    // dialog's positive button starts the server delete.
                    DialogInterface.BUTTON_POSITIVE -> {
                        ConfirmationDialog.deleteContactsConfirmationWithPassword(context, DialogInterface.OnClickListener { _, which ->
                            if (which == DialogInterface.BUTTON_POSITIVE) deleteAllContacts()
                        }).show()
                    }
                }
                // Runs after either branch, so the first dialog closes whichever button was
                // pressed.
                di.dismiss()
            }).show()
        } else {
            // Same flag triple that deleteAllContactsLocally writes (not now true, decided false,
            // auto false), which checkSyncType maps to SYNC_NONE.
            preferences.setContactsSyncNotNow(true)
            preferences.setContactsSyncDecided(false)
            preferences.setContactsAutoSync(false)
            Utils.softRelaunch(context)
        }
    }

    /**
     * Deletes all contacts on the server without a CSV copy; only a successful status runs the
     * shared local wipe and relaunch, while a failed status or an error shows a message.
     */
    fun deleteAllContacts() {
        disposable.add(api.deleteAllContacts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : DisposableObserver<RequestStatus>() {
                    override fun onNext(t: RequestStatus) {
                        if (t.isSuccess()) {
                            DeleteContactsConfirmationFragmentPresenter.deleteAllContactsLocally(preferences, context)
                        } else {
                            mvpView.showError(t.getErrorMessage())
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        mvpView.showError(e.message)
                    }

                    override fun onComplete() {
                    }
                }))
    }

    /**
     * Decided true with auto false reads back as SYNC_SELECT; not now is cleared so only one
     * choice stays stored.
     */
    override fun syncSelect() {
        AnalyticsManager.contactsSyncSelect()
        preferences.setContactsSyncDecided(true)
        preferences.setContactsSyncNotNow(false)
        preferences.setContactsAutoSync(false)
        Utils.softRelaunch(context)
    }

    /**
     * Same as syncSelect except auto sync is true, which checkSyncType reads as SYNC_ALL.
     */
    override fun syncAll() {
        AnalyticsManager.contactsSyncAll()
        preferences.setContactsSyncDecided(true)
        preferences.setContactsSyncNotNow(false)
        preferences.setContactsAutoSync(true)
        Utils.softRelaunch(context)
    }

    override fun isDataPolicyAgreed(): Boolean {
        return preferences.isContactsDataPolicyAgreed()
    }

    /**
     * Sends custom field key_data_policy_agreed with the string "true"; the local flag is set on
     * any response without checking its status and stays unchanged on error.
     */
    override fun setDataPolicyAgreed() {
        disposable.add(api.addCustomField("key_data_policy_agreed", true.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<RequestStatus>() {
                    override fun onComplete() {
                    }

                    override fun onNext(value: RequestStatus) {
                        preferences.setContactsDataPolicyAgreed(true)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }
                }))
    }

    /**
     * Once disposed, the CompositeDisposable also disposes anything added later, so requests made
     * after detaching never run.
     */
    override fun detachView() {
        super.detachView()
        disposable.dispose()
    }
}
