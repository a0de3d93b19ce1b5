/*
 * Getters that lists read from an asset: type, thumbnail URL, title, description, key and id.
 */
package com.renlenor.mybuilder.data.local;

/**
 * A media item as lists show it; a null key marks a section header row, whose id is the header text.
 */
public interface AssetGeneric {

    String getType();

    String getThumbnailUrl();

    String getTitle();

    String getDescription();

    String getKey();

    String getId();
}
