package com.renlenor.mybuilder.features.learn.models

import com.google.gson.annotations.Expose

/** A lesson of a course; its user state is stored under the same uuid. */
class Lesson(@Expose val uuid: String)
