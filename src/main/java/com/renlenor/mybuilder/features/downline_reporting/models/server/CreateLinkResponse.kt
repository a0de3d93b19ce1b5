package com.renlenor.mybuilder.features.downline_reporting.models.server

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of users/create_autologin_link.json: a link that signs the user in to a partner site.
 */
class CreateLinkResponse(
    @Expose
    @SerializedName("url")
    var url: String? = null
)
