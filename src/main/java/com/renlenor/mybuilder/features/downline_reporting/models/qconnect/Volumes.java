/*
 * Gson fills the three boxed values from the keys PV, CV and OV. The getters turn them into plain
 * doubles.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.qconnect;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Personal, commissionable and organisation volume of one downline member; a missing figure
 * reads as 0.
 */
public class Volumes extends RealmObject {

    @Expose @SerializedName("PV")
    private Double pV;

    @Expose @SerializedName("CV")
    private Double cV;

    @Expose @SerializedName("OV")
    private Double oV;

    /**
     * A null field gives 0.0. For example, with {"PV": 12.5} getPV is 12.5, while getCV and getOV
     * are 0.
     */
    public double getPV() {
        return pV == null ? 0 : pV;
    }

    public double getCV() {
        return cV == null ? 0 : cV;
    }

    public double getOV() {
        return oV == null ? 0 : oV;
    }
}
