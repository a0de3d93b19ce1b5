package com.renlenor.mybuilder.features.downline_reporting.models.qconnect

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import kotlinx.android.parcel.Parcelize

/**
 * One leg of a rank report; its used and unused volume are those of its OV.
 */
@Parcelize
open class ExigoLeg(
        @field:Expose @SerializedName("ov") var ov: Ov? = null,
        @field:Expose @SerializedName("shortLabel") var shortLabel: String? = null,
        @field:Expose @SerializedName("label") var label: String? = null,
        @field:Expose @SerializedName("legLabel") var legLabel: String? = null
) : RealmObject(), Parcelable {
    /** Volume of this leg left unused; 0 without an OV. */
    val unused: Double
        get() = ov?.unused ?: 0.0

    /** Volume of this leg already used; 0 without an OV. */
    val used: Double
        get() = ov?.used ?: 0.0
}
