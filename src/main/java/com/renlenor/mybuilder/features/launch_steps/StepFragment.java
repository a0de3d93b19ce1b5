/*
 * Shows one launch step taken from the host activity's intent: its title, its description, two
 * action buttons and a progress circle. Tapping the main button opens the step's target screen
 * through launchData, and for "video" and "message" it also marks the step. The second button
 * marks the step when marking is allowed. markStep posts the completion, fetches the updated
 * launch containers, returns them as the activity result, stores them and redraws through
 * populateView using the saved container and positions. onActivityResult turns results from child
 * screens into further marks or into closing the host, and onDestroyView cancels pending requests
 * before unbinding the views.
 */
package com.renlenor.mybuilder.features.launch_steps;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.launch_steps.adapters.SubstepsAdapter;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer;
import com.renlenor.mybuilder.features.launch_steps.ui.ProgressCircleView;
import com.renlenor.mybuilder.features.people_feed.ContactsActivity;
import com.renlenor.mybuilder.features.swipe_contacts.SwipeActivity;
import com.renlenor.mybuilder.features.videoplayer.VideoActivity;
import com.renlenor.mybuilder.features.webview.WebsiteActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class StepFragment extends BaseFragment {

    private static final String TAG = StepFragment.class.getSimpleName();

    /**
     * ButterKnife.bind fills these views in onCreateView, and the unbinder sets them back to null
     * in onDestroyView.
     */
    @BindView(R.id.step_circle_image)
    ProgressCircleView mImageCircle;
    @BindView(R.id.step_circle_number)
    TextView mTextStep;
    @BindView(R.id.step_title)
    TextView mTextTitle;
    @BindView(R.id.step_description)
    TextView mTextDescription;
    @BindView(R.id.step_button_main)
    Button mTextMainAction;
    @BindView(R.id.step_button_second)
    Button mTextSecondAction;
    @BindView(R.id.step_image)
    ImageView mImageType;

    private Unbinder mUnbinder;
    /**
     * Collects every markStep request so that onDestroyView can cancel them together with the
     * view.
     */
    private CompositeDisposable mDisposable;

    /**
     * The click listeners read this field when a tap happens, so after markStep redraws the view
     * they act on the refreshed step.
     */
    private LaunchStep mLaunchStep;
    /**
     * These positions are kept from the intent so that markStep can redraw the same container with
     * the same circle positions after a refresh.
     */
    private int mActivePosition;
    private int mContainerPosition;
    private int mCurrentPosition;
    /**
     * Defaults to true, which lets the second button mark any step; when false, only the step
     * right after the last completed one can be marked, and only in a container with more than one
     * step.
     */
    private boolean mIsCompletable = true;
    /**
     * Read with a default of true and passed on to the bio screen.
     */
    private boolean mShowCongratulations;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_step, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mDisposable = new CompositeDisposable();

        // All state comes from the host activity's intent, not from fragment arguments; if the
        // container extra is missing, the views keep their layout defaults.
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            mShowCongratulations = intent.getBooleanExtra("extra_show_congratulations_activities", true);
            if (intent.hasExtra("launch_step_container_extra")) {
                LaunchStepContainer launchStepContainer = intent.getParcelableExtra("launch_step_container_extra");
                mActivePosition = intent.getIntExtra("launch_step_container_extra_position", 0);
                mContainerPosition = intent.getIntExtra("container_position", 0);
                mCurrentPosition = intent.getIntExtra("launch_step_container_extra_position_current", 0);
                // -1 means no step was chosen, and populateView then asks the container which step
                // to show.
                int stepPosition = intent.getIntExtra("launch_step_container_extra_step", -1);
                mIsCompletable = intent.getBooleanExtra("launch_step_completable", true);

                // step positions of SubstepsAdapter.OFFSET and above carry that offset
                if (stepPosition >= SubstepsAdapter.OFFSET) stepPosition -= SubstepsAdapter.OFFSET;

                // For example, a step extra of OFFSET + 2 arrives here as 2.
                populateView(launchStepContainer, mActivePosition, mCurrentPosition, stepPosition);
            }
        }

        return view;
    }

    /**
     * Binds one step of the container to the views and sets the button listeners; a stepPosition
     * of -1 lets LaunchStepContainer.getStepPosition pick the step. Each successful markStep calls
     * this again with -1, which replaces the texts and listeners in place.
     */
    private void populateView(LaunchStepContainer launchStepContainer, int activePosition, int currentPosition, int stepPosition) {

        if (stepPosition == -1) {
            stepPosition = LaunchStepContainer.getStepPosition(launchStepContainer.getLaunchSteps());
        }

        // stepPosition must be a valid index into the step list, otherwise get throws.
        mLaunchStep = launchStepContainer.getLaunchSteps().get(stepPosition);

        if (mLaunchStep != null) {
            // "Step 1 - Intro" becomes "Step 1 - \nIntro", so the title breaks onto two lines
            // after the dash.
            String stepTitle = mLaunchStep.getTitle().replace(" - ", " - \n");
            mTextTitle.setText(stepTitle);
            mTextDescription.setText(mLaunchStep.getDescription());
            mTextMainAction.setText(mLaunchStep.getButtonText());
            // For "message" only the second button is shown; it reads "complete" when the user
            // already finished the step or currentPosition is not 0, and "get started" otherwise.
            if (mLaunchStep.getSlug().equals("message")) {
                mTextSecondAction.setText(mLaunchStep.isCompletedByUser() || currentPosition != 0 ? LocalizationManager.translate(getContext().getString(R.string.step_complete)) : LocalizationManager.translate(getContext().getString(R.string.get_started)));
                mTextMainAction.setVisibility(View.GONE);
                if(mLaunchStep.isCompletedByUser()) {
                    mTextSecondAction.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check, 0, 0, 0);
                }
            } else {
                // "bio" and "tag_contacts" start with the second button hidden; the completed
                // branch below shows it again with a check mark.
                switch (mLaunchStep.getSlug()) {
                    case "bio":
                    case "tag_contacts":
                        mTextSecondAction.setVisibility(View.GONE);
                        break;
                }

                if (mLaunchStep.isCompletedByUser()) {
                    mTextSecondAction.setVisibility(View.VISIBLE);
                    mTextMainAction.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));
                    mTextSecondAction.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));
                    mTextSecondAction.setText(LocalizationManager.translate(getString(R.string.step_complete)));
                    mTextSecondAction.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check, 0, 0, 0);
                } else {
                    mTextSecondAction.setText(LocalizationManager.translate(getString(R.string.step_complete)));
                    mTextMainAction.setTextColor(Color.parseColor(ThemeManager.CATEGORY_TEXT()));
                    mTextSecondAction.setTextColor(Color.parseColor(ThemeManager.CATEGORY_TEXT()));
                }
            }

            // Example: with mIsCompletable false, three steps and getLastCompletedLaunchStep()
            // returning 0, only stepPosition 1 gets a marking listener; any other position hides
            // the second button.
            if (mIsCompletable || (launchStepContainer.getLaunchSteps().size() > 1 && launchStepContainer.getLastCompletedLaunchStep() + 1 == stepPosition)) {
                mTextSecondAction.setOnClickListener(view -> markStep(mLaunchStep));
            } else {
                // In this case "bio" and "tag_contacts" also lose the main button, so the step
                // offers no action at all.
                switch (mLaunchStep.getSlug()) {
                    case "bio":
                    case "tag_contacts":
                        mTextMainAction.setVisibility(View.GONE);
                        break;
                }

                mTextSecondAction.setVisibility(View.GONE);
            }

            // "video" and "message" are marked on the tap, before launchData runs; other slugs
            // depend on the result from the screen they open. The read flag is set only on the
            // local object.
            mTextMainAction.setOnClickListener(view -> {
                switch (mLaunchStep.getSlug()) {
                    case "video":
                    case "message":
                        markStep(mLaunchStep);
                        break;
                }

                launchData(mLaunchStep);
                mLaunchStep.setReadByUser(true);
            });
        }
        // The placeholder text goes inside the circle, and an empty placeholder switches the image
        // to the video icon.
        mTextStep.setText(launchStepContainer.getIconPlaceholder());
        if (launchStepContainer.getIconPlaceholder().equals("")) {
            mImageType.setImageResource(R.drawable.ic_step_video);
        }
        ProgressCircleView.initCircleProgress(mTextStep, mImageCircle, launchStepContainer, currentPosition, activePosition);
    }


    /**
     * Picks the destination by slug. "bio" and "tag_contacts" build an intent that is started for
     * a result below, and "message" just closes the host. "video" and "url" open their screens
     * through helper calls and leave intent null, so startSupportActivity does nothing for them.
     */
    public void launchData(LaunchStep launchStep) {
        Activity activity = getActivity();
        Intent intent = null;
        switch (launchStep.getSlug()) {
            case "bio":
                intent = new Intent(activity, DefineWhyActivity.class);
                intent.putExtra("launch_step_extra", launchStep);
                intent.putExtra("extra_show_congratulations_activities", mShowCongratulations);
                break;
            case "message":
                activity.finish();
                break;
            case "tag_contacts":
                intent = new Intent(activity, ContactsActivity.class);
                intent.putExtra("args_swipe_flag", true);
                intent.putExtra("launch_step_extra", launchStep);
                break;
            case "video":
                VideoActivity.openStream(activity, launchStep.getActionData(), null);
                break;
            case "url":
                WebsiteActivity.openWebsite(activity, launchStep.getActionData());
                break;
        }
        startSupportActivity(intent);
    }

    /**
     * Starts the activity with request code 0; on Lollipop and later it adds a scene transition
     * animation from the host activity.
     */
    private void startSupportActivity(Intent intent) {
        if (intent != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startActivityForResult(intent, 0, ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity()).toBundle());
            } else {
                startActivityForResult(intent, 0);
            }
        }
    }

    /**
     * Chains two calls: it marks the step on the io scheduler, and if the response holds a success
     * value it then fetches all launch containers. The result is delivered on the main thread, and
     * errors are only printed.
     */
    private void markStep(LaunchStep launchStep) {
        mDisposable.add(App.getApiManager().getApiService().markLaunchStep(launchStep.getId())
                .subscribeOn(Schedulers.io())
                .switchMap(requestStatus -> {
                    if (requestStatus.getRequestSuccess() != null) {
                        return App.getApiManager().getApiService().getLaunchContainers();
                    }
                    return null;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<LaunchContainer>() {
                    @Override
                    public void onNext(LaunchContainer launchContainer) {
                        // Only a non-empty container list is used: it becomes the host's SUCCESS
                        // result under STEPS, is saved through the data manager, and the view is
                        // redrawn from the container at mContainerPosition.
                        if (launchContainer != null && launchContainer.getLaunchStepContainers() != null && launchContainer.getLaunchStepContainers().size() > 0) {
                            Intent intent = new Intent();
                            intent.putExtra(LaunchStepsFragment.STEPS, launchContainer);
                            getActivity().setResult(LaunchStepsFragment.SUCCESS, intent);
                            App.getDataManager().addObject(launchContainer);
                            populateView(launchContainer.getLaunchStepContainers().get(mContainerPosition), mActivePosition, mCurrentPosition, -1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch depends on the result code from the child activity. SUCCESS_BIO marks the
        // current step, PEOPLE goes on to SwipeActivity and marks the step returned in the data, and
        // 0 closes the host for "tag_contacts".
        switch (resultCode) {
            case LaunchStepsFragment.SUCCESS_BIO:
                if (mLaunchStep != null) {
                    markStep(mLaunchStep);
                    // SUCCESS_BIO tells the host's caller that a step was marked.
                    getActivity().setResult(LaunchStepsFragment.SUCCESS_BIO);
                }
                break;
            case LaunchStepsFragment.PEOPLE:
                Activity activity = getActivity();
                // Unlike startSupportActivity, this starts the swipe screen without transition
                // options.
                Intent intent = new Intent(getContext(), SwipeActivity.class);
                startActivityForResult(intent, 0);
                if (data != null && data.hasExtra("launch_step_extra")) {
                    markStep(data.<LaunchStep>getParcelableExtra("launch_step_extra"));
                    activity.setResult(LaunchStepsFragment.SUCCESS_BIO);
                }
                break;
            // Result code 0 is also Activity.RESULT_CANCELED, so backing out of a child screen
            // ends up here.
            case 0:
                if (mLaunchStep != null && mLaunchStep.getSlug().equals("tag_contacts")) {
                    getActivity().setResult(0);
                    getActivity().finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing cancels any markStep still running, so its onNext cannot reach the views after
        // they are unbound.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // Sets the bound view fields to null; this must come after the disposal above.
        mUnbinder.unbind();
    }

}
