/*
 * Holds one leaderboard entry that Gson fills from JSON keys given by @SerializedName, Realm
 * stores with id as its primary key, and Android passes between components as a Parcelable. The
 * Parcel constructor and writeToParcel must handle the seven fields in the same order: country,
 * id, name, enrolled, countryName, count, flagUrl. Adding or reordering a field means changing
 * both places together.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Leader(

		@field:Expose
		@SerializedName("COUNTRY")
		var country: String? = null,

		@PrimaryKey
		@field:Expose
		@SerializedName("ID")
		var id: String? = null,

		@field:Expose
		@SerializedName("NAME")
		var name: String? = null,

		@field:Expose
		@SerializedName("ENROLLED")
		var enrolled: String? = null,

		@field:Expose
		@SerializedName("COUNTRY_NAME")
		var countryName: String? = null,

		@field:Expose
		@SerializedName("COUNT")
		var count: Int? = null,

		@field:Expose
		@SerializedName("flag_url")
		var flagUrl: String? = null
) : RealmObject(), Parcelable {

	/**
	 * Reads the fields back in exactly the order writeToParcel writes them. count uses readValue,
	 * so a null written by writeValue comes back as null.
	 */
	constructor(source: Parcel) : this(
			source.readString(),
			source.readString(),
			source.readString(),
			source.readString(),
			source.readString(),
			source.readValue(Int::class.java.classLoader) as Int?,
			source.readString()
	)

	override fun describeContents() = 0

	/**
	 * count uses writeValue, which writes a type tag before the value, so a null Int survives the
	 * round trip.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(country)
		writeString(id)
		writeString(name)
		writeString(enrolled)
		writeString(countryName)
		writeValue(count)
		writeString(flagUrl)
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<Leader> = object : Parcelable.Creator<Leader> {

			override fun createFromParcel(source: Parcel): Leader = Leader(source)

			override fun newArray(size: Int): Array<Leader?> = arrayOfNulls(size)
		}
	}

	override fun toString(): String {
		return "Leader(country=$country, id=$id, name=$name, enrolled=$enrolled, countryName=$countryName, count=$count, flagUrl=$flagUrl)"
	}
}
