/*
 * The body of a rank report: the rank, whether the member qualifies, labels written by the server,
 * and one Detail per requirement. qualifies is a primitive with a false default, so a reply
 * without it reads as not qualifying.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.qconnect

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.downline_reporting.models.Rank

import io.realm.RealmList
import io.realm.RealmObject

/**
 * The defaults give Realm its no-argument constructor.
 */
open class Data(
        @field:Expose @SerializedName("rank") var rank: Rank? = null,
        @field:Expose @SerializedName("qualifies") var qualifies: Boolean = false,
        @field:Expose @SerializedName("lastUpdatedLabel") var lastUpdatedLabel: String? = null,
        @field:Expose @SerializedName("subjectToChangeLabel") var subjectToChangeLabel: String? = null,
        @field:Expose @SerializedName("ovLimitLabel") var ovLimitLabel: String? = null,
        @field:Expose @SerializedName("ovDetailsLabel") var ovDetailsLabel: String? = null,
        @field:Expose @SerializedName("detail") var detail: RealmList<Detail>? = null
) : RealmObject()
