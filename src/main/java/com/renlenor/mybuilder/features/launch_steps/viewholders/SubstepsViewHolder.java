/*
 * Binds one step inside the nested list of a multi-step container. setData picks the step by its
 * index, numbers it from one, fills the ring from its completion alone and lets
 * StepDetailsViewHolder.bindStep decide the buttons. The bound step is kept in mStep, so the
 * "complete" click, wired once by setListeners, reports whichever step the holder shows at the
 * moment of the click.
 */
package com.renlenor.mybuilder.features.launch_steps.viewholders;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer;
import com.renlenor.mybuilder.features.launch_steps.ui.ProgressCircleView;
import com.renlenor.mybuilder.interfaces.ItemClickListener;

/**
 * One step of a container of several steps: its number, title and description, its action
 * (mTextMainAction) and "complete", which reports the step and scrolls on to the next one.
 */
public class SubstepsViewHolder extends RecyclerView.ViewHolder {

    public final Button mTextMainAction;
    private final Button mTextSecondAction;
    private final ProgressCircleView mImageCircle;
    private final TextView mTextStep;
    private final TextView mTextTitle;
    private final TextView mTextDescription;
    /**
     * Replaced on every setData; the click handler reads it when pressed, not when it is attached.
     */
    private LaunchStep mStep;

    public SubstepsViewHolder(View itemView) {
        super(itemView);
        mImageCircle = itemView.findViewById(R.id.step_circle_image);
        mTextStep = itemView.findViewById(R.id.step_circle_number);
        mTextTitle = itemView.findViewById(R.id.step_title);
        mTextDescription = itemView.findViewById(R.id.step_description);
        mTextMainAction = itemView.findViewById(R.id.step_button_main);
        mTextSecondAction = itemView.findViewById(R.id.step_button_second);
    }

    public void setData(LaunchStepContainer container, int position, int parentPosition, int activePosition) {
        mStep = container.getLaunchSteps().get(position);
        // Position 0 shows "1", position 2 shows "3".
        mTextStep.setText(String.valueOf(position + 1));
        // The ring is full when the step is done and empty otherwise, with no partial value.
        // ThemeManager.ACCENT_COLOR must return a string Color.parseColor accepts, or this line
        // throws.
        mImageCircle.setProgress(mStep.isCompletedByUser() ? 1 : 0, Color.parseColor(ThemeManager.ACCENT_COLOR()));
        mTextTitle.setText(mStep.getTitle());
        mTextDescription.setText(mStep.getDescription());
        // A step is current only when its parent container is the active row and its index is the
        // one getStepPosition returns.
        StepDetailsViewHolder.bindStep(mStep, parentPosition == activePosition
                && position == LaunchStepContainer.getStepPosition(container.getLaunchSteps()), mTextMainAction, mTextSecondAction);
    }

    public void setListeners(ItemClickListener<Object, Integer, Integer> scrollListener,
                             ItemClickListener.OnOneClickListener<LaunchStep> stepListener) {
        mTextSecondAction.setOnClickListener(view -> {
            // The step is reported before the scroll request, and the scroll gets this row's
            // adapter position and the next one, for example 1 then 2; if the row has left the
            // adapter, getAdapterPosition is -1 and the pair is -1, 0.
            stepListener.onItemClicked(mStep);
            scrollListener.onItemClicked(mStep, getAdapterPosition(), getAdapterPosition() + 1);
        });
    }
}
