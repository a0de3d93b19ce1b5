/*
 * Holds a distributor's name and location as Gson reads them from JSON, embedded in an Allowance
 * and stored by Realm.
 */
package com.renlenor.mybuilder.features.samples.data.Credits

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import kotlinx.android.parcel.Parcelize

/**
 * Each field is nullable with a default, which gives Realm its required no-argument constructor
 * and lets missing JSON keys stay null.
 */
@Parcelize
open class Distributor(

    @Expose
    @SerializedName("id")
    var id: String? = null,

    @Expose
    @SerializedName("first_name")
    var firstName: String? = null,

    @Expose
    @SerializedName("last_name")
    var lastName: String? = null,

    @Expose
    @SerializedName("city")
    var city: String? = null,

    @Expose
    @SerializedName("state")
    var state: String? = null,

    @Expose
    @SerializedName("zip")
    var zip: String? = null,

    @Expose
    @SerializedName("country")
    var country: String? = null

): RealmObject(), Parcelable
