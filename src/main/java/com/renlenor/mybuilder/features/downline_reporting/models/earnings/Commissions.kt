/*
 * Wraps the commission periods of a reply under commissionResponse. The list is null when the key
 * is missing.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.earnings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class Commissions(
        @field:Expose @SerializedName("commissionResponse") var commissionResponse: RealmList<CommissionResponse>? = null
) : RealmObject()
