/*
 * Holds the id and name of the asset that an Allowance refers to, read by Gson from JSON and
 * stored by Realm.
 */
package com.renlenor.mybuilder.features.samples.data.Credits

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import kotlinx.android.parcel.Parcelize

@Parcelize
open class MyshipAsset(
    
    @Expose
    @SerializedName("id")
    var id: String? = null,

    @Expose
    @SerializedName("name")
    var name: String? = null

): RealmObject(), Parcelable
