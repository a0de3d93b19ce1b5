/*
 * Gson maps the "pws" and "selected" JSON keys to a PersonalWebsite list and a mutable Int.
 */
package com.renlenor.mybuilder.data.remote.user_custom_fields

import com.google.gson.annotations.SerializedName

data class PWS (
    @SerializedName("pws") val pws: List<PersonalWebsite>,
    @SerializedName("selected") var selected: Int
)
