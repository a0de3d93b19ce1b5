package com.renlenor.mybuilder.features.subscribe.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestError

/**
 * Reply of products/purchase.json.
 */
class PurchaseResponse(
    @Expose
    @SerializedName("success")
    var success: Boolean = false,
    @Expose
    @SerializedName("error")
    var error: RequestError? = null
)
