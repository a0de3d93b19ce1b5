package com.renlenor.mybuilder.features.downline_reporting.models.qconnect;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Personal, commissionable and organisation volume of one downline member.
 */
public class Volumes extends RealmObject {

    @Expose @SerializedName("PV")
    private Double pV;

    @Expose @SerializedName("CV")
    private Double cV;

    @Expose @SerializedName("OV")
    private Double oV;

    public Double getPV() {
        return pV;
    }

    public Double getCV() {
        return cV;
    }

    public Double getOV() {
        return oV;
    }
}
