package com.renlenor.mybuilder.features.samples.data.Credits

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestError

/**
 * Reply of myship_allowances/summary.json.
 */
class AllowanceSummaryResponse(
    @Expose
    @SerializedName("allowance_summary")
    var allowanceSummary: AllowanceSummary = AllowanceSummary(),

    @Expose
    @SerializedName("error")
    var error: RequestError? = null
)
