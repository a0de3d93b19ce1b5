package com.renlenor.mybuilder.features.news_feed.data.instagram_http

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Differs from Edge only in wrapping CaptionNode rather than Node.
 */
data class CaptionEdge(
    @Expose
    @SerializedName("node")
    var node: CaptionNode? = null
)
