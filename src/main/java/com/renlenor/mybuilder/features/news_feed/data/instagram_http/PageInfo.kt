/*
 * Gson model of paging flags; each property stays null when its key, has_next_page or end_cursor,
 * is absent.
 */
package com.renlenor.mybuilder.features.news_feed.data.instagram_http

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PageInfo(
    @Expose
    @SerializedName("has_next_page")
    var hasNextPage: Boolean? = null,
    @Expose
    @SerializedName("end_cursor")
    var endCursor: String? = null
)
