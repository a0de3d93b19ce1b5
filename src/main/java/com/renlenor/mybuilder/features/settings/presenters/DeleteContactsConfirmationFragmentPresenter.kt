/*
 * Presenter for confirming deletion of all contacts, optionally passing an email for a CSV copy.
 * Both public delete paths lead into one private request: deleteAllContacts passes null and
 * sendCopyContacts passes the email. On a successful status, the companion
 * deleteAllContactsLocally wipes the local database, sets the not-now flags and soft-relaunches;
 * ContactsSyncTypeFragmentPresenter calls the same method. checkNumOfContacts fills a localized
 * message with the local contact count.
 */
package com.renlenor.mybuilder.features.settings.presenters

import android.content.Context

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseMvpPresenter
import com.renlenor.mybuilder.data.database.ContactsContentProvider
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.services.ApiService
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.features.settings.contracts.DeleteContactsConfirmationFragmentContract
import com.renlenor.mybuilder.utils.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class DeleteContactsConfirmationFragmentPresenter(private val context: Context) : BaseMvpPresenter<DeleteContactsConfirmationFragmentContract.View>(), DeleteContactsConfirmationFragmentContract.Presenter {
    val preferences: AppConfigManager = AppConfigManager.getInstance()
    val api: ApiService = App.apiManager.apiService
    private val disposable = CompositeDisposable()

    /**
     * sendCopyCsv is null for a plain delete or an email address, and is passed unchanged to the
     * API.
     */
    private fun deleteAllContacts(sendCopyCsv: String?) {
        disposable.add(api.deleteAllContacts(sendCopyCsv)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : DisposableObserver<RequestStatus>() {
                    override fun onNext(t: RequestStatus) {
                        if (t.isSuccess()) {
                            deleteAllContactsLocally(preferences, context)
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

    override fun deleteAllContacts() {
        deleteAllContacts(null)
    }

    override fun checkNumOfContacts() {
        val query = context.contentResolver.query(ContactsContentProvider.PEOPLE_CONTENT_URI, arrayOf("_id"), null, null, null)
        // A null cursor gives 0; otherwise use reads the row count and then closes the cursor.
        val contactNum = query?.use {
            query.count
        } ?: 0
        // CONTACT_COUNT is replaced ignoring case, so with 12 rows every occurrence of the
        // placeholder becomes "12".
        val message = LocalizationManager.translate(context.getString(R.string.contacts_delete_count))
                .replace("CONTACT_COUNT", contactNum.toString(), true)
        mvpView.showNumOfContacts(message)
    }

    override fun sendCopyContacts(email: String) {
        deleteAllContacts(email)
    }

    /**
     * Cancels a pending delete so its callbacks do not touch a detached view.
     */
    override fun detachView() {
        super.detachView()
        disposable.dispose()
    }

    companion object {
        /**
         * The database is cleared and the flags are written before softRelaunch, so the relaunched
         * app sees the not-now state and the deletedContactsSuccess marker.
         */
        fun deleteAllContactsLocally(preferences: AppConfigManager, context: Context) {
            ContactsDbHelper.clearDatabase()
            preferences.setContactsSyncNotNow(true)
            preferences.setContactsSyncDecided(false)
            preferences.setContactsAutoSync(false)
            preferences.setDeletedContactsSuccess(true)
            Utils.softRelaunch(context)
        }
    }
}
