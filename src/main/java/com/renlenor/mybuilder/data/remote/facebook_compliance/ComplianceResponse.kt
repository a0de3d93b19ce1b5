/*
 * Wraps the single JSON key "data" for Gson; a missing key leaves data null.
 */
package com.renlenor.mybuilder.data.remote.facebook_compliance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ComplianceResponse(
    @SerializedName("data")
    @Expose
    val data: Data?
)
