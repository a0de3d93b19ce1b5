/*
 * Top of an earnings reply: the commission periods plus the result block, with its status and
 * errors.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.earnings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.Result

import io.realm.RealmObject

open class Earnings61(
        @field:Expose @SerializedName("commissions") var commissions: Commissions? = null,
        @field:Expose @SerializedName("result") var result: Result? = null
) : RealmObject()
