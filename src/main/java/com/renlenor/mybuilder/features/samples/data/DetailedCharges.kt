/*
 * Wraps a charges response for Gson: a list of Cost lines, a Total for the whole, and a
 * RequestError.
 */
package com.renlenor.mybuilder.features.samples.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestError

/**
 * error has no default value, so code that builds this class directly must pass one, even if it is
 * null.
 */
data class DetailedCharges(

        @Expose
        @SerializedName("costs")
        var costs: List<Cost> = mutableListOf(),

        @Expose
        @SerializedName("total")
        var total: Total? = null,

        @Expose
        @SerializedName("error")
        var error: RequestError?
)
