/*
 * Counts hidden contacts in the local contacts database and passes the number to the view. The
 * query runs inside a Single that has no scheduler set, so it runs on the thread that calls
 * getHiddenContactsCount. The subscription sits in a composite disposed on detach.
 */
package com.renlenor.mybuilder.features.settings.presenters

import com.renlenor.mybuilder.base.BaseMvpPresenter
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.features.settings.contracts.HiddenVsDeleteFragmentContract
import com.renlenor.mybuilder.utils.ContactsDbUtils

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver

class HiddenVsDeletePresenter : BaseMvpPresenter<HiddenVsDeleteFragmentContract.View>(), HiddenVsDeleteFragmentContract.Presenter {

    private val disposable = CompositeDisposable()

    override fun getHiddenContactsCount() {
        disposable.add(Single.create<Int> { emitter ->
            try {
                // Any exception from opening or querying the database is caught so it reaches the
                // observer as an error instead of escaping the callback.
                val db = ContactsDbHelper.getDatabase()
                emitter.onSuccess(ContactsDbUtils.getHiddenContactsCount(db.readableDatabase))
            } catch (e: Exception) {
                // Once the subscriber has gone, the error is printed rather than emitted, because
                // a disposed emitter would not pass it on to the observer.
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                } else {
                    e.printStackTrace()
                }
            }
        }.subscribeWith(object : DisposableSingleObserver<Int>() {
            override fun onSuccess(value: Int) {
                mvpView.showHiddenContactsCount(value)
            }

            // Errors are only logged, so the view keeps whatever count it showed before.
            override fun onError(e: Throwable) {
                e.printStackTrace()
            }
        }))
    }

    override fun detachView() {
        super.detachView()
        disposable.dispose()
    }
}
