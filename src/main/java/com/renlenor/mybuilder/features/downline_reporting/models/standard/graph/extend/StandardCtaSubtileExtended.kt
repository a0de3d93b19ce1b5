/*
 * Maps a labelled subtile that links to its tile container from JSON into Realm; the class is open
 * and every argument has a default, so Realm can subclass and construct it.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class StandardCtaSubtileExtended(
        @field:Expose @SerializedName("uId") var uId: Long = 0,
        @field:Expose @SerializedName("label") var label: String? = null,
        @field:Expose @SerializedName("tileContainer") var tileContainer: StandardTileContainerExtended? = null
) : RealmObject()
