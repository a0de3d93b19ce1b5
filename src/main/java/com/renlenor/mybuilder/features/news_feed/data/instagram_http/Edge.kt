/*
 * Wraps one Node under the JSON key node, as one element of an Edge list.
 */
package com.renlenor.mybuilder.features.news_feed.data.instagram_http

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Edge(
    @Expose
    @SerializedName("node")
    var node: Node? = null
)
