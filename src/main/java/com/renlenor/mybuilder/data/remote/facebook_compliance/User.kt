/*
 * Has the same shape as Post: the lone "facebook_id" key becomes a nullable string, null when
 * absent.
 */
package com.renlenor.mybuilder.data.remote.facebook_compliance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("facebook_id")
    @Expose
    val facebookId: String? = null
)
