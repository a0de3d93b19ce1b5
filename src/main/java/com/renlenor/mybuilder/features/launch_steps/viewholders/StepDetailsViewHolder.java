/*
 * Binds one row of the launch-steps details list for a container whose content is a single step.
 * setData fills the number, title and progress ring, picks the step through
 * LaunchStepContainer.getStepPosition, hands the buttons to bindStep and records whether the
 * active container is already completed. setListener is called after setData and reports that
 * completion once the row has been laid out. bindStep is static so SubstepsViewHolder applies the
 * same button rules to each of its steps.
 */
package com.renlenor.mybuilder.features.launch_steps.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer;
import com.renlenor.mybuilder.features.launch_steps.ui.ProgressCircleView;
import com.renlenor.mybuilder.interfaces.ItemClickListener;

/**
 * A container of one step in the details list: its title, the step's description, the step's
 * action (mTextMainAction) and the "complete" action (mTextSecondAction).
 */
public class StepDetailsViewHolder extends RecyclerView.ViewHolder {

    /**
     * Public because the holder attaches no click handler to either button; whoever binds the row
     * does that.
     */
    public final Button mTextMainAction;
    public final Button mTextSecondAction;
    private final ProgressCircleView mImageCircle;
    private final TextView mTextStep;
    private final TextView mTextTitle;
    private final TextView mTextDescription;
    private boolean mJustCompleted;

    public StepDetailsViewHolder(View itemView) {
        super(itemView);
        mImageCircle = itemView.findViewById(R.id.step_circle_image);
        mTextStep = itemView.findViewById(R.id.step_circle_number);
        mTextTitle = itemView.findViewById(R.id.step_title);
        mTextDescription = itemView.findViewById(R.id.step_description);
        mTextMainAction = itemView.findViewById(R.id.step_button_main);
        mTextSecondAction = itemView.findViewById(R.id.step_button_second);
    }

    public void setData(LaunchStepContainer container, int position, int activePosition) {
        mTextStep.setText(container.getIconPlaceholder());
        ProgressCircleView.initCircleProgress(mTextStep, mImageCircle, container, position, activePosition);
        // The step shown is whichever index getStepPosition returns for the container's list, so
        // the description and buttons follow that step rather than always the first one.
        LaunchStep step = container.getLaunchSteps().get(LaunchStepContainer.getStepPosition(container.getLaunchSteps()));
        // Only the active row passes a current step; on every other row "complete" shows only if
        // the step is already done.
        bindStep(step, position == activePosition, mTextMainAction, mTextSecondAction);
        mTextTitle.setText(container.getTitle());
        mTextDescription.setText(step.getDescription());
        // The active container has just been completed: the list moves on to the next one.
        mJustCompleted = container.isCompletedByUser() && position == activePosition;
    }

    /**
     * Called with true once this row has shown its container completed, after the row is laid out.
     */
    public void setListener(ItemClickListener.OnOneClickListener<Boolean> listener) {
        // Reads the flag left by the last setData, so setData must run first; on a row that was
        // not just completed the listener is dropped without being called. Posting defers the call
        // until after the current layout pass.
        if (mJustCompleted) {
            itemView.post(() -> listener.onItemClicked(true));
        }
    }

    /**
     * The step's own action, and "complete": shown checked once the step is done, offered on the
     * current step unless the step (bio, tag_contacts) is completed from the screen it opens.
     */
    static void bindStep(LaunchStep step, boolean current, Button mainAction, Button secondAction) {
        // getSlug must not be null. The visibility below parses as completed || (current &&
        // !fromResult): for slug "bio", current and not done, that is false || (true && false), so
        // "complete" is GONE; any other slug in the same state shows it enabled and without a
        // check.
        boolean fromResult = step.getSlug().equals("bio") || step.getSlug().equals("tag_contacts");
        mainAction.setText(step.getButtonText());
        secondAction.setText(LocalizationManager.translate(secondAction.getContext().getString(R.string.step_complete)));
        // A resource id of 0 leaves the start drawable empty, so only a done step carries the
        // check.
        secondAction.setCompoundDrawablesWithIntrinsicBounds(step.isCompletedByUser() ? R.drawable.ic_check : 0, 0, 0, 0);
        secondAction.setVisibility(step.isCompletedByUser() || current && !fromResult ? View.VISIBLE : View.GONE);
        // A done step stays visible with its check but cannot be pressed again; a step that is not
        // current is never enabled.
        secondAction.setEnabled(current && !step.isCompletedByUser());
    }
}
