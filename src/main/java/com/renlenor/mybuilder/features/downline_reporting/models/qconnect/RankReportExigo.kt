package com.renlenor.mybuilder.features.downline_reporting.models.qconnect

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Reply of a rank report tile item.
 */
@Parcelize
class RankReportExigo(
    @Expose
    @SerializedName("slug")
    var slug: String? = null
) : Parcelable
