package com.renlenor.mybuilder.features.drips_campaign.data.contacts.drips

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of contacts/drips/{id}.json: the drip campaigns a contact is in, by id.
 */
class Campaigns(
    @Expose
    @SerializedName("drips")
    var drips: Map<String, String>? = null
)
