/*
 * One progress graph. progress is a float read straight from the reply, with the completed and
 * total values kept as text beside it, so nothing here derives progress from them. Missing numbers
 * read as 0.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.general

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class Graph(
        @field:Expose @SerializedName("progress") var progress: Float = 0f,
        @field:Expose @SerializedName("completed_value") var completed_value: String? = null,
        @field:Expose @SerializedName("total_value") var total_value: String? = null,
        @field:Expose @SerializedName("title") var title: String? = null,
        @field:Expose @SerializedName("subtitle") var subtitle: String? = null,
        @field:Expose @SerializedName("uId") var uId: Long = 0
) : RealmObject()
