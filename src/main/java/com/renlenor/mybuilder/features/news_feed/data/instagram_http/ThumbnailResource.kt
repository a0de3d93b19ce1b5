/*
 * Holds one thumbnail entry that Gson reads from the JSON keys src, config_width and
 * config_height. Each field is nullable and defaults to null, so a missing key leaves its field
 * null.
 */
package com.renlenor.mybuilder.features.news_feed.data.instagram_http

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ThumbnailResource(@Expose
                             @SerializedName("src")
                             var src: String? = null,
                             @Expose
                             @SerializedName("config_width")
                             var configWidth: Int? = null,
                             @Expose
                             @SerializedName("config_height")
                             var configHeight: Int? = null)
