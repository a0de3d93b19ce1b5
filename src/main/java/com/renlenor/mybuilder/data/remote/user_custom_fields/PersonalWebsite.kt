package com.renlenor.mybuilder.data.remote.user_custom_fields

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One of the user's personal websites.
 */
class PersonalWebsite(
    @Expose
    @SerializedName("title")
    var title: String? = null,
    @Expose
    @SerializedName("url")
    var url: String? = null
)
