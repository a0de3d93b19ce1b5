package com.renlenor.mybuilder.data.remote.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An address split into its parts.
 */
class SuccessAddress(
    @Expose @SerializedName("house_number") var houseNumber: String? = null,
    @Expose @SerializedName("house") var house: String? = null,
    @Expose @SerializedName("road") var road: String? = null,
    @Expose @SerializedName("unit") var unit: String? = null,
    @Expose @SerializedName("city") var city: String? = null,
    @Expose @SerializedName("state") var state: String? = null,
    @Expose @SerializedName("country") var country: String? = null,
    @Expose @SerializedName("postcode") var postcode: String? = null
)
