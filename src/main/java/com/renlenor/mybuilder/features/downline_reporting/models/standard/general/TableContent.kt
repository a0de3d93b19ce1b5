/*
 * A table of headers and rows, stored in Realm under uId as primary key. A table sent without uId
 * is kept under 0, and saving another with the same uId overwrites it.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.general

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TableContent(
        @PrimaryKey
        @field:Expose @SerializedName("uId") var uId: Long = 0,
        @field:Expose @SerializedName("headers") var headers: RealmList<Header>? = null,
        @field:Expose @SerializedName("rows") var rows: RealmList<Row>? = null
) : RealmObject()
