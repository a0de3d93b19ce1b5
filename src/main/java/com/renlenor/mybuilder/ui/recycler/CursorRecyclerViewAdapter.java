/*
 * Binds a RecyclerView to a Cursor. onBindViewHolder moves the one shared cursor to the row's
 * position and hands it to the subclass's two-argument bind. changeCursor swaps the data. A null
 * cursor shows an empty list.
 */
package com.renlenor.mybuilder.ui.recycler;

import android.content.Context;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter over a Cursor: row n binds the cursor moved to n. A subclass may show rows past the cursor
 * (a footer): those are bound with the cursor left after its last row.
 */
public abstract class CursorRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private Cursor mCursor;

    public CursorRecyclerViewAdapter(Context context, Cursor cursor) {
        mCursor = cursor;
    }

    public Cursor getCursor() {
        return mCursor;
    }

    public abstract void onBindViewHolder(VH viewHolder, Cursor cursor);

    @Override
    public void onBindViewHolder(@NonNull VH viewHolder, int position) {
        if (mCursor == null) return;
        // Past the last row, moveToPosition returns false, so the subclass must check isAfterLast
        // before reading columns.
        mCursor.moveToPosition(position);
        onBindViewHolder(viewHolder, mCursor);
    }

    @Override
    public int getItemCount() {
        return mCursor != null ? mCursor.getCount() : 0;
    }

    /** Shows a new cursor and closes the old one. */
    public void changeCursor(Cursor cursor) {
        // Passing the cursor already in use does nothing, so it is never closed while still shown.
        if (cursor == mCursor) return;
        Cursor old = mCursor;
        mCursor = cursor;
        notifyDataSetChanged();
        // The field already holds the new cursor when the old one closes, so no later bind reads a
        // closed cursor.
        if (old != null) old.close();
    }
}
