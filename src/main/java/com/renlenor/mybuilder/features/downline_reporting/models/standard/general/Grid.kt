/*
 * A label and content pair as text, with a numeric uId that reads 0 when the reply leaves it out.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.general

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class Grid(
        @field:Expose @SerializedName("label") var label: String? = null,
        @field:Expose @SerializedName("content") var content: String? = null,
        @field:Expose @SerializedName("uId") var uId: Long = 0
) : RealmObject()
