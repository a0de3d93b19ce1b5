/*
 * Carries the name and ip_address values of a server block, and either value may be null.
 */
package com.renlenor.mybuilder.features.samples.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Server(@Expose
             @SerializedName("ip_address")
             var ipAddress: String? = null,

             @Expose
             @SerializedName("name")
             var name: String? = null)
