/*
 * Maps a tile container from JSON into Realm: text content with a Cta list, graphs, one Cta link
 * and a table. Subtiles reach it through their tileContainer field.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * uId is the primary key, so Realm holds one container per uId, and every container whose JSON
 * lacks uId shares the key 0.
 */
open class StandardTileContainerExtended(
        @PrimaryKey
        @field:Expose @SerializedName("uId") var uId: Long = 0,
        @field:Expose @SerializedName("content") var content: String? = null,
        @field:Expose @SerializedName("cta") var cta: RealmList<Cta>? = null,
        @field:Expose @SerializedName("graphs") var graphs: RealmList<Graph>? = null,
        @field:Expose @SerializedName("link") var link: Cta? = null,
        @field:Expose @SerializedName("tableContent") var tableContent: TableContent? = null
) : RealmObject()
