package com.renlenor.mybuilder.data.remote.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestError

/**
 * Reply of address/verification.json.
 */
class VerifiedAddressResponse(
    @Expose
    @SerializedName("success")
    var success: SuccessAddress? = null,
    @Expose
    @SerializedName("error")
    var error: RequestError? = null
)
