/*
 * Presents the contact-deletion screen: it asks the server to delete all contacts, sends an in-app
 * broadcast for the backup path, and tells the view whether the local contacts provider holds any
 * rows. Server results come back on the main thread so the view can be updated directly, and all
 * subscriptions share one composite that is disposed when the view detaches.
 */
package com.renlenor.mybuilder.features.settings.presenters

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.base.BaseMvpPresenter
import com.renlenor.mybuilder.data.database.ContactsContentProvider
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.services.ApiService
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.features.settings.contracts.DeleteContactsFragmentContract

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class DeleteContactsFragmentPresenter(private val context: Context) : BaseMvpPresenter<DeleteContactsFragmentContract.View>(), DeleteContactsFragmentContract.Presenter {

    /**
     * Taken from the app singletons when the presenter is built, so the App's API manager must
     * already exist.
     */
    private val api: ApiService = App.getApiManager().apiService
    private val preferences: AppConfigManager = AppConfigManager.getInstance()
    private val disposable = CompositeDisposable()

    override fun deleteAllContacts() {
        // Work runs on the IO scheduler and results arrive on the main thread, whatever order
        // these two operators are written in.
        disposable.add(api.deleteAllContacts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(object : DisposableObserver<RequestStatus>() {
                    override fun onNext(requestStatus: RequestStatus) {
                        if (requestStatus.isSuccess) {
                            // Local contacts are cleared only after the server reports success, so
                            // a refused or failed request leaves local data untouched.
                            DeleteContactsConfirmationFragmentPresenter.deleteAllContactsLocally(preferences, context)
                        } else {
                            mvpView.showError(requestStatus.errorMessage)
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        mvpView.showError(e.message)
                    }

                    override fun onComplete() {}
                }))
    }

    override fun backupDeleteContacts() {
        // Receivers must be registered with the same LocalBroadcastManager for this action and
        // read the "broadcast-key" extra to pick up this request.
        val backupIntent = Intent("application-broadcast")
        backupIntent.putExtra("broadcast-key", "delete_contacts_confirmation")
        LocalBroadcastManager.getInstance(context).sendBroadcast(backupIntent)
    }

    override fun checkContactsPresent() {
        // Only the _id column is requested because only the row count is needed; a null cursor
        // counts as "contacts present" and reports false.
        context.contentResolver.query(ContactsContentProvider.PEOPLE_CONTENT_URI, arrayOf("_id"), null, null, null)
                .use { cursor ->
                    mvpView.showNoContacts(cursor != null && cursor.count == 0)
                }
    }

    override fun detachView() {
        super.detachView()
        // After this call, any subscription added to the composite is disposed at once instead of
        // running.
        disposable.dispose()
    }
}
