package com.renlenor.mybuilder.features.drips_campaign.data.drip_items

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of drip_items/index.json: the items of a drip campaign, by id.
 */
class DripItemsIndex(
    @Expose
    @SerializedName("drip_items")
    var dripItems: Map<String, String>? = null
)
