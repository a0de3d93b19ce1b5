package com.renlenor.mybuilder.features.learn.models

/** A lesson of a course; its user state is stored under the same uuid. */
class Lesson(val uuid: String)
