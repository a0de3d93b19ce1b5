package com.renlenor.mybuilder.features.samples.data.Credits

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * How many credits of a product expire at one date (expiry_date as the backend writes it).
 */
class ProductExpireDate(
    @Expose
    @SerializedName("expiry_date")
    var expiryDate: String? = null,

    @Expose
    @SerializedName("value")
    var value: Int = 0
)
