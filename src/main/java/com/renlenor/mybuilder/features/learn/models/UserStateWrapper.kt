package com.renlenor.mybuilder.features.learn.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A user's learning state: the user's state of each lesson.
 */
class UserStateWrapper(
    @Expose
    @SerializedName("lessons") var lessons: List<LessonUserState>? = null
)
