package com.renlenor.mybuilder.data.remote.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestError

/**
 * Reply of address/can_send_asset_to_contact.json.
 */
class CanUserShipStateResponse(
    @Expose
    @SerializedName("success")
    var success: Boolean? = null,
    @Expose
    @SerializedName("error")
    var error: RequestError? = null
)
