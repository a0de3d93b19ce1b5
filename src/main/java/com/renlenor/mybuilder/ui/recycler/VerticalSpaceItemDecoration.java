/*
 * Adds a fixed gap under every row of a RecyclerView.
 */
package com.renlenor.mybuilder.ui.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Leaves the given space (px) below every row of a list. */
public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public VerticalSpaceItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Only the bottom is set, so the last row gets the gap too and the other sides keep their
        // zero offsets. A space of 16 leaves 16 px under each row.
        outRect.bottom = mSpace;
    }
}
