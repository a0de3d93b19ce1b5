/*
 * Lists the backends a tester can pick, as names and logos for a spinner, and maps between spinner
 * positions and the saved api URL. The list is built lazily, on first use, after App exists. The
 * built-in flavor comes first and the custom one last, an order that getCurrentFlavorPosition
 * relies on.
 */
package com.renlenor.mybuilder.utils

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.BuildConfig
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.ApiRequest
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.features.qa_clients.models.CustomFlavor
import com.renlenor.mybuilder.features.qa_clients.models.Flavor

/**
 * The testers' hidden choice of backend on the login screen (debug builds only): this app's own
 * backend, or one typed in. The choice is the api URL setting.
 */
class QAFlavorUtils private constructor() {

    private val flavors: List<Flavor> by lazy {
        val endpoint = App.getInstance().getString(R.string.api_endpoint)
        listOf(
            Flavor(BuildConfig.FLAVOR, endpoint, endpoint, endpoint, endpoint, R.drawable.ic_launcher),
            CustomFlavor("custom", ApiRequest.buildApiEndpoint(App.getInstance()), R.drawable.ic_launcher)
        )
    }

    fun getFlavorNames(): List<String> = flavors.map { it.name }

    fun getFlavorImages(): List<Int> = flavors.map { it.logoResId }

    /**
     * Out-of-range positions are clamped: -1 gives the first flavor, 5 the last.
     */
    fun getFlavor(position: Int): Flavor = flavors[position.coerceIn(0, flavors.size - 1)]

    /**
     * The flavor whose production backend is the one in use, else the typed-in one.
     */
    fun getCurrentFlavorPosition(): Int {
        val index = flavors.indexOfFirst { it !is CustomFlavor && it.prdApiUrl == selectedApiUrl }
        // With no match, the last index, the custom flavor, is returned.
        return if (index >= 0) index else flavors.size - 1
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so only one instance is made even when first
         * calls run at the same time.
         */
        private val flavorUtils by lazy { QAFlavorUtils() }

        fun getInstance(): QAFlavorUtils = flavorUtils

        @JvmStatic
        fun allowEnableQaClients(): Boolean = BuildConfig.DEBUG

        /**
         * A null URL is never counted as selected.
         */
        fun isEndpointSelected(url: String?): Boolean = url != null && url == AppConfigManager.getApiUrl()

        @JvmStatic
        var selectedApiUrl: String
            get() = ApiRequest.buildApiEndpoint(App.getInstance())
            set(url) {
                // Reads rebuild the endpoint through ApiRequest rather than returning this string.
                // Writes save the URL and then restart the API manager.
                AppConfigManager.getInstance(App.getInstance()).setApiUrl(url)
                App.restartApiManager(App.getInstance())
            }
    }
}
