/*
 * Gson wrapper that maps the JSON key social_sites to a nullable list of SocialSite entries.
 */
package com.renlenor.mybuilder.features.settings.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SocialSites(
        @SerializedName("social_sites")
        @Expose
        var socialSites: List<SocialSite>? = null
)
