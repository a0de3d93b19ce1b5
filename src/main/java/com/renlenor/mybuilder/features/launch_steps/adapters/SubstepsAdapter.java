/*
 * Shows the steps of one launch-step container inside a parent row, revealing steps only up to the
 * current one. The layout is fixed per adapter by the SubStepsLayout given to the constructor.
 * Clicking the main action marks a step read and reports it. Clicking the whole row reports the
 * container with an offset position. When a holder reports a step as finished, the adapter
 * forwards it to the outer step listener, marks the step (and possibly the container) complete,
 * and rebinds the affected row.
 */
package com.renlenor.mybuilder.features.launch_steps.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer;
import com.renlenor.mybuilder.features.launch_steps.viewholders.SubstepsViewHolder;
import com.renlenor.mybuilder.interfaces.ItemClickListener;

public class SubstepsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ItemClickListener.OnOneClickListener<LaunchStep> {

    /**
     * Added to the row position in the third callback argument for whole-item clicks; row 2
     * reports 1002.
     */
    public static final int OFFSET = 1000;

    private LaunchStepContainer mSteps;
    private ItemClickListener<Object, Integer, Integer> mListener;
    private ItemClickListener<Object, Integer, Integer> mScrollListener;
    /**
     * The parent row position and active position are only passed through to each holder.
     */
    private int mPosition = 0;
    private int mActivePosition = 0;
    private SubStepsLayout mSubstepsLayoutType;
    private ItemClickListener.OnOneClickListener<LaunchStep> mStepListener;

    public enum SubStepsLayout {
        FIRST, SECOND
    }

    public SubstepsAdapter(SubStepsLayout type) {
        mSubstepsLayoutType = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // The layout comes from the constructor's type, not from viewType, so all rows of one
        // adapter share one layout.
        switch (mSubstepsLayoutType) {
            case FIRST:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_substep_first, parent, false);
                break;
            case SECOND:
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_step_details_first, parent, false);
        }
        return new SubstepsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        SubstepsViewHolder holder = (SubstepsViewHolder) viewHolder;
        holder.setData(mSteps, position, mPosition, mActivePosition);
        // The holder gets this adapter as its step callback, so finishing a step in a row runs
        // through onItemClicked below.
        holder.setListeners(mScrollListener, this);
        holder.mTextMainAction.setOnClickListener(view -> {
            // Looked up at click time, then marked read and reported with its position in both int
            // arguments. Its row is then rebound to show the read state.
            LaunchStep step = mSteps.getLaunchSteps().get(viewHolder.getAdapterPosition());
            step.setReadByUser(true);
            mListener.onItemClicked(step, viewHolder.getAdapterPosition(), viewHolder.getAdapterPosition());
            notifyItemChanged(viewHolder.getAdapterPosition());
        });
        // OFFSET marks a click on the whole item as opposed to the main action
        holder.itemView.setOnClickListener(view -> mListener.onItemClicked(mSteps, viewHolder.getAdapterPosition(), viewHolder.getAdapterPosition() + OFFSET));
    }

    @Override
    public int getItemCount() {
        // Only steps up to the current one are shown: a step position of 2 gives 3 rows, and a
        // null step list gives none.
        return mSteps.getLaunchSteps() != null ? LaunchStepContainer.getStepPosition(mSteps.getLaunchSteps()) + 1 : 0;
    }

    /**
     * Replaces all state at once and rebinds every row.
     */
    public void setData(ItemClickListener<Object, Integer, Integer> listener, LaunchStepContainer steps, int position, int activePosition) {
        mListener = listener;
        mSteps = steps;
        mPosition = position;
        mActivePosition = activePosition;
        notifyDataSetChanged();
    }

    public void setScrollListener(ItemClickListener<Object, Integer, Integer> listener) {
        mScrollListener = listener;
    }

    public void setStepListener(ItemClickListener.OnOneClickListener<LaunchStep> listener) {
        mStepListener = listener;
    }

    @Override
    public boolean onItemClicked(LaunchStep data) {
        // The outer listener is told first, then the completion is recorded here.
        if (mStepListener != null) {
            mStepListener.onItemClicked(data);
        }
        updateSteps();
        return true;
    }

    private void updateSteps() {
        int stepPosition = LaunchStepContainer.getStepPosition(mSteps.getLaunchSteps());
        // The current step is marked complete; the container follows only if that step was its
        // last.
        mSteps.getLaunchSteps().get(stepPosition).setCompletedByUser(true);
        if (stepPosition == mSteps.getLaunchSteps().size() - 1) {
            mSteps.setCompletedByUser(true);
        }
        // A result of -1 from getLastCompletedLaunchStep falls back to rebinding row 0.
        int position = mSteps.getLastCompletedLaunchStep();
        notifyItemChanged(position == -1 ? 0 : position);
    }
}
