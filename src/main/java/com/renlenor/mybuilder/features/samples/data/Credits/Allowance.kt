/*
 * Groups a Credit with its Distributor, MyshipOrder and MyshipAsset as one record that Gson fills
 * from JSON, Realm stores, and Parcelable passes between Android components.
 */
package com.renlenor.mybuilder.features.samples.data.Credits

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Parcelize
open class Allowance(
    @PrimaryKey
    var id: String? = null,

    @Expose
    @SerializedName("allowance")
    var allowance: Credit? = null,

    @Expose
    @SerializedName("distributor")
    var distributor: Distributor? = null,

    @Expose
    @SerializedName("myship_order")
    var myshipOrder: MyshipOrder? = null,

    @Expose
    @SerializedName("myship_asset")
    var myshipAsset: MyshipAsset? = null

): RealmObject(), Parcelable
