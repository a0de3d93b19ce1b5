/*
 * Drives the settings screen: it turns the stored contact-sync choice into a label, refreshes
 * subscription data from the server, and deletes the account. checkSubscription chains two
 * asynchronous steps, the user fetch and then a ShareManager callback, and only the second one
 * calls showSubscribeState to update the view. Network calls run on IO and report on the main
 * thread, and all of them share one composite that is disposed on detach.
 */
package com.renlenor.mybuilder.features.settings.presenters

import android.content.Context

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseMvpPresenter
import com.renlenor.mybuilder.data.AccountResponder
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ShareManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.users.CheckResult
import com.renlenor.mybuilder.data.remote.users.CheckUser
import com.renlenor.mybuilder.enums.ShareAccountType
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.features.settings.contracts.SettingsFragmentContract
import com.renlenor.mybuilder.utils.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class SettingsFragmentPresenter(internal val context: Context) : BaseMvpPresenter<SettingsFragmentContract.View>(), SettingsFragmentContract.Presenter {

    val preferences: AppConfigManager = AppConfigManager.getInstance()
    private val disposable = CompositeDisposable()

    override fun checkSyncType() {
        // The decided flag wins over the not-now flag; if neither is set, the label is an empty
        // string.
        if (preferences.isContactsSyncDecided()) {
            if (preferences.isContactsAutoSync()) {
                mvpView.setSyncType(LocalizationManager.translate(context.getString(R.string.contacts_sync_all)))
            } else {
                mvpView.setSyncType(LocalizationManager.translate(context.getString(R.string.contacts_sync_select)))
            }
        } else if (preferences.isContactsSyncNotNow()) {
            mvpView.setSyncType(LocalizationManager.translate(context.getString(R.string.contacts_sync_none)))
        } else {
            mvpView.setSyncType("")
        }
    }

    fun isMoneyAllowed(): Boolean {
        return AppConfigManager.hasStripeAccess()
    }

    override fun checkSubscription() {
        disposable.add(App.getApiManager().apiService
                .getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<CheckResult>() {
                    override fun onNext(moduleResult: CheckResult) {
                        // A response without a success part or user is dropped quietly, and no
                        // subscription state is shown.
                        val userResult: CheckUser? = moduleResult.success?.user
                        if (userResult != null) {
                            UserManager.setSubscriptionLevel(userResult.subscriptionLevel)
                            UserManager.setReferredBy(userResult.referredBy)

                            // The subscribe state is refreshed only in this callback, after the
                            // account type has been stored, because showSubscribeState reads the
                            // stored values.
                            ShareManager().getShareAccountType(context, object : AccountResponder() {
                                override fun onGetAccountTypeComplete(shareAccountType: ShareAccountType, shares: Int) {
                                    UserManager.setAccountType(shareAccountType)
                                    showSubscribeState()
                                }
                            })
                        }
                    }

                    override fun onError(e: Throwable) {
                        // When the fetch fails, the view is sent into the subscription flow
                        // instead of being shown an error.
                        mvpView.startSubscription()
                        e.printStackTrace()
                    }

                    override fun onComplete() {}
                }))
    }

    override fun deleteAccount(password: String?) {
        // The password is checked on the device first; a failed check shows the translated error
        // and sends no request.
        if (Utils.checkPasswordToDelete(password)) {
            disposable.add(App.getApiManager().apiService
                    .deleteAccount()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableObserver<RequestStatus>() {
                        override fun onNext(requestStatus: RequestStatus) {
                            if (requestStatus.isSuccess) {
                                // The stored username is cleared before the view is told, so
                                // anything the view starts on success already sees no user.
                                UserManager.setUsername(null)
                                mvpView.showSuccess()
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
        } else {
            mvpView.showError(LocalizationManager.translate(context.getString(R.string.delete_password_incorrect)))
        }
    }

    /**
     * Decides the view state from the stored client type and subscription flag. Type 2 shows
     * not-subscribed and type 4 shows no-feature. Type 1 shows already-subscribed only when
     * subscribed, and every other case shows no-feature: type 1 unsubscribed goes to no-feature,
     * and so does type 3 subscribed.
     */
    internal fun showSubscribeState() {
        val clientType = AppConfigManager.getInstance().getIASClientType()
        val isSubscribed = AppConfigManager.getInstance().isUserSubscribed()

        if (clientType == 2) {
            mvpView.showNotSubscribe()
            return
        } else if (clientType == 4) {
            mvpView.showNoSubscribeFeature()
            return
        }

        if (clientType == 1 && isSubscribed) {
            mvpView.showAlreadySubscribed()
        } else {
            mvpView.showNoSubscribeFeature()
            return
        }
    }

    override fun detachView() {
        super.detachView()
        // Disposing here cancels pending calls, but a ShareManager callback that was already
        // started is not part of the composite.
        disposable.dispose()
    }
}
