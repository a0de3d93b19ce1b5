/*
 * Small Kotlin extensions: logging tagged with the receiver's simple class name, null-to-string
 * defaults, and view visibility toggles.
 */
package com.renlenor.mybuilder.extensions

import android.util.Log

fun Any.getTag(): String {
    return javaClass.simpleName
}

fun Any.i(message: String, tag: String = getTag()) {
    Log.i(tag, message)
}

fun Any.d(message: String, tag: String = getTag()) {
    Log.d(tag, message)
}

fun Any.e(message: String, tag: String = getTag()) {
    Log.e(tag, message)
}

fun Any?.toStringDefaultEmpty(): String = toString(defaultNullTo = "")
fun Any?.toString(defaultNullTo: String): String = this?.toString() ?: defaultNullTo

/**
 * Returns the receiver unchanged; reading it off a when forces that when to be an expression, so
 * Kotlin checks that its branches are exhaustive.
 */
val Any.exhaustive: Any
    inline get() = this

fun android.view.View.gone() {
    visibility = android.view.View.GONE
}

fun android.view.View.show() {
    visibility = android.view.View.VISIBLE
}
