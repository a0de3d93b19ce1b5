/*
 * One requirement of a StandardRank: title and content text, a float progress read as sent, and a
 * uId. Missing numbers read as 0.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.general

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class StandardRequirement(
        @field:Expose @SerializedName("progress") var progress: Float = 0f,
        @field:Expose @SerializedName("title") var title: String? = null,
        @field:Expose @SerializedName("content") var content: String? = null,
        @field:Expose @SerializedName("uId") var uId: Long = 0
) : RealmObject()
