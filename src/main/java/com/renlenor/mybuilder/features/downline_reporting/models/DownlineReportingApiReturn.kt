package com.renlenor.mybuilder.features.downline_reporting.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of tile_containers/index.json: the Business tab's tiles.
 */
class DownlineReportingApiReturn(
    @Expose
    @SerializedName("tile_containers")
    var widgets: List<Widget>? = null
)
