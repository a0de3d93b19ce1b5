/*
 * Lists asset sections so they can be reordered and switched on or off, working directly on the
 * caller's list. Ticking a box writes straight into that section, and a move swaps entries in that
 * same list. Pressing the handle asks the listener to start a drag. onItemMove applies each step
 * of the drag, and onItemDropped reports its end to the listener.
 */
package com.renlenor.mybuilder.features.media_list.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.interfaces.DragAndDropListener;

import java.util.Collections;
import java.util.List;

/**
 * The asset sections in their order, each with a switch to show or hide it and a handle to drag
 * it; moves and switches change the given list itself.
 */
public class AssetPreferenceAdapter extends RecyclerView.Adapter<AssetPreferenceAdapter.SectionHolder> {

    private final List<AssetSection> mSections;
    private final DragAndDropListener mListener;

    public AssetPreferenceAdapter(List<AssetSection> sections, DragAndDropListener listener) {
        mSections = sections;
        mListener = listener;
    }

    @NonNull
    @Override
    public SectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SectionHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_asset_preference, parent, false));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull SectionHolder holder, int position) {
        AssetSection section = mSections.get(position);
        holder.title.setText(section.getTitle());
        // The old listener is removed first; otherwise setting the checked state on a recycled row
        // would write into the section that row showed before.
        holder.enabled.setOnCheckedChangeListener(null);
        holder.enabled.setChecked(section.isEnabled());
        holder.enabled.setOnCheckedChangeListener((button, checked) -> section.setEnabled(checked));
        holder.handle.setOnTouchListener((v, event) -> {
            // Only the initial press starts a drag; returning false leaves the event to the view's
            // other handlers.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) mListener.onStartDrag(holder);
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return mSections.size();
    }

    public void onItemMove(int from, int to) {
        // Adjacent swaps shift every entry between the two positions by one, so moving 0 to 2 in
        // [A, B, C] gives [B, C, A]. That matches a remove-and-insert, which is what
        // notifyItemMoved tells the list to animate.
        if (from < to) {
            for (int i = from; i < to; i++) Collections.swap(mSections, i, i + 1);
        } else {
            for (int i = from; i > to; i--) Collections.swap(mSections, i, i - 1);
        }
        notifyItemMoved(from, to);
    }

    public void onItemDropped() {
        mListener.onFinishDrag();
    }

    static class SectionHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final CheckBox enabled;
        final View handle;

        SectionHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.section_title);
            enabled = itemView.findViewById(R.id.section_enabled);
            handle = itemView.findViewById(R.id.section_handle);
        }
    }
}
