/*
 * Maps a profile's volume figures from JSON into Realm, repeating the rank as rankId and rankTitle
 * beside the profile's own rank object.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.vasayo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * Only cV, oV and pV are numbers, as nullable doubles. Every other figure, including the left and
 * right totals, is kept as a string, so sums or comparisons must parse it first.
 */
open class VolumesVasayo(
        @field:Expose @SerializedName("cV") var cV: Double? = null,
        @field:Expose @SerializedName("commissionActive") var commissionActive: String? = null,
        @field:Expose @SerializedName("daysToInactive") var daysToInactive: String? = null,
        @field:Expose @SerializedName("oV") var oV: Double? = null,
        @field:Expose @SerializedName("pET") var pET: String? = null,
        @field:Expose @SerializedName("pV") var pV: Double? = null,
        @field:Expose @SerializedName("pV4") var pV4: String? = null,
        @field:Expose @SerializedName("personallyEnrolledActiveLeft") var personallyEnrolledActiveLeft: String? = null,
        @field:Expose @SerializedName("personallyEnrolledActiveRight") var personallyEnrolledActiveRight: String? = null,
        @field:Expose @SerializedName("rankId") var rankId: Int? = null,
        @field:Expose @SerializedName("rankTitle") var rankTitle: String? = null,
        @field:Expose @SerializedName("totalLeftVolume") var totalLeftVolume: String? = null,
        @field:Expose @SerializedName("totalRightVolume") var totalRightVolume: String? = null
) : RealmObject()
