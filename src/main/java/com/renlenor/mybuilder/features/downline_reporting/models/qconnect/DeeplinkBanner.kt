/*
 * A banner with an image, a title and a target url, read by Gson and stored in Realm. id is the
 * primary key and defaults to 0, so a banner sent without an id is stored under key 0 and an
 * insert-or-update replaces whatever sits there.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.qconnect

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.downline_reporting.models.Error

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DeeplinkBanner(
        @PrimaryKey
        @field:Expose @SerializedName("id") var id: Int = 0,
        @field:Expose @SerializedName("slug") var slug: String? = null,
        @field:Expose @SerializedName("image_url") var image_url: String? = null,
        @field:Expose @SerializedName("title") var title: String? = null,
        @field:Expose @SerializedName("url") var url: String? = null,
        @field:Expose @SerializedName("errors") var errors: Error? = null
) : RealmObject()
