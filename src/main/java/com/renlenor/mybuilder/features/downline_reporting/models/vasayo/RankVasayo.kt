/*
 * Maps a profile's rank, a nullable id and a title, from JSON into Realm; a missing id stays null
 * rather than 0.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.vasayo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class RankVasayo(
        @field:Expose @SerializedName("id") var id: Int? = null,
        @field:Expose @SerializedName("title") var title: String? = null
) : RealmObject()
