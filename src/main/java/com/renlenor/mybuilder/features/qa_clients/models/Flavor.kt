package com.renlenor.mybuilder.features.qa_clients.models

import androidx.annotation.DrawableRes

/**
 * A build of the app for one site, with its backend for each test stage.
 */
open class Flavor(
    val name: String,
    val betaApiUrl: String,
    val uatApiUrl: String,
    val stgApiUrl: String,
    val prdApiUrl: String,
    @DrawableRes val logoResId: Int
)
