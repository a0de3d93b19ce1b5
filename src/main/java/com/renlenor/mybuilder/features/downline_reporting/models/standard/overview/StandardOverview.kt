/*
 * Maps an overview response from JSON into Realm: name and subtitle, rank, a join date with its
 * own label, a photo URL, pages of StandardOverviewPagination and an Error.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.overview

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.downline_reporting.models.Error

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Rank and join date are kept unparsed, as the strings the JSON sends; id is not a primary key, so
 * ids need not be unique in Realm.
 */
open class StandardOverview(
        @field:Expose @SerializedName("id") var id: Int = 0,
        @field:Expose @SerializedName("slug") var slug: String? = null,
        @field:Expose @SerializedName("name") var name: String? = null,
        @field:Expose @SerializedName("subtitle") var subtitle: String? = null,
        @field:Expose @SerializedName("pagination") var pagination: RealmList<StandardOverviewPagination>? = null,
        @field:Expose @SerializedName("rank") var rank: String? = null,
        @field:Expose @SerializedName("joinDate") var joinDate: String? = null,
        @field:Expose @SerializedName("photoUrl") var photoUrl: String? = null,
        @field:Expose @SerializedName("errors") var errors: Error? = null,
        @field:Expose @SerializedName("joinDateLabel") var joinDateLabel: String? = null
) : RealmObject()
