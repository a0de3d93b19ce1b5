/*
 * One commission period of a customer, read by Gson and stored in Realm. commissionTotal and week
 * stay text, and every field is nullable, so missing keys read as null.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.earnings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * periodID is the primary key, so a second period with the same id overwrites the stored one in an
 * insert-or-update. The all-default parameters give Realm its no-argument constructor.
 */
open class CommissionResponse(
        @field:Expose @SerializedName("bonuses") var bonuses: Bonuses? = null,
        @field:Expose @SerializedName("commissionTotal") var commissionTotal: String? = null,
        @field:Expose @SerializedName("currencyCode") var currencyCode: String? = null,
        @field:Expose @SerializedName("customerID") var customerID: Int? = null,
        @field:Expose @SerializedName("periodDescription") var periodDescription: String? = null,
        @PrimaryKey
        @field:Expose @SerializedName("periodID") var periodID: Int? = null,
        @field:Expose @SerializedName("periodType") var periodType: Int? = null,
        @field:Expose @SerializedName("week") var week: String? = null
) : RealmObject()
