package com.renlenor.mybuilder.features.downline_reporting.models

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import kotlinx.android.parcel.Parcelize

/**
 * A rank of the compensation plan, as the rank reports name it.
 */
@Parcelize
open class Rank(
        @field:Expose @SerializedName("id") var id: Int? = null,
        @field:Expose @SerializedName("title") var title: String? = null
) : RealmObject(), Parcelable
