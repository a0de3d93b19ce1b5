/*
 * The result block carried by earnings and rank-advancement replies: status and transactionKey as
 * text, plus any error text in the nested Error.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.rankadvance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.downline_reporting.models.Error

import io.realm.RealmObject

open class Result(
        @field:Expose @SerializedName("status") var status: String? = null,
        @field:Expose @SerializedName("transactionKey") var transactionKey: String? = null,
        @field:Expose @SerializedName("errors") var errors: Error? = null
) : RealmObject()
