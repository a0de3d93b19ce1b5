package com.renlenor.mybuilder.features.learn.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The learning service's paths.
 */
class PathsWrapper(
    @Expose
    @SerializedName("paths") var paths: List<Path>? = null
)
