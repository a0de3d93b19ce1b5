package com.renlenor.mybuilder.features.downline_reporting.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply of tile_containers/{id}.json: one tile.
 */
class TileContainerApiReturn(
    @Expose
    @SerializedName("tile_container")
    var widget: Widget? = null
)
