/*
 * One bonus line of a commission period, read by Gson and stored in Realm. The amount stays text,
 * so no number parsing happens here.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.earnings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class CommissionBonusResponse(
        @field:Expose @SerializedName("description") var description: String? = null,
        @field:Expose @SerializedName("bonusID") var bonusID: Int? = null,
        @field:Expose @SerializedName("amount") var amount: String? = null
) : RealmObject()
