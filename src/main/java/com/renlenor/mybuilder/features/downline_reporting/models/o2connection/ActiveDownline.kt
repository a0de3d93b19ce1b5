/*
 * Holds one active-downline response. Gson fills its fields from the JSON keys named in
 * @SerializedName, Realm stores it keyed by the string id, and Parcelable lets it pass between
 * Android components. The Parcel constructor reads back exactly what writeToParcel writes, in the
 * same order. Each DownlineUser in the list goes through that type's own CREATOR. errors is not
 * part of the parcel, so a restored copy has null errors and an empty message.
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
open class ActiveDownline(
    @Expose @SerializedName("errors")
    var errors: Error? = null,

    @Expose @SerializedName("personally_sponsored_total")
    var personallySponsoredTotal: Int? = null,

    @Expose @SerializedName("downline_users")
    var downlineUsers: RealmList<DownlineUser>? = null,

    @PrimaryKey
    @Expose @SerializedName("id")
    var id: String? = null,

    @Expose @SerializedName("slug")
    var slug: String? = null

) : RealmObject(), Parcelable, ErrorBaseItem {

    /**
     * Returns an empty string, not null, when there are no errors or they carry no misc text.
     */
    override val message: String
        get() = errors?.misc ?: ""

    /**
     * Reads must follow writeToParcel field by field; changing the order of one read shifts every
     * value after it.
     */
    constructor(source: Parcel) : this() {
        personallySponsoredTotal = source.readValue(Int::class.java.classLoader) as Int?
        // A null list in the parcel is restored as a null downlineUsers.
        downlineUsers = source.createTypedArrayList(DownlineUser.CREATOR)?.let {
            RealmList<DownlineUser>().apply {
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
        // writeValue tags the value with its type, so a null total comes back as null rather than
        // 0.
        writeValue(personallySponsoredTotal)
        writeTypedList(downlineUsers)
        writeString(id)
        writeString(slug)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActiveDownline> = object : Parcelable.Creator<ActiveDownline> {
            override fun createFromParcel(source: Parcel): ActiveDownline = ActiveDownline(source)
            override fun newArray(size: Int): Array<ActiveDownline?> = arrayOfNulls(size)
        }
    }
}
