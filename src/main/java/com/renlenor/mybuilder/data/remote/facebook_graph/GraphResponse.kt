/*
 * Gson maps six JSON keys onto nullable properties, nesting UserAgent under "application" and
 * FromUser under "from"; any absent key stays null.
 */
package com.renlenor.mybuilder.data.remote.facebook_graph

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * createdTime keeps the raw "created_time" text, and no date parsing happens in this class.
 */
data class GraphResponse(
    @SerializedName("application")
    @Expose
    val application: UserAgent? = null,

    @SerializedName("created_time")
    @Expose
    val createdTime: String? = null,

    @SerializedName("from")
    @Expose
    val fromUser: FromUser? = null,

    @SerializedName("story")
    @Expose
    val story: String? = null,

    @SerializedName("message")
    @Expose
    val message: String? = null,

    @SerializedName("id")
    @Expose
    val id: String? = null
)
