/*
 * Gson target holding two values, url and api_key, with no methods of its own.
 */
package com.renlenor.mybuilder.data.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The site's learning service settings, kept as JSON under "key_lms".
 */
public class LMSConfig {

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("api_key")
    private String apiKey;
}
