/*
 * Copies each parameter into a Bundle as a string and hands the event and the bundle to
 * FirebaseAnalytics, which is fetched for the application instance on every call.
 */
package com.renlenor.mybuilder.features.logger.providers

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.features.logger.IAPLogger

/**
 * Sends purchase events to Firebase Analytics.
 */
class FirebaseProvider : IAPLogger.Provider {

    override fun log(event: String, params: Map<String, String>) {
        val bundle = Bundle()
        params.forEach { (key, value) -> bundle.putString(key, value) }
        FirebaseAnalytics.getInstance(App.getInstance()).logEvent(event, bundle)
    }
}
