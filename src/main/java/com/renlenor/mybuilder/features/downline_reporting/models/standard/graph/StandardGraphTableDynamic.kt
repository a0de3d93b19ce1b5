/*
 * The graph tile reply with a TableContent in place of the graph text; its header, subtitle,
 * graphs, cta, link and errors fields match StandardGraphDynamic. Its id is again the Realm
 * primary key, with a default of 0. The nested table has its own uId key, so the table is stored
 * under that key apart from the tile's id.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.graph

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.downline_reporting.models.Error
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class StandardGraphTableDynamic(
        @PrimaryKey
        @field:Expose @SerializedName("id") var id: Int = 0,
        @field:Expose @SerializedName("slug") var slug: String? = null,
        @field:Expose @SerializedName("cta") var cta: RealmList<Cta>? = null,
        @field:Expose @SerializedName("link") var link: Cta? = null,
        @field:Expose @SerializedName("graphs") var graphs: RealmList<Graph>? = null,
        @field:Expose @SerializedName("header") var header: String? = null,
        @field:Expose @SerializedName("subtitle") var subtitle: String? = null,
        @field:Expose @SerializedName("tableContent") var tableContent: TableContent? = null,
        @field:Expose @SerializedName("errors") var errors: Error? = null
) : RealmObject()
