package com.renlenor.mybuilder.data.remote

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The site the app serves, kept as JSON under "site".
 */
class Site(
    @Expose
    @SerializedName("id")
    var id: String = "",
    @Expose
    @SerializedName("title")
    var title: String? = null
)
