package com.renlenor.mybuilder.data.remote.assets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.data.remote.Asset

/**
 * Reply of assets/detail.json.
 */
class AssetDetail(
    @Expose
    @SerializedName("asset")
    var asset: Asset? = null
)
