/*
 * Gson target holding two values, the account id and api_key, with no methods of its own.
 */
package com.renlenor.mybuilder.data.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The site's video service account, kept as JSON under "key_nfusz".
 */
public class NfuszData {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("api_key")
    private String apiKey;
}
