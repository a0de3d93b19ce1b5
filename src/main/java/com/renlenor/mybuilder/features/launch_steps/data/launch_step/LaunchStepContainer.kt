package com.renlenor.mybuilder.features.launch_steps.data.launch_step

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import kotlinx.android.parcel.Parcelize

/** A group of launch steps, done in order. */
@Parcelize
open class LaunchStepContainer(
        @Expose var id: String = "",
        @Expose var title: String = "",
        @Expose @SerializedName("icon_placeholder") var iconPlaceholder: String = "",
        @Expose @SerializedName("completed_by_user") var isCompletedByUser: Boolean = false,
        @Expose @SerializedName("launch_steps") var launchSteps: MutableList<LaunchStep> = ArrayList()
) : RealmObject(), Parcelable {

    /** Index of the last step the user completed, -1 for none. */
    val lastCompletedLaunchStep: Int
        get() = launchSteps.indexOfLast { it.isCompletedByUser }

    companion object {
        /** Index of the current step: the first one not completed, or the last one when all are. */
        @JvmStatic
        fun getStepPosition(steps: List<LaunchStep>): Int {
            val position = steps.indexOfFirst { !it.isCompletedByUser }
            return if (position == -1) steps.size - 1 else position
        }

        /** Index of the first container not completed; the container count when all are. */
        @JvmStatic
        fun getActivePosition(containers: List<LaunchStepContainer>): Int {
            val position = containers.indexOfFirst { !it.isCompletedByUser }
            return if (position == -1) containers.size else position
        }
    }
}
