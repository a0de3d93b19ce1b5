package com.renlenor.mybuilder.features.learn.models

/** A course of a learn path with its lessons; completed_lesson_number is counted from the learn store. */
class Course(val uuid: String, val lessons: List<Lesson>) {
    var completed_lesson_number: Int = 0
}
