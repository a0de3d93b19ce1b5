/*
 * Realm entity for one section of asset_sections/index.json. It carries the server's tag, title,
 * image and asset types, plus the order and on/off state the user sets. compareTo sorts sections
 * by sortOrder, while equals and hashCode look only at the id, so one section stays the same entry
 * whatever its order or state. Container is the Gson wrapper for the list.
 */
package com.renlenor.mybuilder.data.remote;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A section of the media tab; the user orders sections and switches them on or off.
 */
public class AssetSection extends RealmObject implements Comparable<AssetSection>, Serializable {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("tag")
    private String tag;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("image_url")
    private String image;

    @Expose
    @SerializedName("asset_types")
    private String assetTypes;

    @Expose
    @SerializedName("sort_order")
    private int sortOrder;

    /**
     * Starts true, so a section with no enabled value in the reply is on.
     */
    @Expose
    @SerializedName("enabled")
    private boolean enabled = true;

    /**
     * Not in the JSON. It is set locally through setHasAssets.
     */
    private boolean hasAssets;

    public String getId() {
        return id;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getAssetTypes() {
        return assetTypes;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean hasAssets() {
        return hasAssets;
    }

    public void setHasAssets(boolean hasAssets) {
        this.hasAssets = hasAssets;
    }

    @Override
    public int compareTo(@NonNull AssetSection another) {
        // Integer.compare gives the sign without the overflow a subtraction could cause. Equal
        // orders compare as 0, so a stable sort keeps tied sections in their current order.
        return Integer.compare(sortOrder, another.sortOrder);
    }

    @Override
    public boolean equals(Object o) {
        // Equality depends on the id alone; order, enabled state and the other fields are ignored.
        return o instanceof AssetSection && id != null && id.equals(((AssetSection) o).id);
    }

    @Override
    public int hashCode() {
        // Hashes the id alone, as equals compares only the id, with 0 when there is none.
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public String toString() {
        // A section prints as its tag, or as null when the tag is missing.
        return tag;
    }

    /**
     * Reply of asset_sections/index.json.
     */
    public static class Container {

        @Expose
        @SerializedName("asset_sections")
        private List<AssetSection> sections;

        public List<AssetSection> getSections() {
            return sections;
        }
    }
}
