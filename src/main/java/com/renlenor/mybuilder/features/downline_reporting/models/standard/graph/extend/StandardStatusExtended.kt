/*
 * Maps a titled, described status and its list of items from JSON into Realm; uId is not a primary
 * key, so Realm does not keep it unique.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class StandardStatusExtended(
        @field:Expose @SerializedName("uId") var uId: Long = 0,
        @field:Expose @SerializedName("title") var title: String? = null,
        @field:Expose @SerializedName("description") var description: String? = null,
        @field:Expose @SerializedName("items") var items: RealmList<StandardItemExtended>? = null
) : RealmObject()
