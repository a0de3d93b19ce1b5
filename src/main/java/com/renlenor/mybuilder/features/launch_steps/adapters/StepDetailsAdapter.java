/*
 * Shows launch-step containers as a growing list: rows run up to and including the active
 * container, so more rows appear as containers are completed. Each row's layout depends on whether
 * it is the last visible row and whether its container holds more than one step. Multi-step rows
 * get a StepRecyclerViewHolder, which receives the same click listeners. Clicks go to two
 * listeners: one that gets the clicked object with its row and the active position, and one that
 * gets a single step. updateElements and the holders' update callback both advance the active
 * position through insertElement.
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
import com.renlenor.mybuilder.features.launch_steps.viewholders.StepDetailsViewHolder;
import com.renlenor.mybuilder.features.launch_steps.viewholders.StepRecyclerViewHolder;
import com.renlenor.mybuilder.interfaces.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class StepDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row view types chosen in getItemViewType: the two FIRST types go to the last visible row,
     * and the SUBSTEPS pair goes to containers with more than one step.
     */
    private static final int VIEW_FIRST = 0;
    private static final int VIEW_OTHER = 1;
    private static final int VIEW_SUBSTEPS = 2;
    private static final int VIEW_SUBSTEPS_FIRST = 3;
    private ItemClickListener.OnOneClickListener<LaunchStep> mStepListener;
    private List<LaunchStepContainer> mContainers;
    /**
     * Computed by LaunchStepContainer.getActivePosition. It limits how many rows are shown and is
     * handed to every holder and click callback.
     */
    private int mActivePosition = 0;
    /**
     * Called with the clicked object (a container or one of its steps), the row position and the
     * active position.
     */
    private ItemClickListener<Object, Integer, Integer> mListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case VIEW_FIRST:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_step_details_first, parent, false);
                return new StepDetailsViewHolder(view);
            case VIEW_SUBSTEPS:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_steps, parent, false);
                return new StepRecyclerViewHolder(view, SubstepsAdapter.SubStepsLayout.SECOND);
            case VIEW_SUBSTEPS_FIRST:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_steps_first, parent, false);
                return new StepRecyclerViewHolder(view, SubstepsAdapter.SubStepsLayout.FIRST);
            case VIEW_OTHER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_step_details, parent, false);
                return new StepDetailsViewHolder(view);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StepDetailsViewHolder) {
            StepDetailsViewHolder detailsHolder = ((StepDetailsViewHolder) holder);
            detailsHolder.setData(mContainers.get(position), position, mActivePosition);
            // When the holder reports an update, the active position is recomputed and a further
            // row may be revealed.
            detailsHolder.setListener(isUpdated -> {
                insertElement();
                return true;
            });
            // Positions are read when the click happens, not when the row is bound.
            holder.itemView.setOnClickListener(view ->
                    mListener.onItemClicked(mContainers.get(holder.getAdapterPosition()), holder.getAdapterPosition(), mActivePosition));

            // The step is picked at bind time as the container's current step by getStepPosition.
            // Both action buttons report that same object until the row is bound again.
            List<LaunchStep> steps = mContainers.get(holder.getAdapterPosition()).getLaunchSteps();
            LaunchStep step = steps.get(LaunchStepContainer.getStepPosition(steps));
            detailsHolder.mTextMainAction.setOnClickListener(view ->
                    mListener.onItemClicked(step, holder.getAdapterPosition(), mActivePosition));
            detailsHolder.mTextSecondAction.setOnClickListener(view ->
                    mStepListener.onItemClicked(step));
        } else if (holder instanceof StepRecyclerViewHolder) {
            StepRecyclerViewHolder stepRecyclerViewHolder = ((StepRecyclerViewHolder) holder);
            stepRecyclerViewHolder.setData(mListener, mContainers.get(holder.getAdapterPosition()), position, mActivePosition);
            stepRecyclerViewHolder.setStepListener(mStepListener);
            stepRecyclerViewHolder.scrollToEnd();
        }
    }

    /**
     * The list is held as given, not copied, so the adapter and the caller share one list. A null
     * list empties the adapter but keeps the previous listener and active position.
     */
    public void setData(ItemClickListener<Object, Integer, Integer> listener, List<LaunchStepContainer> containers) {
        if (containers != null) {
            mListener = listener;
            mContainers = containers;
            mActivePosition = LaunchStepContainer.getActivePosition(mContainers);
        } else {
            mContainers = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setStepListener(ItemClickListener.OnOneClickListener<LaunchStep> listener) {
        mStepListener = listener;
    }

    @Override
    public int getItemCount() {
        // Rows are shown up to and including the active one. For example, 5 containers with active
        // position 2 give 3 rows, and an active position of 5 or more gives all 5.
        return mContainers == null ? 0 : mActivePosition < mContainers.size() ? mActivePosition + 1 : mContainers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Containers with null steps or a single step fall through to the plain details layouts.
        // The last visible row uses a FIRST layout in every case.
        List<LaunchStep> steps = mContainers.get(position).getLaunchSteps();
        if (steps != null) {
            int stepsCount = mContainers.get(position).getLaunchSteps().size();
            if (stepsCount > 1 && position == getItemCount() - 1)
                return VIEW_SUBSTEPS_FIRST;
            else if (stepsCount > 1)
                return VIEW_SUBSTEPS;
        }
        return position == getItemCount() - 1 ? VIEW_FIRST : VIEW_OTHER;
    }

    public boolean isCompleted() {
        // An empty list counts as completed.
        for (LaunchStepContainer container : mContainers) {
            if (!container.isCompletedByUser())
                return false;
        }
        return true;
    }

    public void updateElements() {
        int position;
        // When the active position has run past the end, the last container is the one acted on.
        if (mActivePosition < mContainers.size()) {
            position = mActivePosition;
        } else {
            position = mContainers.size() - 1;
        }
        LaunchStepContainer container = mContainers.get(position);
        // A single-step container is finished in place and only rebound. Containers with several
        // steps go to insertElement instead.
        if (container.getLaunchSteps().size() == 1) {
            int stepPosition = LaunchStepContainer.getStepPosition(container.getLaunchSteps());
            container.getLaunchSteps().get(stepPosition).setCompletedByUser(true);
            // The container is marked complete only when the step just finished is its last one.
            if (stepPosition == container.getLaunchSteps().size() - 1) {
                container.setCompletedByUser(true);
            }
            notifyItemChanged(position);
        } else {
            insertElement();
        }
    }

    private void insertElement() {
        int oldPos = mActivePosition;
        mActivePosition = LaunchStepContainer.getActivePosition(mContainers);
        if (oldPos != mActivePosition) {
            // If the new active position equals the size, every container is done and getItemCount
            // returns the size. For example, with 3 containers and active going from 2 to 3, there
            // are 3 rows before and after, so nothing is inserted.
            if (mContainers.size() != mActivePosition) {
                // The new active row is inserted and the old active row rebinds with its new layout.
                notifyItemChanged(oldPos);
                notifyItemInserted(mActivePosition);
            }
        }
    }
}
