/*
 * Maps one member profile from JSON into Realm: id, slug, names, a join date with its label, a
 * photo URL, a qualified flag, nested rank and volume objects, and an Error.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.vasayo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.downline_reporting.models.Error

import io.realm.RealmObject

/**
 * Here id is a nullable string and isQualified a nullable Boolean, so missing fields stay null
 * instead of taking 0 or false; id is not a primary key.
 */
open class ProfileVasayo(
        @field:Expose @SerializedName("id") var id: String? = null,
        @field:Expose @SerializedName("slug") var slug: String? = null,
        @field:Expose @SerializedName("firstName") var firstName: String? = null,
        @field:Expose @SerializedName("lastName") var lastName: String? = null,
        @field:Expose @SerializedName("joinDate") var joinDate: String? = null,
        @field:Expose @SerializedName("photoUrl") var photoUrl: String? = null,
        @field:Expose @SerializedName("isQualified") var isQualified: Boolean? = null,
        @field:Expose @SerializedName("rank") var rank: RankVasayo? = null,
        @field:Expose @SerializedName("volumes") var volumes: VolumesVasayo? = null,
        @field:Expose @SerializedName("errors") var errors: Error? = null,
        @field:Expose @SerializedName("joinDateLabel") var joinDateLabel: String? = null
) : RealmObject()
