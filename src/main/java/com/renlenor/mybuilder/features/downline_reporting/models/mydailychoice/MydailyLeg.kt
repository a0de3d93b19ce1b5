/*
 * Holds one record of fourteen nullable strings that Gson fills from uppercase JSON keys, Realm
 * can store, and Android can pass between components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the fields in the same order. CREATOR rebuilds instances through that
 * constructor.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * that Realm needs to create instances.
 */
open class MydailyLeg(
    @SerializedName("TOTAL_BV")
    @Expose
    var totalBv: String? = null,

    @SerializedName("PERSONAL_VOLUME")
    @Expose
    var personalVolume: String? = null,

    @SerializedName("AUTOSHIPS")
    @Expose
    var autoships: String? = null,

    @SerializedName("CARRY_OVER")
    @Expose
    var carryOver: String? = null,

    @SerializedName("NEW_PRES")
    @Expose
    var newPres: String? = null,

    @SerializedName("PERSONAL_AFFILIATES")
    @Expose
    var personalAffiliates: String? = null,

    @SerializedName("MONTH_DESC")
    @Expose
    var monthDesc: String? = null,

    @SerializedName("WEEK_DESC")
    @Expose
    var weekDesc: String? = null,

    @SerializedName("FAST_START_BV")
    @Expose
    var fastStartBv: String? = null,

    @SerializedName("BINARY_BV")
    @Expose
    var binaryBv: String? = null,

    @SerializedName("ENROLLER_BV")
    @Expose
    var enrollerBv: String? = null,

    @SerializedName("CARRY_OVER_DATE")
    @Expose
    var carryOverDate: String? = null,

    @SerializedName("TIME_STAMP")
    @Expose
    var timeStamp: String? = null,

    @SerializedName("NEW_AFFILIATES")
    @Expose
    var newAffiliates: String? = null
) : RealmObject(), Parcelable {

    /**
     * Reads the fourteen strings by position, in the exact order writeToParcel writes them.
     * Reordering, adding or removing a field on only one side shifts each later value into the
     * wrong property.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    /**
     * Returns zero because only strings are written, with no file descriptors.
     */
    override fun describeContents() = 0
    /**
     * writeString accepts null, so an unset property comes back as null after unparceling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(totalBv)
        writeString(personalVolume)
        writeString(autoships)
        writeString(carryOver)
        writeString(newPres)
        writeString(personalAffiliates)
        writeString(monthDesc)
        writeString(weekDesc)
        writeString(fastStartBv)
        writeString(binaryBv)
        writeString(enrollerBv)
        writeString(carryOverDate)
        writeString(timeStamp)
        writeString(newAffiliates)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MydailyLeg> = object : Parcelable.Creator<MydailyLeg> {
            override fun createFromParcel(source: Parcel): MydailyLeg = MydailyLeg(source)
            // The array starts out filled with nulls, matching its nullable element type.
            override fun newArray(size: Int): Array<MydailyLeg?> = arrayOfNulls(size)
        }
    }

    /**
     * Names every property, so a null value prints as the text null.
     */
    override fun toString(): String {
        return "MydailyLeg(totalBv=$totalBv, personalVolume=$personalVolume, autoships=$autoships, carryOver=$carryOver, newPres=$newPres, personalAffiliates=$personalAffiliates, monthDesc=$monthDesc, weekDesc=$weekDesc, fastStartBv=$fastStartBv, binaryBv=$binaryBv, enrollerBv=$enrollerBv, carryOverDate=$carryOverDate, timeStamp=$timeStamp, newAffiliates=$newAffiliates)"
    }

}
