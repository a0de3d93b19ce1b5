/*
 * Holds the footer row's unhide and delete buttons, which ButterKnife fills from the item view by
 * their ids.
 */
package com.renlenor.mybuilder.features.hidden_people.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TapButton;

public class ButtonUnhideViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.button_unhide) public TapButton mButtonUnhide;

    @BindView(R.id.button_delete) public TapButton mButtonDelete;

    public ButtonUnhideViewHolder(View itemView) {
        super(itemView);
        // This must run before the adapter touches either button, because until then both fields
        // are null.
        ButterKnife.bind(this, itemView);
    }
}
