/*
 * Every credits check goes through fetch, which stores the allowance summary and, when it needs a
 * login, posts OAuthPrompt or OAuthNeeded to state. LiveData replays the last value to new
 * observers, so the host calls resetState after handling a state to keep it from firing again.
 * updateToken runs the token upload before the credits fetch. The token LiveData only relays what
 * postToken is given.
 */
package com.renlenor.mybuilder.features.oauth.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryResponse

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Keeps the sample credits up to date when the credits service wants the user signed in (OAuth): the fetched
 * summary is stored, and when it needs a login the host is asked to prompt (no token yet) or to sign in again (the
 * stored token is no longer taken). A token from the sign-in is sent to the backend as the user's
 * external_access_token, after which the credits are fetched again.
 */
class OauthViewModel : ViewModel() {

    sealed class OAuthState {
        object OAuthNeeded : OAuthState()
        object OAuthPrompt : OAuthState()
    }

    private val disposable = CompositeDisposable()
    private val oauthState = MutableLiveData<OAuthState?>()
    private val token = MutableLiveData<String?>()

    val state: LiveData<OAuthState?> get() = oauthState

    /** The access token the sign-in gave, for a screen that sends it itself. */
    fun getToken(): LiveData<String?> = token

    fun resetState() {
        oauthState.value = null
    }

    fun checkCreditsUpToDate() {
        fetch(App.getApiManager().apiService.getCreditsSummaryObservable())
    }

    /** Sends the stored access token, then checks the credits again. */
    fun updateToken() {
        val api = App.getApiManager().apiService
        // A missing stored token is sent as empty text, and flatMap starts the credits fetch only
        // after the field request emits.
        fetch(api.addCustomField("external_access_token", AppConfigManager.getInstance().accessToken ?: "")
                .flatMap { api.getCreditsSummaryObservable() })
    }

    fun postToken(accessToken: String?) {
        token.value = accessToken
    }

    private fun fetch(summary: Observable<AllowanceSummaryResponse>) {
        // A failed request is only printed, and state keeps its last value.
        disposable.add(summary
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val allowances = response.allowanceSummary
                    // Only a summary that carries a Realm object replaces the stored one, which is
                    // cleared first so that a single summary is kept. The credits are marked
                    // updated either way.
                    allowances.realmObject?.let {
                        App.getDataManager().clearAllowanceSummary()
                        App.getDataManager().addObject(it)
                    }
                    AppConfigManager.getInstance().setCreditsUpdated(true)
                    if (allowances.needsLogin()) {
                        oauthState.value = if (AppConfigManager.getInstance().accessToken.isNullOrEmpty())
                            OAuthState.OAuthPrompt else OAuthState.OAuthNeeded
                    }
                }, { it.printStackTrace() }))
    }

    override fun onCleared() {
        super.onCleared()
        // clear cancels the pending requests but, unlike dispose, leaves the container usable.
        disposable.clear()
    }
}
