/*
 * Describes one order with its date, money total and PV total, all kept as strings. Gson maps it
 * from JSON, Realm stores it under the Int id, and it is parceled inside the order list of
 * OrdersExigo.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.o2connection

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open and every parameter has a default, so Realm can subclass it and build it with
 * no arguments.
 */
@Suppress("unused")
open class OrderExigo(

    @PrimaryKey
    @Expose @SerializedName("id")
    var id: Int? = null,

    @Expose @SerializedName("created_date")
    var createdDate: String? = null,

    @Expose @SerializedName("money_total")
    var moneyTotal: String? = null,

    @Expose @SerializedName("pv_total")
    var pvTotal: String? = null

) : RealmObject(), Parcelable {

    /**
     * The Int comes back through readValue as an Int or null; the three strings must stay in the
     * order writeToParcel writes them.
     */
    constructor(source: Parcel) : this(
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readString(),
        source.readString()
    )

    /**
     * Zero, because the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(id)
        writeString(createdDate)
        writeString(moneyTotal)
        writeString(pvTotal)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderExigo> = object : Parcelable.Creator<OrderExigo> {
            override fun createFromParcel(source: Parcel): OrderExigo = OrderExigo(source)
            override fun newArray(size: Int): Array<OrderExigo?> = arrayOfNulls(size)
        }
    }
}
