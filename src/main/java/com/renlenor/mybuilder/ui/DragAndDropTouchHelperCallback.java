/*
 * Connects an ItemTouchHelper to an AssetPreferenceAdapter so its rows can be reordered by
 * vertical drag only. Each step of a drag reaches the adapter's onItemMove with the two adapter
 * positions. When the row is let go, onItemDropped is called once. Swiping is switched off.
 */
package com.renlenor.mybuilder.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.features.media_list.adapters.AssetPreferenceAdapter;

/**
 * Lets the rows of an AssetPreferenceAdapter be dragged up and down; a drag starts from the row's
 * handle (the adapter asks its DragAndDropListener), not from a long press.
 */
public class DragAndDropTouchHelperCallback extends ItemTouchHelper.Callback {

    private final AssetPreferenceAdapter mAdapter;

    public DragAndDropTouchHelperCallback(AssetPreferenceAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The swipe flags are 0, so onSwiped never runs and is left empty.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Runs each time the dragged row passes over another. Returning true tells ItemTouchHelper
        // that the adapter has moved the item, so the drag goes on from the new position.
        mAdapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // This runs after the drop and its settle animation, so the adapter hears about the final
        // order once per drag, not at each step.
        mAdapter.onItemDropped();
    }
}
