/*
 * Holds an id and a title that Gson reads from the JSON keys id and title, that Realm can store
 * because it extends RealmObject, and that Android can pass between components through a Parcel;
 * CREATOR rebuilds it from the same fields that writeToParcel writes.
 */
package com.renlenor.mybuilder.features.samples.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class AssociatedDrip(
        @SerializedName("id")
        @Expose
        var id: String? = null,

        @SerializedName("title")
        @Expose
        var title: String? = null) : RealmObject(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssociatedDrip> = object : Parcelable.Creator<AssociatedDrip> {
            override fun createFromParcel(parcel: Parcel): AssociatedDrip {
                // Reads the two strings in the order writeToParcel writes them, id then title;
                // swapping either side would put the title into id. Either value may come back
                // null.
                return AssociatedDrip(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<AssociatedDrip?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeString(id)
            writeString(title)
        }
    }
}
