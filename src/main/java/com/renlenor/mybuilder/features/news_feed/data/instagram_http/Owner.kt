/*
 * Gson model of an owner that reads only a nullable id string.
 */
package com.renlenor.mybuilder.features.news_feed.data.instagram_http

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Owner(
    @Expose
    @SerializedName("id")
    var id: String? = null
)
