/*
 * Describes one downline member as Gson reads it from JSON, as Realm stores it under its Int id,
 * and as it is parceled. Parceling also happens inside ActiveDownline's user list through CREATOR.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.o2connection

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

@Suppress("unused")
open class DownlineUser(
    @Expose @PrimaryKey @SerializedName("id")
    var id: Int? = null,

    @Expose @SerializedName("first_name")
    var firstName: String? = null,

    @Expose @SerializedName("last_name")
    var lastName: String? = null,

    @Expose @SerializedName("email")
    var email: String? = null,

    @Expose @SerializedName("enroll_date")
    var enrollDate: String? = null

) : RealmObject(), Parcelable {

    /**
     * Reads by position: id first as a tagged nullable Int, then four strings in the order
     * writeToParcel emits them, so the two methods must change together.
     */
    constructor(source: Parcel) : this(
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(id)
        writeString(firstName)
        writeString(lastName)
        writeString(email)
        writeString(enrollDate)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DownlineUser> = object : Parcelable.Creator<DownlineUser> {
            override fun createFromParcel(source: Parcel): DownlineUser = DownlineUser(source)
            override fun newArray(size: Int): Array<DownlineUser?> = arrayOfNulls(size)
        }
    }
}
