/*
 * The outer shape of a samples response as Gson reads it: WrapperSample items under myship_assets,
 * paging data and a Server block.
 */
package com.renlenor.mybuilder.features.samples.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.data.remote.Paging

/**
 * The list type is nullable, so readers must handle null as well as an empty list.
 */
class Samples(
        @Expose
        @SerializedName("myship_assets")
        var myshipAssets: MutableList<WrapperSample>? = mutableListOf(),

        @Expose
        @SerializedName("paging")
        var paging: Paging? = null,

        @Expose
        @SerializedName("server")
        var server: Server? = null)
