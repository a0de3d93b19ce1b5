/*
 * Maps one overview page from JSON into Realm: a titled list of Grid entries together with its Cta
 * entries.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.overview

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Grid

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * uId is the primary key, so Realm keeps one page per uId; pages whose JSON lacks uId all take 0.
 */
open class StandardOverviewPagination(
        @PrimaryKey
        @field:Expose @SerializedName("uId") var uId: Long = 0,
        @field:Expose @SerializedName("gridTitle") var gridTitle: String? = null,
        @field:Expose @SerializedName("grid") var grid: RealmList<Grid>? = null,
        @field:Expose @SerializedName("cta") var cta: RealmList<Cta>? = null
) : RealmObject()
