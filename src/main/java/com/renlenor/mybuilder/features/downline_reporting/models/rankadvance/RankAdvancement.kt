/*
 * A rank-advancement reply as Gson reads it and Realm stores it: the current, next and back rank,
 * each as an ID and a description, plus a qualification flag, a score and a nested result.
 * qualifies is a boxed Boolean, so an absent value stays null, while qualifiesOverride and score
 * arrive as text. ranks holds the rank list as RankVasayo entries.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.rankadvance

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo

import io.realm.RealmList
import io.realm.RealmObject

/**
 * The all-null defaults give Realm its no-argument constructor.
 */
open class RankAdvancement(
        @field:Expose @SerializedName("backRankDescription") var backRankDescription: String? = null,
        @field:Expose @SerializedName("backRankID") var backRankID: Int? = null,
        @field:Expose @SerializedName("customerID") var customerID: Int? = null,
        @field:Expose @SerializedName("nextRankDescription") var nextRankDescription: String? = null,
        @field:Expose @SerializedName("nextRankID") var nextRankID: Int? = null,
        @field:Expose @SerializedName("payeeQualificationLegs") var payeeQualificationLegs: PayeeQualificationLegs? = null,
        @field:Expose @SerializedName("qualifies") var qualifies: Boolean? = null,
        @field:Expose @SerializedName("qualifiesOverride") var qualifiesOverride: String? = null,
        @field:Expose @SerializedName("rankDescription") var rankDescription: String? = null,
        @field:Expose @SerializedName("rankID") var rankID: Int? = null,
        @field:Expose @SerializedName("result") var result: Result? = null,
        @field:Expose @SerializedName("score") var score: String? = null,
        @field:Expose @SerializedName("ranks") var ranks: RealmList<RankVasayo>? = null
) : RealmObject()
