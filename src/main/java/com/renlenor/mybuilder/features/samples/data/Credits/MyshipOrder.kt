/*
 * Holds the id and the order date, kept as an unparsed string, of the order that an Allowance
 * refers to.
 */
package com.renlenor.mybuilder.features.samples.data.Credits

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import kotlinx.android.parcel.Parcelize

@Parcelize
open class MyshipOrder(

    @Expose
    @SerializedName("id")
    var id: String? = null,

    @Expose
    @SerializedName("order_date")
    var orderDate: String? = null

): RealmObject(), Parcelable
