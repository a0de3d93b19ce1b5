/*
 * Holds caption text read from the JSON key text; it stays null when that key is absent.
 */
package com.renlenor.mybuilder.features.news_feed.data.instagram_http

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CaptionNode(
    @Expose
    @SerializedName("text")
    var text: String? = null
)
