/*
 * Gson model of one allowance, which also serves as a JsonDeserializer and a Parcelable.
 * deserialize and the parcel both go through the shared plain GSON instance. The getters turn
 * missing data into 0, null or an empty list.
 */
package com.renlenor.mybuilder.features.samples.data.Credits;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The sample credits of one product (or of any product): how many, when they expire, and the points they
 * stand for. Also its own Gson deserializer: the backend sends the counts as numbers or as numeric text.
 * Travels in intents as its JSON.
 */
public class ProductAllowance implements JsonDeserializer<ProductAllowance>, Parcelable {

    /**
     * A plain Gson with no adapters registered, so parsing through it uses reflection and never
     * calls deserialize again.
     */
    private static final Gson GSON = new Gson();

    /**
     * Primitive, so a missing count reads as 0; the same holds for noExpiration.
     */
    @Expose
    @SerializedName("total")
    private int total;

    @Expose
    @SerializedName("no_expiration")
    private int noExpiration;

    /**
     * Boxed, so a missing value stays null; AllowanceSummaryRealm.hasPoints checks this together
     * with pointsPerCredit.
     */
    @Expose
    @SerializedName("points")
    private Integer points;

    @Expose
    @SerializedName("points_per_credit")
    private Integer pointsPerCredit;

    /**
     * Starts empty, but the JSON can set it to null, which the getter turns into a new empty list.
     */
    @Expose
    @SerializedName("product_expire_dates")
    private List<ProductExpireDate> productExpireDates = new ArrayList<>();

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

    public List<ProductExpireDate> getProductExpireDates() {
        return productExpireDates == null ? new ArrayList<>() : productExpireDates;
    }

    @Override
    public ProductAllowance deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A JSON null or a non-object value gives null instead of an exception, and Gson then
        // leaves the field null.
        if (json == null || !json.isJsonObject()) return null;
        return GSON.fromJson(json, ProductAllowance.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole object travels as one JSON string, so the parcel carries every field, the
        // expiry dates included.
        dest.writeString(GSON.toJson(this));
    }

    public static final Creator<ProductAllowance> CREATOR = new Creator<ProductAllowance>() {
        @Override
        public ProductAllowance createFromParcel(Parcel in) {
            // Parses the string back with the same GSON, not through deserialize.
            return GSON.fromJson(in.readString(), ProductAllowance.class);
        }

        @Override
        public ProductAllowance[] newArray(int size) {
            return new ProductAllowance[size];
        }
    };
}
