/*
 * One rank in a standard rank graph, with its requirements in reply order. id reads 0 when
 * missing, and the list is null when absent.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.general

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class StandardRank(
        @field:Expose @SerializedName("id") var id: Int = 0,
        @field:Expose @SerializedName("title") var title: String? = null,
        @field:Expose @SerializedName("requirements") var requirements: RealmList<StandardRequirement>? = null
) : RealmObject()
