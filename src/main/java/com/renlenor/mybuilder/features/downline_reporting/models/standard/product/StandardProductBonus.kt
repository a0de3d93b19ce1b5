/*
 * Maps a product bonus card from JSON into Realm: two headers, content, an unlocked flag, an
 * enrollment count, one Cta link beside a Cta list, and an Error.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.downline_reporting.models.Error
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta

import io.realm.RealmList
import io.realm.RealmObject

/**
 * The enrollment count is kept as a string, and unlocked reads as false when absent. That
 * property's name matches its snake_case JSON key, and Realm stores property names, so renaming it
 * changes the schema.
 */
open class StandardProductBonus(
        @field:Expose @SerializedName("id") var id: Int = 0,
        @field:Expose @SerializedName("slug") var slug: String? = null,
        @field:Expose @SerializedName("header1") var header1: String? = null,
        @field:Expose @SerializedName("header2") var header2: String? = null,
        @field:Expose @SerializedName("content") var content: String? = null,
        @field:Expose @SerializedName("unlocked") var unlocked: Boolean = false,
        @field:Expose @SerializedName("number_of_enrollments") var number_of_enrollments: String? = null,
        @field:Expose @SerializedName("link") var link: Cta? = null,
        @field:Expose @SerializedName("cta") var cta: RealmList<Cta>? = null,
        @field:Expose @SerializedName("errors") var errors: Error? = null
) : RealmObject()
