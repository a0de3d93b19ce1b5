package com.renlenor.mybuilder.features.news_feed.data.instagram_http

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Holds Edge_ wrappers, not Edge, because caption nodes use the Node_ shape.
 */
data class EdgeMediaToCaption(
    @Expose
    @SerializedName("edges")
    var edges: List<Edge_>? = null
)
