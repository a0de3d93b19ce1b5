package com.renlenor.mybuilder.features.media_list.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of banners/index.json.
 */
class BannerWrapper(
    @Expose
    @SerializedName("banners")
    var banners: List<Banner>? = null
)
