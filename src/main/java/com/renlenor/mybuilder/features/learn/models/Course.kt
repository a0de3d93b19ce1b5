/*
 * Gson fills uuid, lessons and title; completed_lesson_number starts at 0, so a course shows no
 * completed lessons until counted.
 */
package com.renlenor.mybuilder.features.learn.models

import com.google.gson.annotations.Expose

/** A course of a learn path with its lessons; completed_lesson_number is counted from the learn store. */
class Course(@Expose val uuid: String, @Expose val lessons: List<Lesson>) {
    @Expose
    var title: String? = null
    var completed_lesson_number: Int = 0
}
