/*
 * A Realm-storable record parsed by Gson, with an id, a title and the value of preview_url. Every
 * field may be null.
 */
package com.renlenor.mybuilder.features.samples.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * This class is not Parcelable, unlike AssociatedDrip.
 */
open class Letter(
        @Expose
        @SerializedName("id")
        var id: String? = null,

        @Expose
        @SerializedName("title")
        var title: String? = null,

        @Expose
        @SerializedName("preview_url")
        var previewUrl: String? = null
) : RealmObject()
