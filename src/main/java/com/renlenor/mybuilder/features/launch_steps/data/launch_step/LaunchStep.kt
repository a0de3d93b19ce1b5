package com.renlenor.mybuilder.features.launch_steps.data.launch_step

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import kotlinx.android.parcel.Parcelize

/** One step of a launch checklist; slug is bio, tag_contacts, url, video or message. */
@Parcelize
open class LaunchStep(
        @Expose var id: String = "",
        @Expose var slug: String = "",
        @Expose var title: String = "",
        @Expose var description: String? = null,
        @Expose @SerializedName("button_text") var buttonText: String? = null,
        @Expose @SerializedName("action_data") var actionData: String? = null,
        @Expose @SerializedName("completed_by_user") var isCompletedByUser: Boolean = false,
        @Expose @SerializedName("read_by_user") var isReadByUser: Boolean = false
) : RealmObject(), Parcelable
