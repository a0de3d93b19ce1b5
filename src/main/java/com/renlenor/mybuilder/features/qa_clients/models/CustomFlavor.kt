package com.renlenor.mybuilder.features.qa_clients.models

import androidx.annotation.DrawableRes

/**
 * A backend the tester types in; every stage goes to it.
 */
class CustomFlavor(name: String, apiUrl: String, @DrawableRes logoResId: Int) :
    Flavor(name, apiUrl, apiUrl, apiUrl, apiUrl, logoResId)
