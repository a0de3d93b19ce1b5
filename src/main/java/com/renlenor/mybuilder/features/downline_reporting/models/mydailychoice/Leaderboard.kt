/*
 * Holds one leaderboard response: an error block, the user's personal entry with country and flag,
 * and the monthly list of Leader rows. Gson fills it from JSON, Realm stores it keyed by id, and
 * Android passes it between components as a Parcelable. Leader rows are written and read through
 * Leader's own Parcel code, so both classes' field orders must stay consistent. Through
 * ErrorBaseItem, callers get the error text from message.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem
import com.renlenor.mybuilder.features.downline_reporting.models.Error

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Collections

open class Leaderboard(

        @field:Expose
        @SerializedName("errors")
        var errors: Error? = null,

        @field:Expose
        @SerializedName("month")
        var month: String? = null,

        @field:Expose
        @SerializedName("personal")
        var personal: String? = null,

        @field:Expose
        @SerializedName("personalCountry")
        var personalCountry: String? = null,

        @field:Expose
        @SerializedName("personal_flag_url")
        var personalFlagUrl: String? = null,

        @field:Expose
        @SerializedName("monthly")
        var monthly: RealmList<Leader>? = null,

        @PrimaryKey
        @field:Expose
        @SerializedName("id")
        var id: String? = null,

        @field:Expose
        @SerializedName("slug")
        var slug: String? = null
) : RealmObject(), Parcelable, ErrorBaseItem {
    /**
     * Gives callers a list that is never null. When monthly is null, the result is an immutable
     * empty list, so code that tries to add to it will throw.
     */
    val monthlySafe: List<Leader>
        get() = monthly ?: Collections.emptyList()
    /**
     * Returns an empty string when either errors or its misc field is null.
     */
    override val message: String
        get() = errors?.misc ?: ""

    /**
     * Starts from the no-arg constructor, where every field is null, then assigns the fields in
     * the same order writeToParcel writes them.
     */
    constructor(source: Parcel) : this() {
        errors = source.readParcelable(Error::class.java.classLoader)
        month = source.readString()
        personal = source.readString()
        personalCountry = source.readString()
        personalFlagUrl = source.readString()
        // A null list written by writeTypedList comes back as null; keep an empty list then
        monthly = RealmList<Leader>().apply {
            source.createTypedArrayList(Leader.CREATOR)?.let { addAll(it) }
        }
        id = source.readString()
        slug = source.readString()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(errors, 0)
        writeString(month)
        writeString(personal)
        writeString(personalCountry)
        writeString(personalFlagUrl)
        // writeTypedList writes a count and then each Leader through Leader.writeToParcel. A null
        // list is written as a count of -1, which createTypedArrayList reads back as null.
        writeTypedList(monthly)
        writeString(id)
        writeString(slug)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Leaderboard> = object : Parcelable.Creator<Leaderboard> {
            override fun createFromParcel(source: Parcel): Leaderboard = Leaderboard(source)
            override fun newArray(size: Int): Array<Leaderboard?> = arrayOfNulls(size)
        }
    }

}
