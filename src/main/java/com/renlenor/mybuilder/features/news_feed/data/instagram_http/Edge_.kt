package com.renlenor.mybuilder.features.news_feed.data.instagram_http

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Differs from Edge only in wrapping Node_ rather than Node.
 */
data class Edge_(
    @Expose
    @SerializedName("node")
    var node: Node_? = null
)
