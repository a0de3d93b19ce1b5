package com.renlenor.mybuilder.features.samples.data.Credits;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

/**
 * The sample credits of one product. Also its own Gson deserializer: the backend sends the counts
 * as numbers or as numeric text.
 */
public class ProductAllowance implements JsonDeserializer<ProductAllowance> {

    @Expose
    @SerializedName("total")
    private int total;

    @Expose
    @SerializedName("no_expiration")
    private int noExpiration;

    @Expose
    @SerializedName("points")
    private Integer points;

    @Expose
    @SerializedName("points_per_credit")
    private Integer pointsPerCredit;

    public ProductAllowance() {
    }

    public int getTotal() {
        return total;
    }

    public int getNoExpiration() {
        return noExpiration;
    }

    public Integer getPoints() {
        return points;
    }

    public Integer getPointsPerCredit() {
        return pointsPerCredit;
    }

    @Override
    public ProductAllowance deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || !json.isJsonObject()) return null;
        return new Gson().fromJson(json, ProductAllowance.class);
    }
}
