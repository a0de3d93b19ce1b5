/*
 * Activity that handles an authorization result delivered through an intent extra. If onCreate
 * gets no saved state, it checks the launching intent, and onNewIntent checks every later intent.
 * When the extra is present, its string is handed to OauthManager for parsing. Only after that
 * does it post the access token from AppConfigManager to OauthViewModel.
 */
package com.renlenor.mybuilder.features.samples

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivityNoAnimation
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.features.app_launch.contracts.OauthLoginFragmentContract
import com.renlenor.mybuilder.features.downline_reporting.OauthManager
import com.renlenor.mybuilder.features.oauth.viewmodels.OauthViewModel

class CreditsActivity : BaseActivityNoAnimation(), OauthLoginFragmentContract.View {

    /**
     * Created in onCreate, which passes this activity in as both arguments.
     */
    lateinit var oauthManager: OauthManager
    lateinit var oauthViewModel: OauthViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credits)

        oauthManager = OauthManager(this, this)
        oauthViewModel = ViewModelProviders.of(this).get(OauthViewModel::class.java)
        // After a restore, the launching intent is not processed again, so the token is not parsed
        // or posted twice.
        if (savedInstanceState == null) checkIntent(intent)
    }

    /**
     * New intents are checked here; the intent that first launched the activity is passed to
     * checkIntent in onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        checkIntent(intent)
    }

    private fun checkIntent(intent: Intent?) {
        if (intent != null && intent.hasExtra("net.openid.appauth.AuthorizationResponse")) {
            // getStringExtra returns null if the extra holds a non-String value, and the !! then
            // throws.
            val token = intent.getStringExtra("net.openid.appauth.AuthorizationResponse")!!
            initOauthLogin(token)

            val appConfig = AppConfigManager.getInstance()
            // The access token is read only after parseOauthToken has run on the received string.
            oauthViewModel.postToken(appConfig.accessToken)
        }
    }

    /**
     * The contract callback only forwards the raw string to OauthManager.
     */
    override fun initOauthLogin(oauth: String) {
        oauthManager.parseOauthToken(oauth)
    }
}
