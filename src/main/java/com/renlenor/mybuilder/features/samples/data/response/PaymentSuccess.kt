/*
 * Wraps the orders list from a successful payment, which starts as an empty ArrayList when
 * constructed.
 */
package com.renlenor.mybuilder.features.samples.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentSuccess (
    @SerializedName("orders")
    @Expose
    var orders: MutableList<Order> = ArrayList())
