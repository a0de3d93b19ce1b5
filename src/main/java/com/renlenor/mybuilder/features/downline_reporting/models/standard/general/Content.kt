/*
 * A content entry with type and value as text, a numeric uId that defaults to 0, and a nested
 * Attributes record.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.general

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class Content(
        @field:Expose @SerializedName("type") var type: String? = null,
        @field:Expose @SerializedName("value") var value: String? = null,
        @field:Expose @SerializedName("uId") var uId: Long = 0,
        @field:Expose @SerializedName("attributes") var attributes: Attributes? = null
) : RealmObject()
