/*
 * One past order with its id and creation date. The CV and money totals stay as text, so any
 * arithmetic needs parsing first.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.orderhistory

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class OrderHistory(
        @field:Expose @SerializedName("createdDate") var createdDate: String? = null,
        @field:Expose @SerializedName("id") var id: Int? = null,
        @field:Expose @SerializedName("cvTotal") var cvTotal: String? = null,
        @field:Expose @SerializedName("moneyTotal") var moneyTotal: String? = null
) : RealmObject()
