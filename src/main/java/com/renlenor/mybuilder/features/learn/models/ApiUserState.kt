package com.renlenor.mybuilder.features.learn.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A user's progress state sent to the learning service.
 */
class ApiUserState(
    @Expose
    @SerializedName("state") var state: Map<String, String>? = null
)
