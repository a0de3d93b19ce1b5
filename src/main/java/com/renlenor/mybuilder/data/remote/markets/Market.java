/*
 * Realm record for a market, read by Gson from the markets reply and kept one per id. countries
 * arrives as a single string. setDefault changes the flag locally, and on a managed object it must
 * run inside a Realm write transaction.
 */
package com.renlenor.mybuilder.data.remote.markets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A market of the site; one of them is the user's default (the markets answer flags it).
 */
public class Market extends RealmObject {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("countries")
    private String countries;

    @Expose
    @SerializedName("is_default")
    private boolean isDefault;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCountries() {
        return countries;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }
}
