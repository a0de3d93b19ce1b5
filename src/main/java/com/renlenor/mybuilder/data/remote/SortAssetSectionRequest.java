/*
 * Immutable body that Gson writes with the sections under asset_sections; the list is kept by
 * reference as passed in.
 */
package com.renlenor.mybuilder.data.remote;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of asset_sections/set_user_sort_order.json.
 */
public class SortAssetSectionRequest {

    @SerializedName("asset_sections")
    private final List<SortAssetSection> sections;

    public SortAssetSectionRequest(List<SortAssetSection> sections) {
        this.sections = sections;
    }
}
