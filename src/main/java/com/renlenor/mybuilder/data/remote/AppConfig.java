/*
 * Gson wrapper whose single exposed field holds the site's Config; getConfig is null when the
 * reply lacks it.
 */
package com.renlenor.mybuilder.data.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of sites/app_config.json.
 */
public class AppConfig {

    @Expose
    @SerializedName("config")
    private Config config;

    public Config getConfig() {
        return config;
    }
}
