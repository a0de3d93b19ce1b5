/*
 * Holds the amounts read under total in DetailedCharges: allowances, product, shipping, tax and an
 * overall total. Each is an optional whole number. It has the same amount fields as Cost but no
 * id.
 */
package com.renlenor.mybuilder.features.samples.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Total(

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
