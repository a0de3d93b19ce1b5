/*
 * Gson fills the three fields from one services entry, and Realm stores them as part of a tile.
 * There are only getters, so the values stay as the reply sent them.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * An outside service offered on the business tab; opening it asks the server for an autologin
 * link, after an OAuth sign-in when the service needs one.
 */
public class AdditionalServicesData extends RealmObject {

    @Expose @SerializedName("slug")
    private String slug;

    @Expose @SerializedName("title")
    private String title;

    /**
     * False when the key is absent.
     */
    @Expose @SerializedName("oauth_required")
    private boolean oauthRequired;

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }

    public boolean isOauthRequired() {
        return oauthRequired;
    }
}
