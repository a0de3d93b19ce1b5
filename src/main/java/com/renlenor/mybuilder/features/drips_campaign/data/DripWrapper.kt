package com.renlenor.mybuilder.features.drips_campaign.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.data.remote.Asset

/**
 * Reply of assets/detail.json for a drip campaign.
 */
class DripWrapper(
    @Expose
    @SerializedName("asset")
    var asset: Asset? = null
)
