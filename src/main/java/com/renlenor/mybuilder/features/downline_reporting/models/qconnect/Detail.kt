package com.renlenor.mybuilder.features.downline_reporting.models.qconnect

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import kotlinx.android.parcel.Parcelize

/**
 * One OV requirement of a rank report: what it needs and what each leg has used of it.
 */
@Parcelize
open class Detail(
        @field:Expose @SerializedName("description") var description: String? = null,
        @field:Expose @SerializedName("required") var required: Int = 0,
        @field:Expose @SerializedName("leftLegUsed") var leftLegUsed: Double = 0.0,
        @field:Expose @SerializedName("middleLegUsed") var middleLegUsed: Double = 0.0,
        @field:Expose @SerializedName("rightLegUsed") var rightLegUsed: Double = 0.0
) : RealmObject(), Parcelable
