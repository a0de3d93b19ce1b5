/*
 * An order-history reply: OrderHistory entries under orders, plus an errors block. The list is
 * null, not empty, when the key is missing.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.orderhistory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.downline_reporting.models.Error

import io.realm.RealmList
import io.realm.RealmObject

open class OrdersHistory(
        @field:Expose @SerializedName("slug") var slug: String? = null,
        @field:Expose @SerializedName("id") var id: Int? = null,
        @field:Expose @SerializedName("orders") var orders: RealmList<OrderHistory>? = null,
        @field:Expose @SerializedName("errors") var errors: Error? = null
) : RealmObject()
