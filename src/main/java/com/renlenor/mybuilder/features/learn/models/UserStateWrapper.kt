package com.renlenor.mybuilder.features.learn.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A user's learning state.
 */
class UserStateWrapper(
    @Expose
    @SerializedName("state") var state: Map<String, String>? = null
)
