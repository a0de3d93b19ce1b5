/*
 * Presenter that deletes the user's account after a local password check. deleteAccount validates
 * the password with Utils before any request; if the check fails, a localized error is shown and
 * nothing is sent. A successful server status clears the stored username and reports success,
 * while a failed status or an error is shown to the view.
 */
package com.renlenor.mybuilder.features.settings.presenters

import android.content.Context

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseMvpPresenter
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.services.ApiService
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.features.settings.contracts.DeleteAccountFragmentContract
import com.renlenor.mybuilder.utils.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class DeleteAccountFragmentPresenter(private val context: Context) : BaseMvpPresenter<DeleteAccountFragmentContract.View>(), DeleteAccountFragmentContract.Presenter {
    private val disposable = CompositeDisposable()
    val api: ApiService = App.apiManager.apiService

    override fun deleteAccount(password: String?) {
        // Whether a null password passes is decided by the Utils check.
        if (Utils.checkPasswordToDelete(password)) {
            disposable.add(api.deleteAccount()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableObserver<RequestStatus>() {
                        override fun onNext(t: RequestStatus) {
                            if (t.isSuccess()) {
                                // The username is cleared only after the server confirms, so a
                                // failed request leaves the stored username in place.
                                UserManager.setUsername(null)
                                mvpView.showSuccess()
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
        } else {
            // The resource text goes through LocalizationManager.translate before it is shown.
            mvpView.showError(LocalizationManager.translate(context.getString(R.string.delete_password_incorrect)))
        }
    }

    /**
     * Disposing cancels any pending delete request, so its callbacks do not reach a detached view.
     */
    override fun detachView() {
        super.detachView()
        disposable.dispose()
    }
}
