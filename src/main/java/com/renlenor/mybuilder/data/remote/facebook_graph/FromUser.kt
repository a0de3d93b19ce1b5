/*
 * Decodes the "from" object of GraphResponse, keeping its "name" and "id" keys as nullable
 * strings.
 */
package com.renlenor.mybuilder.data.remote.facebook_graph

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FromUser(
    @SerializedName("name")
    @Expose
    val name: String? = null,

    @SerializedName("id")
    @Expose
    val id: String? = null
)
