/*
 * Immutable pair of a section's asset-type string and its rows, handed to the view-all adapter.
 */
package com.renlenor.mybuilder.features.view_all;

import com.renlenor.mybuilder.data.local.AssetGeneric;

import java.util.List;

/**
 * What the view-all grid shows: the section's asset type and its rows (headers have a null key).
 */
public class ViewAllAdapterData {

    private final String mAssetType;
    private final List<AssetGeneric> mAssetList;

    public ViewAllAdapterData(String assetType, List<AssetGeneric> assetList) {
        mAssetType = assetType;
        // The list is stored as given, so later changes to it show through getAssetList.
        mAssetList = assetList;
    }

    public String getAssetType() {
        return mAssetType;
    }

    public List<AssetGeneric> getAssetList() {
        return mAssetList;
    }
}
