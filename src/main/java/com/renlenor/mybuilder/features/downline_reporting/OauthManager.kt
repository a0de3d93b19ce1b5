/*
 * Starts an interactive sign-in and turns its answer into a stored access token. requestAuth0Login
 * runs Auth0 web login with the account built from string resources and reports to the given
 * callback. requestOauthLogin builds an AppAuth request from the FlavorUtils settings and keeps
 * the AuthorizationService it used. The caller later passes the serialized response to
 * parseOauthToken, which writes the token to AppConfigManager, and calls clear to dispose of the
 * service.
 */
package com.renlenor.mybuilder.features.downline_reporting

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.auth0.android.Auth0
import com.auth0.android.provider.AuthCallback
import com.auth0.android.provider.WebAuthProvider
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.features.app_launch.contracts.OauthLoginFragmentContract
import com.renlenor.mybuilder.utils.FlavorUtils

import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration

/**
 * Single sign-on for a screen: Auth0 Universal Login, or the flavor's OAuth provider through AppAuth, whose
 * redirect comes back to the requesting activity (onNewIntent, extra AuthorizationResponse.EXTRA_RESPONSE).
 */
class OauthManager(private val view: OauthLoginFragmentContract.View, private val context: Context) {

    /**
     * Set by requestOauthLogin; released and reset to null by clear.
     */
    private var authService: AuthorizationService? = null

    companion object {
        /**
         * The client id and domain come from string resources through the application instance, so
         * no Activity is needed to build the account.
         */
        fun getAuth0Account(): Auth0 {
            val app = App.getInstance()
            return Auth0(app.getString(R.string.com_auth0_client_id), app.getString(R.string.com_auth0_domain))
        }
    }

    fun requestAuth0Login(activity: Activity, callback: AuthCallback) {
        WebAuthProvider.login(getAuth0Account())
                .withScheme(activity.getString(R.string.com_auth0_scheme))
                .withScope("openid profile email offline_access")
                .start(activity, callback)
    }

    /**
     * Opens the provider's sign-in page; the answer is delivered to [target] as a new intent, the
     * sign-in page above it being cleared, or starts [target] when it is no longer there.
     */
    fun requestOauthLogin(target: Class<*>) {
        // Authorize URL, token URL, client id, response type, redirect and scope all come from
        // FlavorUtils, so every value can differ per build flavor.
        val configuration = AuthorizationServiceConfiguration(
                Uri.parse(FlavorUtils.getOauthAuthorizeUrl()), Uri.parse(FlavorUtils.getOauthTokenUrl()))
        val request = AuthorizationRequest.Builder(configuration, FlavorUtils.getOauthClientId(),
                FlavorUtils.getOauthResponseType(), FlavorUtils.getOauthRedirect())
                .setScope(FlavorUtils.getOauthScope())
                .build()
        val completion = Intent(context, target).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val service = AuthorizationService(context)
        authService = service
        // mutable: AppAuth fills the answer into the completion intent
        service.performAuthorizationRequest(request,
                PendingIntent.getActivity(context, 0, completion, PendingIntent.FLAG_MUTABLE))
    }

    /** Reads the access token of an authorization response (AuthorizationResponse JSON) and stores it. */
    fun parseOauthToken(response: String?): String? {
        // A null response returns null and leaves the stored token as it was. Otherwise the
        // response JSON is parsed, and a JSON error from jsonDeserialize leaves this method before
        // anything is stored.
        val token = AuthorizationResponse.jsonDeserialize(response ?: return null).accessToken
        // Whatever access token the response carries is stored, null included.
        AppConfigManager.getInstance().accessToken = token
        return token
    }

    fun clear() {
        // A second call to clear does nothing, because the field is already null.
        authService?.dispose()
        authService = null
    }
}
