/*
 * Gson decodes a reply into this holder, mapping the JSON keys "success", "error" and "server"
 * onto three nullable properties.
 */
package com.renlenor.mybuilder.data.remote.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestError
import com.renlenor.mybuilder.features.samples.data.Server

/**
 * Properties are var, so callers can reassign them after decoding; any key absent from the JSON
 * stays null.
 */
data class ParsedAddress(
    @SerializedName("success")
    @Expose
    var success: SuccessAddress? = null,

    @SerializedName("error")
    @Expose
    var error: RequestError? = null,

    @SerializedName("server")
    @Expose
    var server: Server? = null
)
