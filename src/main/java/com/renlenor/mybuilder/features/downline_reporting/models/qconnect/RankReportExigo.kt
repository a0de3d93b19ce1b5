package com.renlenor.mybuilder.features.downline_reporting.models.qconnect

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.downline_reporting.models.Rank
import kotlinx.android.parcel.Parcelize

/**
 * Reply of a rank report tile item: the OV requirement of one rank (rankId) and what each leg
 * gives towards it; ranks are the ranks the report can be asked for.
 */
@Parcelize
class RankReportExigo(
    @Expose
    @SerializedName("slug")
    var slug: String? = null,
    @Expose
    @SerializedName("id")
    var id: String? = null,
    @Expose
    @SerializedName("rank_id")
    var rankId: String? = null,
    @Expose
    @SerializedName("ranks")
    var ranks: List<Rank>? = null,
    @Expose
    @SerializedName("ov")
    var ov: Detail? = null,
    @Expose
    @SerializedName("left")
    var left: ExigoLeg? = null,
    @Expose
    @SerializedName("middle")
    var middle: ExigoLeg? = null,
    @Expose
    @SerializedName("right")
    var right: ExigoLeg? = null
) : Parcelable {

    /** The id of the rank of that title, null when the report has none. */
    fun rankIdOf(title: String?): String? = ranks?.firstOrNull { it.title == title }?.id?.toString()
}
