package com.renlenor.mybuilder.features.learn.models

import com.google.gson.annotations.Expose

/** A learn path of the learning service, with its courses. */
class Path(@Expose val courses: List<Course>)
