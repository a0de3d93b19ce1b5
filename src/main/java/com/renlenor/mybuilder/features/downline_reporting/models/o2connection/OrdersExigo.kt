/*
 * Holds a month's order listing: totalMonthToDate plus the list of OrderExigo entries. Gson maps
 * it from JSON, Realm stores it under a string id, and it can be parceled between Android
 * components. Failures are reported through ErrorBaseItem.message. The parcel carries
 * totalMonthToDate, orders, id and slug, but not errors.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.o2connection

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem
import com.renlenor.mybuilder.features.downline_reporting.models.Error

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@Suppress("unused")
open class OrdersExigo(

    @Expose @SerializedName("errors")
    var errors: Error? = null,

    @Expose @SerializedName("total_month_to_date")
    var totalMonthToDate: String? = null,

    @Expose @SerializedName("orders")
    var orders: RealmList<OrderExigo>? = null,

    @PrimaryKey
    @Expose @SerializedName("id")
    var id: String? = null,

    @Expose @SerializedName("slug")
    var slug: String? = null

) : RealmObject(), Parcelable, ErrorBaseItem {

    override val message: String
        get() = errors?.misc ?: ""

    /**
     * Starts from the all-null defaults, then fills four fields in the order writeToParcel uses.
     * The parceled ArrayList is copied into a new unmanaged RealmList because the field needs that
     * type.
     */
    constructor(source: Parcel) : this(

    ) {
        totalMonthToDate = source.readString()
        // A null list in the parcel is restored as a null orders.
        orders = source.createTypedArrayList(OrderExigo.CREATOR)?.let {
            RealmList<OrderExigo>().apply {
                addAll(
                    it
                )
            }
        }
        id = source.readString()
        slug = source.readString()
    }


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(totalMonthToDate)
        // Writes -1 for a null list; otherwise writes the size followed by each order through its
        // own writeToParcel.
        writeTypedList(orders)
        writeString(id)
        writeString(slug)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrdersExigo> = object : Parcelable.Creator<OrdersExigo> {
            override fun createFromParcel(source: Parcel): OrdersExigo = OrdersExigo(source)
            override fun newArray(size: Int): Array<OrdersExigo?> = arrayOfNulls(size)
        }
    }
}
