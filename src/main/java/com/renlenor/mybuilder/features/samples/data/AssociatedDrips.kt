/*
 * Groups three AssociatedDrip entries under the keys ordered, shipped and delivered, so that Gson
 * can parse them, Realm can store them and a Parcel can carry them. Each entry travels through the
 * Parcel as a nested Parcelable, and CREATOR reads the three back in the same order that
 * writeToParcel writes them.
 */
package com.renlenor.mybuilder.features.samples.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class AssociatedDrips(
        @SerializedName("ordered")
        @Expose
        var ordered: AssociatedDrip? = null,

        @SerializedName("shipped")
        @Expose
        var shipped: AssociatedDrip? = null,

        @SerializedName("delivered")
        @Expose
        var delivered: AssociatedDrip? = null) : RealmObject(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssociatedDrips> = object : Parcelable.Creator<AssociatedDrips> {
            override fun createFromParcel(parcel: Parcel): AssociatedDrips {
                // Reads ordered, shipped and delivered in that order, matching writeToParcel. The
                // class loader used is the one that loaded AssociatedDrips. A field written as
                // null comes back as null.
                return AssociatedDrips(parcel.readParcelable(AssociatedDrips::class.java.classLoader), parcel.readParcelable(AssociatedDrips::class.java.classLoader), parcel.readParcelable(AssociatedDrips::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<AssociatedDrips?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            // Passes flags on to each nested writeToParcel. A null entry is still written as a
            // marker, which keeps the three reads in line.
            writeParcelable(ordered, flags)
            writeParcelable(shipped, flags)
            writeParcelable(delivered, flags)
        }
    }
}
