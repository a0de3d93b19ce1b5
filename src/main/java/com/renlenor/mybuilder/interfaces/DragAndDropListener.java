/*
 * Callbacks a list uses to tell its host that a row drag began, with the row's holder, and that it
 * ended.
 */
package com.renlenor.mybuilder.interfaces;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when the user starts and ends dragging a list row.
 */
public interface DragAndDropListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);

    void onFinishDrag();
}
