/*
 * One immutable entry of the section order request. The constructor sets all three values, Gson
 * writes them under id, status and sort_order, and the class has no getters.
 */
package com.renlenor.mybuilder.data.remote;

import com.google.gson.annotations.SerializedName;

/**
 * One section of asset_sections/set_user_sort_order.json: its id, 1 shown or 0 hidden, its place.
 */
public class SortAssetSection {

    @SerializedName("id")
    private final int id;

    @SerializedName("status")
    private final int status;

    @SerializedName("sort_order")
    private final int sortOrder;

    public SortAssetSection(int id, int status, int sortOrder) {
        this.id = id;
        this.status = status;
        this.sortOrder = sortOrder;
    }
}
