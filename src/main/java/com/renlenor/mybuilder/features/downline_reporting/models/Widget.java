package com.renlenor.mybuilder.features.downline_reporting.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A tile of the Business tab, kept in Realm.
 */
public class Widget extends RealmObject {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("slug")
    private String slug;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("sort_order")
    private int sortOrder;

    public String getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }

    public int getSortOrder() {
        return sortOrder;
    }
}
