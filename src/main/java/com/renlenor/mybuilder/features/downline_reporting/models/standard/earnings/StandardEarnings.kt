/*
 * An earnings tile reply in the standard layout: id and slug, an errors block, and lists of
 * call-to-action and pagination entries. id is a primitive, so a missing id reads as 0, and the
 * lists are null when their keys are absent.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.earnings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.downline_reporting.models.Error
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination

import io.realm.RealmList
import io.realm.RealmObject

open class StandardEarnings(
        @field:Expose @SerializedName("id") var id: Int = 0,
        @field:Expose @SerializedName("slug") var slug: String? = null,
        @field:Expose @SerializedName("errors") var errors: Error? = null,
        @field:Expose @SerializedName("cta") var cta: RealmList<Cta>? = null,
        @field:Expose @SerializedName("pagination") var pagination: RealmList<Pagination>? = null
) : RealmObject()
