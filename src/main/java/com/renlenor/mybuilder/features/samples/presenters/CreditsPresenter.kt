/*
 * Loads samples and credit allowances for the view, first reading what DataManager has stored and
 * then refreshing from ApiService and redrawing. getSamples emits the stored samples, while
 * downloadSamples merges the fetched assets into storage and re-reads them. getCredits shows the
 * stored AllowanceSummaryRealm and then calls downloadCredits(true), which replaces the stored
 * summary. updateTokenAndFetchCredits first sends the access token as a custom field and then
 * calls downloadCredits(false). Every subscription goes into one CompositeDisposable that
 * detachView disposes, which stops callbacks to the detached view.
 */
package com.renlenor.mybuilder.features.samples.presenters

import android.content.Context

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.base.BaseMvpPresenter
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.DataManager
import com.renlenor.mybuilder.data.services.ApiService
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.features.media_list.data.AssetsContainer
import com.renlenor.mybuilder.features.samples.contracts.CreditsContract
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryResponse
import com.renlenor.mybuilder.features.samples.data.Sample
import com.renlenor.mybuilder.utils.ErrorType

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class CreditsPresenter(private val context: Context) : BaseMvpPresenter<CreditsContract.View>(), CreditsContract.Presenter {

    val api: ApiService = App.getApiManager().apiService
    val preferences: AppConfigManager = AppConfigManager.getInstance()
    val dataManager: DataManager = App.getDataManager()

    private val disposable = CompositeDisposable()

    /**
     * The local read and the network fetch are both started here and run concurrently, so
     * showSamples can be called twice, with either result arriving first.
     */
    override fun getSamples() {

        mvpView.showProgress(true)
        mvpView.showProgress(true)

        // Observable.create moves the synchronous DataManager read onto Schedulers.io. Errors are
        // sent to onError only while the subscriber is active. After disposal they are just
        // printed, so nothing is pushed to RxJava's global error handler.
        disposable.add(Observable.create(ObservableOnSubscribe<List<Sample>> { e ->
            try {
                e.onNext(dataManager.getSamples(0, null))
                e.onComplete()
            } catch (ex: Exception) {
                if (!e.isDisposed) {
                    e.onError(ex)
                } else ex.printStackTrace()
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<List<Sample>>() {
                    override fun onNext(samples: List<Sample>) {
                        mvpView.showSamples(samples)
                        mvpView.showProgress(false)
                    }

                    override fun onError(e: Throwable) {
                        mvpView.showError(ErrorType.newInstance(e).toString())
                        e.printStackTrace()
                        mvpView.showProgress(false)
                    }

                    override fun onComplete() {}
                }))

        // The download starts right away and does not wait for the local read to finish.
        downloadSamples()
    }

    private fun downloadSamples() {

        disposable.add(api.getSamples()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<AssetsContainer>() {

                    override fun onSuccess(assets: AssetsContainer) {

                        // Only a non-empty myshipAsset list updates storage and the view.
                        // Otherwise the only effect is that progress is hidden.
                        if (assets.assets.myshipAsset != null && !assets.assets.myshipAsset!!.isEmpty()) {
                            dataManager.addSamples(null, false, assets.assets.myshipAsset!!, null)
                            // The view gets the list re-read from DataManager rather than the raw
                            // response, so it shows the stored state after the merge.
                            mvpView.showSamples(dataManager.getSamples(0, null))
                        }
                        mvpView.showProgress(false)
                    }

                    override fun onError(e: Throwable) {
                        mvpView.showError(ErrorType.newInstance(e).toString())
                        e.printStackTrace()
                        mvpView.showProgress(false)
                    }
                }))
    }

    /**
     * Before loading, the preference flags are set with setRefreshMedia(true) and
     * setCreditsUpdated(false).
     */
    override fun getCredits() {

        preferences.setRefreshMedia(true)
        preferences.setCreditsUpdated(false)

        mvpView.showProgress(true)

        disposable.add(
                Observable.create(ObservableOnSubscribe<AllowanceSummaryRealm> { e ->
                    try {
                        // If no summary is stored, the non-null cast throws. The catch turns that
                        // into onError and an error message, while downloadCredits still runs.
                        e.onNext(dataManager.getItem(AllowanceSummaryRealm::class.java, null, false) as AllowanceSummaryRealm)
                        e.onComplete()
                    } catch (ex: Exception) {
                        if (!e.isDisposed) {
                            e.onError(ex)
                        } else ex.printStackTrace()
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableObserver<AllowanceSummaryRealm>() {
                            override fun onNext(allowanceSummary: AllowanceSummaryRealm) {

                                // showPoints needs anyProduct, points and pointsPerCredit. The !!
                                // operators throw if any of them is null, so hasPoints must rule
                                // that out.
                                if (allowanceSummary.hasPoints()) {
                                    mvpView.showPoints(allowanceSummary.anyProduct!!.points!!, allowanceSummary.anyProduct!!.pointsPerCredit!!)
                                }

                                mvpView.showCredits(allowanceSummary)
                                mvpView.showProgress(false)
                            }

                            override fun onError(e: Throwable) {
                                e.printStackTrace()
                                mvpView.showError(ErrorType.newInstance(e).toString())
                                mvpView.showProgress(false)
                            }

                            override fun onComplete() {}
                        })
        )

        // Passing true allows a summary that needs login to trigger requestLogin.
        downloadCredits(true)
    }

    /**
     * Sends the stored access token under the custom field name external_access_token before
     * downloading credits.
     */
    override fun updateTokenAndFetchCredits() {

        mvpView.showProgress(true)

        disposable.add(api
                .addCustomField("external_access_token", AppConfigManager.getInstance().accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<RequestStatus>() {
                    // Each emitted status starts a download with retry set to false. Because of
                    // that, a summary that still needs login does not call requestLogin from this
                    // path.
                    override fun onNext(status: RequestStatus) {
                        // update token then download credits
                        downloadCredits(false)
                    }

                    // On failure, credits are not downloaded and the stored summary is left as it
                    // was.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        mvpView.showError(ErrorType.newInstance(e).toString())
                        mvpView.showProgress(false)
                    }

                    override fun onComplete() {}
                })
        )
    }

    private fun downloadCredits(retry: Boolean) {

        mvpView.showProgress(true)

        disposable.add(
                api.getCreditsSummary()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableSingleObserver<AllowanceSummaryResponse>() {

                            override fun onSuccess(allowances: AllowanceSummaryResponse) {

                                // The stored summary is cleared before the new one is added, so
                                // storage holds only the latest summary.
                                val realm = allowances.allowanceSummary.realmObject
                                dataManager.clearAllowanceSummary()
                                dataManager.addObject(realm!!)

                                if (realm.hasPoints()) {
                                    mvpView.showPoints(realm.anyProduct!!.points!!, realm.anyProduct!!.pointsPerCredit!!)
                                }
                                mvpView.showCredits(realm)
                                mvpView.showProgress(false)

                                // The login request comes after the credits are shown, and only
                                // when retry is true. For example, getCredits passes true and may
                                // prompt for login, while updateTokenAndFetchCredits passes false
                                // and never does.
                                if (allowances.allowanceSummary.needsLogin() && retry) {
                                    mvpView.requestLogin()
                                }
                            }

                            override fun onError(e: Throwable) {
                                e.printStackTrace()
                                // The stored summary is also cleared on failure, so a later
                                // getCredits finds nothing stored and shows an error from the
                                // cast.
                                dataManager.clearAllowanceSummary()
                                mvpView.showError(ErrorType.newInstance(e).toString())
                                mvpView.showProgress(false)
                            }
                        })
        )
    }

    override fun detachView() {
        super.detachView()
        // Disposing after the base detach cancels all pending loads, so none of their callbacks
        // reach mvpView.
        disposable.dispose()
    }

    /**
     * Payments count as disabled whenever AppConfigManager reports no Stripe access.
     */
    fun paymentsDisabled(): Boolean {
        return !AppConfigManager.hasStripeAccess()
    }
}
