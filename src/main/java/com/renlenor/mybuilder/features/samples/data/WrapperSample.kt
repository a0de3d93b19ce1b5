/*
 * Unwraps JSON whose "asset" key holds a Sample, exposing it as sample.
 */
package com.renlenor.mybuilder.features.samples.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WrapperSample(
    @Expose @SerializedName("asset")
    var sample: Sample? = null
) {
}
