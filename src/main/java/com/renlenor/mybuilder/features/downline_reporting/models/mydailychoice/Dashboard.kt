/*
 * Holds one member's dashboard figures as parsed by Gson from keys such as RANK and
 * EARNINGS_MONTH, stores them as a Realm row keyed by id, and passes them between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor form a pair: each handles
 * the same 27 values in the same order, so a new field must be added at the same position in both.
 * Errors and the two MydailyLeg values are nested parcelables rebuilt with their own class
 * loaders, and message exposes any error text through ErrorBaseItem.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem
import com.renlenor.mybuilder.features.downline_reporting.models.Error
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Declared open, with a default for every parameter, so Realm can subclass it and Kotlin generates
 * a no-argument constructor. Gson fills each property by its SerializedName key, so a key missing
 * from the JSON leaves that property null.
 */
open class Dashboard(
    @SerializedName("errors")
    @Expose
    var errors: Error? = null,

    @SerializedName("RANK_NEXT_VOLUME")
    @Expose
    var rankNextVolume: Int? = null,

    @SerializedName("EARNINGS_MONTH")
    @Expose
    var earningsMonth: String? = null,

    @SerializedName("RANK_VOLUME_STAMP")
    @Expose
    var rankVolumeStamp: String? = null,

    @SerializedName("TOTAL_VOLUME_STAMP")
    @Expose
    var totalVolumeStamp: String? = null,

    @SerializedName("RANK_VOLUME_TARGET")
    @Expose
    var rankVolumeTarget: Int? = null,

    @SerializedName("RANK_NEXT_PERSONAL_ENROLLED")
    @Expose
    var rankNextPersonalEnrolled: String? = null,

    @SerializedName("QUALIFIED")
    @Expose
    var qualified: Int? = null,

    @SerializedName("leftLeg")
    @Expose
    var leftLeg: MydailyLeg? = null,

    @SerializedName("RANK_NEXT_VOLUME_TARGET")
    @Expose
    var rankNextVolumeTarget: Int? = null,

    @SerializedName("RANK")
    @Expose
    var rank: String? = null,

    @SerializedName("TOTAL_VOLUME")
    @Expose
    var totalVolume: String? = null,

    @SerializedName("rightLeg")
    @Expose
    var rightLeg: MydailyLeg? = null,

    @SerializedName("NAME")
    @Expose
    var name: String? = null,

    @SerializedName("RANK_NEXT_FOR_VOLUME")
    @Expose
    var rankNextForVolume: String? = null,

    @SerializedName("BV")
    @Expose
    var bV: String? = null,

    @SerializedName("PERSONAL_BV_TARGET")
    @Expose
    var personalBvTarget: Int? = null,

    @SerializedName("RANK_FOR_VOLUME")
    @Expose
    var rankForVolume: String? = null,

    @SerializedName("RANK_PERSONAL_ENROLLED")
    @Expose
    var rankPersonalEnrolled: String? = null,

    @SerializedName("JOIN_DATE")
    @Expose
    var joinDate: String? = null,

    @SerializedName("EARNINGS_TOTAL")
    @Expose
    var earningsTotal: String? = null,

    @SerializedName("ACTIVE")
    @Expose
    var active: Int? = null,

    @SerializedName("EARNINGS_WEEK")
    @Expose
    var earningsWeek: String? = null,

    @SerializedName("RANK_VOLUME")
    @Expose
    var rankVolume: String? = null,

    @SerializedName("photo_url")
    @Expose
    var photoUrl: String? = null,

    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: String? = null,

    @SerializedName("slug")
    @Expose
    var slug: String? = null
) : RealmObject(), Parcelable, ErrorBaseItem {

    // Falls back to an empty string when errors or its misc is null, so callers always get text
    // and a dashboard without errors reports an empty message.
    override val message: String
        get() = errors?.misc?: ""

    // Reads values in exactly the order writeToParcel writes them. The Int? fields come back
    // through readValue and a cast, so a written null stays null instead of becoming 0. A change
    // of order would shift later values into the wrong properties or fail a cast.
    constructor(source: Parcel) : this(
            source.readParcelable<Error>(Error::class.java.classLoader),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readParcelable<MydailyLeg>(MydailyLeg::class.java.classLoader),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString(),
            source.readParcelable<MydailyLeg>(MydailyLeg::class.java.classLoader),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    ) {

    }

    // The Int? fields use writeValue because it writes a type tag, which also lets a null be
    // written and read back. Nested parcelables get flags 0, not the flags passed in.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(errors, 0)
        writeValue(rankNextVolume)
        writeString(earningsMonth)
        writeString(rankVolumeStamp)
        writeString(totalVolumeStamp)
        writeValue(rankVolumeTarget)
        writeString(rankNextPersonalEnrolled)
        writeValue(qualified)
        writeParcelable(leftLeg, 0)
        writeValue(rankNextVolumeTarget)
        writeString(rank)
        writeString(totalVolume)
        writeParcelable(rightLeg, 0)
        writeString(name)
        writeString(rankNextForVolume)
        writeString(bV)
        writeValue(personalBvTarget)
        writeString(rankForVolume)
        writeString(rankPersonalEnrolled)
        writeString(joinDate)
        writeString(earningsTotal)
        writeValue(active)
        writeString(earningsWeek)
        writeString(rankVolume)
        writeString(photoUrl)
        // id is the Realm primary key. The copy built from the parcel is an ordinary object, not
        // one managed by Realm.
        writeString(id)
        writeString(slug)
    }

    // Returns 0 because no file descriptors are written.
    override fun describeContents() = 0

    override fun toString(): String {
        return "Dashboard(errors=$errors, rankNextVolume=$rankNextVolume, earningsMonth=$earningsMonth, rankVolumeStamp=$rankVolumeStamp, totalVolumeStamp=$totalVolumeStamp, rankVolumeTarget=$rankVolumeTarget, rankNextPersonalEnrolled=$rankNextPersonalEnrolled, qualified=$qualified, leftLeg=$leftLeg, rankNextVolumeTarget=$rankNextVolumeTarget, rank=$rank, totalVolume=$totalVolume, rightLeg=$rightLeg, name=$name, rankNextForVolume=$rankNextForVolume, bV=$bV, personalBvTarget=$personalBvTarget, rankForVolume=$rankForVolume, rankPersonalEnrolled=$rankPersonalEnrolled, joinDate=$joinDate, earningsTotal=$earningsTotal, active=$active, earningsWeek=$earningsWeek, rankVolume=$rankVolume, photoUrl=$photoUrl, id=$id, slug=$slug)"
    }
    
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Dashboard> = object : Parcelable.Creator<Dashboard> {
            override fun createFromParcel(source: Parcel): Dashboard = Dashboard(source)
            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<Dashboard?> = arrayOfNulls(size)
        }
    }

}
