/*
 * Binds a details-list row for a container of several steps: number, title and progress ring on
 * top, with a nested vertical list of the steps driven by a SubstepsAdapter. The adapter is built
 * once per holder, and on each rebind only its data is replaced. The step listener is forwarded to
 * it, and any scroll it reports moves the nested list to its last row.
 */
package com.renlenor.mybuilder.features.launch_steps.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.features.launch_steps.adapters.SubstepsAdapter;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer;
import com.renlenor.mybuilder.features.launch_steps.ui.ProgressCircleView;
import com.renlenor.mybuilder.interfaces.ItemClickListener;

/**
 * A container of several steps in the details list: its number and title above a nested list of
 * its steps up to the current one.
 */
public class StepRecyclerViewHolder extends RecyclerView.ViewHolder {

    private final ProgressCircleView mImageCircle;
    private final TextView mTextStep;
    private final TextView mTextTitle;
    private final RecyclerView mRecyclerSubsteps;
    private final SubstepsAdapter mAdapter;

    public StepRecyclerViewHolder(View itemView, SubstepsAdapter.SubStepsLayout layout) {
        super(itemView);
        mImageCircle = itemView.findViewById(R.id.step_circle_image);
        mTextStep = itemView.findViewById(R.id.step_circle_number);
        mTextTitle = itemView.findViewById(R.id.step_title);
        mRecyclerSubsteps = itemView.findViewById(R.id.recycler_view_substeps);
        mRecyclerSubsteps.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        // The nested list does not scroll on its own, so drag gestures go to the outer list.
        mRecyclerSubsteps.setNestedScrollingEnabled(false);
        mAdapter = new SubstepsAdapter(layout);
        // The reported item and positions are ignored; every report jumps to the end.
        mAdapter.setScrollListener((item, position, nextPosition) -> scrollToEnd());
    }

    public void setData(ItemClickListener<Object, Integer, Integer> listener, LaunchStepContainer container,
                        int position, int activePosition) {
        mTextStep.setText(container.getIconPlaceholder());
        mTextTitle.setText(container.getTitle());
        ProgressCircleView.initCircleProgress(mTextStep, mImageCircle, container, position, activePosition);
        // Data goes in before the adapter is attached, so the first layout already sees this
        // container.
        mAdapter.setData(listener, container, position, activePosition);
        if (mRecyclerSubsteps.getAdapter() == null) {
            // SubstepsAdapter counts its rows from its container, so it is attached once it has one.
            mRecyclerSubsteps.setAdapter(mAdapter);
        }
    }

    public void setStepListener(ItemClickListener.OnOneClickListener<LaunchStep> listener) {
        // Forwards straight to the adapter; this holder keeps no copy of the listener.
        mAdapter.setStepListener(listener);
    }

    public void scrollToEnd() {
        // With three steps showing, getItemCount is 3 and the list scrolls to position 2.
        mRecyclerSubsteps.scrollToPosition(mAdapter.getItemCount() - 1);
    }
}
