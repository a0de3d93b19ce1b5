package com.renlenor.mybuilder.features.launch_steps.data.launch_step

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import kotlinx.android.parcel.Parcelize

/** The user's launch checklist (launch_step_containers/index.json), kept in the database after login. */
@Parcelize
open class LaunchContainer(
        @Expose @SerializedName("launch_step_containers") var launchStepContainers: MutableList<LaunchStepContainer> = ArrayList(),
        @Expose @SerializedName("completed") var isCompleted: Boolean = false
) : RealmObject(), Parcelable
