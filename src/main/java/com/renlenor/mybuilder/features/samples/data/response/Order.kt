/*
 * Holds one order from a payment response, reading the JSON keys order_id and contact_id into
 * nullable fields.
 */
package com.renlenor.mybuilder.features.samples.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Order (
    @SerializedName("order_id")
    @Expose
    var orderId: Long? = null,
    @SerializedName("contact_id")
    @Expose
    var contactId: Long? = null)
