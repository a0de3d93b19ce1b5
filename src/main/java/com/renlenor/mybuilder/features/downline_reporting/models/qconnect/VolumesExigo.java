/*
 * Gson fills one member entry from snake_case keys, and Realm stores it inside a tile's volumes
 * list; the getters only hand the values back. The three figures sit in the nested Volumes, which
 * turns missing ones into 0, but volumes itself is null when the entry has no volumes key.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.qconnect;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One downline member with the volumes the profile volumes list shows.
 */
public class VolumesExigo extends RealmObject {

    @Expose @SerializedName("photo_url")
    private String photoUrl;

    @Expose @SerializedName("first_name")
    private String firstName;

    @Expose @SerializedName("last_name")
    private String lastName;

    @Expose @SerializedName("title")
    private String title;

    /**
     * The raw date and its display label both come from the reply; nothing here formats them.
     */
    @Expose @SerializedName("join_date")
    private String joinDate;

    @Expose @SerializedName("join_date_label")
    private String joinDateLabel;

    @Expose @SerializedName("volumes")
    private Volumes volumes;

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getTitle() {
        return title;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public String getJoinDateLabel() {
        return joinDateLabel;
    }

    public Volumes getVolumes() {
        return volumes;
    }
}
