package com.renlenor.mybuilder.features.learn.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of deleting a user's learning state.
 */
class DeleteUserStateResponse(
    @Expose
    @SerializedName("deleted") var deleted: Boolean = false
)
