/*
 * Maps three keys of the "data" object to nullable properties, nesting Post under "post" and User
 * under "user"; absent keys stay null.
 */
package com.renlenor.mybuilder.data.remote.facebook_compliance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("facebook_app_id")
    @Expose
    val facebookAppId: String? = null,

    @SerializedName("post")
    @Expose
    val post: Post? = null,

    @SerializedName("user")
    @Expose
    val user: User? = null
)
