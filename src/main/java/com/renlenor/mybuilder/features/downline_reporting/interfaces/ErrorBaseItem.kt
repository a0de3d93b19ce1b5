/*
 * Lets code read error text from any answer type that implements it.
 */
package com.renlenor.mybuilder.features.downline_reporting.interfaces

/**
 * A downline-reporting answer that carries an error block; message is its text, empty when none.
 */
interface ErrorBaseItem {
    val message: String
}
