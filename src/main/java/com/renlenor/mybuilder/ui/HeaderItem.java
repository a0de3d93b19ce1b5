/*
 * Holds the text view of one section header row, so an adapter can set the letter without looking
 * the view up again.
 */
package com.renlenor.mybuilder.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;

/** A list's section header (list_item_alpha_header): one letter. */
public class HeaderItem extends RecyclerView.ViewHolder {

    public TextView mTextView;

    public HeaderItem(View itemView) {
        super(itemView);
        // Looked up once here, so the inflated layout must contain header_text.
        mTextView = itemView.findViewById(R.id.header_text);
    }
}
