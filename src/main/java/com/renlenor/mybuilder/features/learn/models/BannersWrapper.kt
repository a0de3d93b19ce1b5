package com.renlenor.mybuilder.features.learn.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The learning service's banners.
 */
class BannersWrapper(
    @Expose
    @SerializedName("banners") var banners: List<Map<String, String>>? = null
)
