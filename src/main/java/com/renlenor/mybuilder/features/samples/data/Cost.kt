/*
 * Holds one charge line parsed by Gson: an id plus whole-number amounts for allowances, product,
 * shipping, tax and total. Every field is nullable and starts as null, so code reading an amount
 * must handle null.
 */
package com.renlenor.mybuilder.features.samples.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Cost(

        @Expose
        @SerializedName("id")
        var id: String? = null,

        @Expose
        @SerializedName("allowances")
        var allowances: Int? = null,

        @Expose
        @SerializedName("product")
        var product: Int? = null,

        @Expose
        @SerializedName("shipping")
        var shipping: Int? = null,

        @Expose
        @SerializedName("tax")
        var tax: Int? = null,

        @Expose
        @SerializedName("total")
        var total: Int? = null
)
