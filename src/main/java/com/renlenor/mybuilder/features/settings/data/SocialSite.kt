/*
 * Gson model for one social site entry: slug, url, username and title, each nullable and null when
 * its JSON key is missing.
 */
package com.renlenor.mybuilder.features.settings.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SocialSite(
        @SerializedName("slug")
        @Expose
        var slug: String? = null,

        @SerializedName("url")
        @Expose
        var url: String? = null,

        @SerializedName("username")
        @Expose
        var username: String? = null,

        @SerializedName("title")
        @Expose
        var title: String? = null
)
