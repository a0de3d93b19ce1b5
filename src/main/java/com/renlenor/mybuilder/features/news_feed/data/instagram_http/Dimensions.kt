/*
 * Height and width are read from JSON as nullable Ints, so a missing key stays null rather than
 * zero.
 */
package com.renlenor.mybuilder.features.news_feed.data.instagram_http

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Dimensions(
    @Expose
    @SerializedName("height")
    var height: Int? = null,
    @Expose
    @SerializedName("width")
    var width: Int? = null
)
