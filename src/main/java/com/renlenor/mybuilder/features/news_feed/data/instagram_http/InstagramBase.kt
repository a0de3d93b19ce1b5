/*
 * Top-level JSON object decoded by Gson, holding locale and host strings beside the nested
 * entryData object.
 */
package com.renlenor.mybuilder.features.news_feed.data.instagram_http

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All defaults are null, so Gson gets a no-argument constructor and absent keys stay null.
 */
data class InstagramBase (
        @Expose
        @SerializedName("country_code")
        var countryCode: String? = null,

        @Expose
        @SerializedName("language_code")
        var languageCode: String? = null,

        @Expose
        @SerializedName("locale")
        var locale: String? = null,

        @Expose
        @SerializedName("entry_data")
        var entryData: EntryData? = null,

        @Expose
        @SerializedName("hostname")
        var hostname: String? = null,

        @Expose
        @SerializedName("platform")
        var platform: String? = null


)
