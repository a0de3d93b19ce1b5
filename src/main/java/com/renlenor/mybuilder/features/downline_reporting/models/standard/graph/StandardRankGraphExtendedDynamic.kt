/*
 * The extended rank graph tile reply, which uses camelCase keys where the plain rank graph uses
 * snake_case. It carries a description, currentRank and currentRankId as text, ranks as
 * StandardRankExtended entries, subtiles as StandardCtaSubtileExtended entries, and errors. id is
 * a primitive and reads 0 when missing. It is not a primary key here, so Realm can store several
 * rows with the same id.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.graph

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.downline_reporting.models.Error
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardCtaSubtileExtended
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended

import io.realm.RealmList
import io.realm.RealmObject

open class StandardRankGraphExtendedDynamic(
        @field:Expose @SerializedName("id") var id: Int = 0,
        @field:Expose @SerializedName("slug") var slug: String? = null,
        @field:Expose @SerializedName("ranks") var ranks: RealmList<StandardRankExtended>? = null,
        @field:Expose @SerializedName("currentRank") var currentRank: String? = null,
        @field:Expose @SerializedName("description") var description: String? = null,
        @field:Expose @SerializedName("currentRankId") var currentRankId: String? = null,
        @field:Expose @SerializedName("ctaSubtiles") var ctaSubtiles: RealmList<StandardCtaSubtileExtended>? = null,
        @field:Expose @SerializedName("errors") var errors: Error? = null
) : RealmObject()
