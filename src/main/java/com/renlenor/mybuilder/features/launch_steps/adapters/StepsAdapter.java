/*
 * Lists every launch-step container in one fixed-size list, one row layout per container. Each row
 * is told its own position and the active position. Clicks report the container, its position and
 * the active position to one listener. addElement recomputes the active position and rebinds the
 * affected row.
 */
package com.renlenor.mybuilder.features.launch_steps.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer;
import com.renlenor.mybuilder.features.launch_steps.viewholders.StepsViewHolder;
import com.renlenor.mybuilder.interfaces.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class StepsAdapter extends RecyclerView.Adapter<StepsViewHolder> {

    /**
     * A copy of the list given to setData, so adding or removing items in the caller's list does
     * not change the rows until setData is called again.
     */
    private List<LaunchStepContainer> mContainers;
    private int mActivePosition = 0;
    private ItemClickListener<Object, Integer, Integer> mListener;

    @NonNull
    @Override
    public StepsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_step, parent, false);
        return new StepsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StepsViewHolder holder, int position) {
        holder.setData(mContainers.get(position), position, mActivePosition);
        holder.itemView.setOnClickListener(view -> {
            // Read at click time so the reported position matches the row's current place.
            int adapterPosition = holder.getAdapterPosition();
            mListener.onItemClicked(mContainers.get(adapterPosition), adapterPosition, mActivePosition);
        });
    }

    public void setData(ItemClickListener<Object, Integer, Integer> listener, List<LaunchStepContainer> containers) {
        if (containers != null) {
            mListener = listener;
            mContainers = new ArrayList<>(containers);
            mActivePosition = LaunchStepContainer.getActivePosition(mContainers);
        } else {
            mContainers = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mContainers == null ? 0 : mContainers.size();
    }

    public void addElement() {
        // oldPos holds the freshly computed active position, while mActivePosition still holds the
        // previous one until the last line.
        int oldPos = LaunchStepContainer.getActivePosition(mContainers);
        // Unchanged, the active row itself is rebound. For example, moving from 2 to 3 rebinds row
        // 2, the row just before the new active one, clamped to 0.
        if (oldPos == mActivePosition)
            notifyItemChanged(oldPos);
        else
            notifyItemChanged(oldPos > 0 ? oldPos - 1 : 0);
        // Stored after the notify calls; the rebind runs in a later layout pass, so it reads this
        // new value.
        mActivePosition = oldPos;
    }
}
