/*
 * Gson model pairing an Assets object with an optional Server; a missing assets key keeps the
 * default Assets().
 */
package com.renlenor.mybuilder.features.media_list.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.features.samples.data.Server

class AssetsContainer(
    @Expose
    @SerializedName("assets")
    var assets: Assets = Assets(),
    @Expose
    @SerializedName("server")
    var server: Server? = null
)
