/*
 * Reads one JSON key, "facebook_id", into a nullable string; an absent key leaves it null.
 */
package com.renlenor.mybuilder.data.remote.facebook_compliance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Post(
    @SerializedName("facebook_id")
    @Expose
    val facebookId: String? = null
)
