/*
 * Describes one credit by its id, description, status and dates, all kept as the raw strings from
 * JSON; nothing here parses or checks the status or dates.
 */
package com.renlenor.mybuilder.features.samples.data.Credits

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import kotlinx.android.parcel.Parcelize

/**
 * Unlike Allowance, it has no Realm primary key.
 */
@Parcelize
open class Credit(

    @Expose
    @SerializedName("id")
    var id: String? = null,

    @Expose
    @SerializedName("description")
    var description: String? = null,

    @Expose
    @SerializedName("status")
    var status: String? = null,

    @Expose
    @SerializedName("expire_date")
    var expireDate: String? = null,

    @Expose
    @SerializedName("created")
    var created: String? = null
    
): RealmObject(), Parcelable
