/*
 * Plain holder for one row of a sectioned grid, whose public fields adapters read directly. The
 * five-argument constructor gives isSecondHeader false.
 */
package com.renlenor.mybuilder.ui.recycler;

import com.renlenor.mybuilder.data.local.AssetGeneric;

/**
 * One row of a sectioned grid: a header (text) or an asset, with the position of its section's
 * header. The side (0 or 1, alternating per section) is not kept.
 */
public class LineItem {

    public AssetGeneric asset;
    public String text;
    public boolean isHeader;
    public boolean isSecondHeader;
    /**
     * A header holds its own position. For example, a header at 4 followed by three assets gives 4
     * on rows 4 to 7.
     */
    public int sectionFirstPosition;

    public LineItem(AssetGeneric asset, String text, boolean isHeader, int side, int sectionFirstPosition) {
        this(asset, text, isHeader, side, sectionFirstPosition, false);
    }

    public LineItem(AssetGeneric asset, String text, boolean isHeader, int side, int sectionFirstPosition, boolean isSecondHeader) {
        this.asset = asset;
        this.text = text;
        this.isHeader = isHeader;
        this.sectionFirstPosition = sectionFirstPosition;
        this.isSecondHeader = isSecondHeader;
    }
}
