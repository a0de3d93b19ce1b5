/*
 * Base holder for a single item type: subclasses find their views once in the constructor and fill
 * them in bind for each item.
 */
package com.renlenor.mybuilder.features.media_list.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row that shows one item of type T.
 */
public abstract class BindableViewHolder<T> extends RecyclerView.ViewHolder {

    public BindableViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T item);
}
