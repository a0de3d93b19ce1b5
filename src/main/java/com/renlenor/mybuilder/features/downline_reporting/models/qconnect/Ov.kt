package com.renlenor.mybuilder.features.downline_reporting.models.qconnect

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import kotlinx.android.parcel.Parcelize

/**
 * Organisation volume of one leg: what it has used and what it has left unused.
 */
@Parcelize
open class Ov(
        @field:Expose @SerializedName("used") var used: Double = 0.0,
        @field:Expose @SerializedName("unused") var unused: Double = 0.0
) : RealmObject(), Parcelable
