/*
 * A rank graph tile reply: the member's current rank as id and title text, every StandardRank with
 * its requirements, and an errors block. current_rank_id is text while each StandardRank.id is an
 * Int, so matching them needs a conversion.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.graph

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.downline_reporting.models.Error
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRank

import io.realm.RealmList
import io.realm.RealmObject

open class StandardRankGraphDynamic(
        @field:Expose @SerializedName("id") var id: Int = 0,
        @field:Expose @SerializedName("slug") var slug: String? = null,
        @field:Expose @SerializedName("current_rank_id") var current_rank_id: String? = null,
        @field:Expose @SerializedName("current_rank") var current_rank: String? = null,
        @field:Expose @SerializedName("ranks") var ranks: RealmList<StandardRank>? = null,
        @field:Expose @SerializedName("errors") var errors: Error? = null
) : RealmObject()
