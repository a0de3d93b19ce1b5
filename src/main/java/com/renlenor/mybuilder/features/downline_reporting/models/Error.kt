package com.renlenor.mybuilder.features.downline_reporting.models

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import kotlinx.android.parcel.Parcelize

/**
 * The error block of a downline-reporting answer; misc is the text shown for it.
 */
@Parcelize
open class Error(
        @field:Expose @SerializedName("misc") var misc: String? = null
) : RealmObject(), Parcelable
