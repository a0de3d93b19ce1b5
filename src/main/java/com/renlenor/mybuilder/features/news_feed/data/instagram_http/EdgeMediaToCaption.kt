package com.renlenor.mybuilder.features.news_feed.data.instagram_http

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Holds CaptionEdge wrappers, not Edge, because caption nodes use the CaptionNode shape.
 */
data class EdgeMediaToCaption(
    @Expose
    @SerializedName("edges")
    var edges: List<CaptionEdge>? = null
)
