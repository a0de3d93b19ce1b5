/*
 * Gson target listing the markets; null when the reply lacks the markets key.
 */
package com.renlenor.mybuilder.data.remote.markets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of markets/index.json.
 */
public class Markets {

    @Expose
    @SerializedName("markets")
    private List<Market> markets;

    public List<Market> getMarkets() {
        return markets;
    }
}
