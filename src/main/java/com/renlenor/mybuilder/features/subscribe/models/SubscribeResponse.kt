package com.renlenor.mybuilder.features.subscribe.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of products/index.json: the subscription products on offer.
 */
class SubscribeResponse(
    @Expose
    @SerializedName("products")
    var products: List<Map<String, String>>? = null
)
