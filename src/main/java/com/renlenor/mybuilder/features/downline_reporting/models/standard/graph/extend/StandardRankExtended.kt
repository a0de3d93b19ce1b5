/*
 * Maps a rank with its title, its graphs and two status lists, enrolled and status, from JSON into
 * Realm.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * id is the primary key, so Realm keeps at most one rank per id; a rank whose JSON lacks id takes
 * 0.
 */
open class StandardRankExtended(
        @field:Expose @SerializedName("enrolled") var enrolled: RealmList<StandardStatusExtended>? = null,
        @field:Expose @SerializedName("graphs") var graphs: RealmList<Graph>? = null,
        @PrimaryKey
        @field:Expose @SerializedName("id") var id: Int = 0,
        @field:Expose @SerializedName("status") var status: RealmList<StandardStatusExtended>? = null,
        @field:Expose @SerializedName("title") var title: String? = null
) : RealmObject()
