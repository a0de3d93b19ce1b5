/*
 * Binds one container in the horizontal strip of launch steps: its placeholder number, its title
 * and the progress ring that ProgressCircleView.initCircleProgress draws from the container's
 * position relative to the active one. It keeps no state between binds, so a recycled holder needs
 * only another setData.
 */
package com.renlenor.mybuilder.features.launch_steps.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer;
import com.renlenor.mybuilder.features.launch_steps.ui.ProgressCircleView;

/**
 * One container in the horizontal strip: its number in a progress ring, and its title.
 */
public class StepsViewHolder extends RecyclerView.ViewHolder {

    private final ProgressCircleView mImageCircle;
    private final TextView mTextStep;
    private final TextView mTextTitle;

    public StepsViewHolder(View itemView) {
        super(itemView);
        mImageCircle = itemView.findViewById(R.id.step_circle_image);
        mTextStep = itemView.findViewById(R.id.step_circle_number);
        mTextTitle = itemView.findViewById(R.id.step_title);
    }

    public void setData(LaunchStepContainer container, int position, int activePosition) {
        mTextStep.setText(container.getIconPlaceholder());
        mTextTitle.setText(container.getTitle());
        // The label text is set before the ring call, which receives the same TextView.
        ProgressCircleView.initCircleProgress(mTextStep, mImageCircle, container, position, activePosition);
    }
}
