/*
 * Gson target for one configurable main-screen tab: its slug, its place in the tab order and
 * whether it shows. A missing order or enabled key leaves 0 or false.
 */
package com.renlenor.mybuilder.data.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A main-screen tab as the site configures it.
 */
public class DynamicTab {

    @Expose
    @SerializedName("slug")
    private String slug;

    @Expose
    @SerializedName("order")
    private int order;

    @Expose
    @SerializedName("enabled")
    private boolean enabled;

    public String getSlug() {
        return slug;
    }

    public int getOrder() {
        return order;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
