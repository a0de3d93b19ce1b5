/*
 * Holds the title view of the second header layout and writes a group name into it through
 * bindItem.
 */
package com.renlenor.mybuilder.features.view_all.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;

/**
 * A header row of the view-all grid (layout_viewall_second_header_item).
 */
public class AssetGridSecondHeaderHolder extends RecyclerView.ViewHolder {

    private final TextView mTitle;

    public AssetGridSecondHeaderHolder(View itemView) {
        super(itemView);
        mTitle = itemView.findViewById(R.id.header_title);
    }

    /**
     * Uses plain setText, so a null text leaves the title empty.
     */
    public void bindItem(String text) {
        mTitle.setText(text);
    }
}
