package com.renlenor.mybuilder.data.remote.quick_launch

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of quick_launch/index.json.
 */
class QuickLaunchParameters(
    @Expose
    @SerializedName("parameters")
    var parameters: Map<String, String>? = null
)
