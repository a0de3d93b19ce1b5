/*
 * A single settable provider receives every event; until setProvider runs, log drops events
 * without any error.
 */
package com.renlenor.mybuilder.features.logger

/**
 * Logs in-app purchase events through the provider the app sets at start-up.
 */
object IAPLogger {

    /**
     * Where the events go.
     */
    interface Provider {
        fun log(event: String, params: Map<String, String>)
    }

    private var provider: Provider? = null

    @JvmStatic
    fun setProvider(provider: Provider) {
        this.provider = provider
    }

    @JvmStatic
    fun log(event: String, params: Map<String, String> = emptyMap()) {
        provider?.log(event, params)
    }
}
