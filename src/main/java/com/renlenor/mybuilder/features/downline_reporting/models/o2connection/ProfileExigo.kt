/*
 * Holds one member profile from a reply and stores it in Realm, with the rank as a nested Rank and
 * any failure text in the nested Error. Every value is nullable, so a key the reply omits reads as
 * null. isQualified is a boxed Boolean, which keeps an unknown state apart from false.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.o2connection

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.downline_reporting.models.Error
import com.renlenor.mybuilder.features.downline_reporting.models.Rank

import io.realm.RealmObject

/**
 * joinDate and joinDateLabel both arrive from the server; no date is parsed or formatted here.
 */
open class ProfileExigo(
        @field:Expose @SerializedName("rank") var rank: Rank? = null,
        @field:Expose @SerializedName("slug") var slug: String? = null,
        @field:Expose @SerializedName("lastName") var lastName: String? = null,
        @field:Expose @SerializedName("isQualified") var isQualified: Boolean? = null,
        @field:Expose @SerializedName("joinDate") var joinDate: String? = null,
        @field:Expose @SerializedName("id") var id: String? = null,
        @field:Expose @SerializedName("photoUrl") var photoUrl: String? = null,
        @field:Expose @SerializedName("firstName") var firstName: String? = null,
        @field:Expose @SerializedName("joinDateLabel") var joinDateLabel: String? = null,
        @field:Expose @SerializedName("errors") var errors: Error? = null
) : RealmObject()
