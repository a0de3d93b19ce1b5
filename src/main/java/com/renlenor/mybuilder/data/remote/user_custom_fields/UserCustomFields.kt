package com.renlenor.mybuilder.data.remote.user_custom_fields

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of user_custom_fields/index.json: the user's custom fields by name.
 */
class UserCustomFields(
    @Expose
    @SerializedName("user_custom_fields")
    var fields: Map<String, String>? = null
)
