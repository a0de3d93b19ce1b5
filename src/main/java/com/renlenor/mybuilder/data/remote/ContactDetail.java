package com.renlenor.mybuilder.data.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

/**
 * A contact as the backend sends it.
 */
public class ContactDetail {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("first_name")
    private String firstName;

    @Expose
    @SerializedName("last_name")
    private String lastname;

    public String getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastname() {
        return lastname;
    }

    /**
     * The ISO country code whose English name is the given market name, or null.
     */
    public static String tryToFormatCountry(String marketName) {
        if (marketName == null) return null;
        for (String code : Locale.getISOCountries()) {
            if (new Locale("", code).getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase(marketName.trim())) {
                return code;
            }
        }
        return null;
    }
}
