package com.renlenor.mybuilder.features.downline_reporting.interfaces

/**
 * A widget payload that carries the server's error text; empty when there is none.
 */
interface ErrorBaseItem {
    val message: String
}
