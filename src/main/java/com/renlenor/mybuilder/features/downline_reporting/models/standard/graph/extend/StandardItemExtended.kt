/*
 * Maps one entry of a status's items, text plus an enabled flag, from JSON into Realm; an entry
 * whose JSON has no enabled field reads as false, the default.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class StandardItemExtended(
        @field:Expose @SerializedName("uId") var uId: Long = 0,
        @field:Expose @SerializedName("description") var description: String? = null,
        @field:Expose @SerializedName("enabled") var enabled: Boolean = false
) : RealmObject()
