/*
 * Shows launch step containers from the host activity's intent in two lists, a horizontal strip
 * and a vertical detail list, both fed the same list. Clicking a container opens StepActivity with
 * its position and whether it can be completed. Clicking a step routes by slug to a screen, a
 * website, a video, or direct marking. Marking posts the step id to the API, then fetches fresh
 * containers, refreshes both adapters, stores a non-empty result and may end with the
 * congratulations screen. Launches here pass request code 0, so onActivityResult tells results
 * apart by result code alone.
 */
package com.renlenor.mybuilder.features.launch_steps;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.features.launch_steps.adapters.StepDetailsAdapter;
import com.renlenor.mybuilder.features.launch_steps.adapters.StepsAdapter;
import com.renlenor.mybuilder.features.launch_steps.adapters.SubstepsAdapter;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.features.people_feed.ContactsActivity;
import com.renlenor.mybuilder.features.swipe_contacts.SwipeActivity;
import com.renlenor.mybuilder.features.videoplayer.VideoActivity;
import com.renlenor.mybuilder.features.webview.WebsiteActivity;
import com.renlenor.mybuilder.interfaces.ItemClickListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Acts as two listeners: the three-argument one is handed to both adapters through setData, the
 * one-argument one is set as step listener on the details adapter.
 */
public class LaunchStepsFragment extends BaseFragment implements ItemClickListener<Object, Integer, Integer>,
        ItemClickListener.OnOneClickListener<LaunchStep> {

    /**
     * Result codes, not request codes, matched in onActivityResult; none may equal
     * VideoActivity.RESULT_WATCHED, since duplicate case labels would not compile.
     */
    public static final int SUCCESS = 0;
    public static final int PEOPLE = 1;
    public static final int SUCCESS_BIO = 2;
    public static final int SWIPE_SUCCESS = 4;
    /**
     * Extra key under which a SUCCESS result carries a LaunchContainer.
     */
    public static final String STEPS = "steps";

    @BindView(R.id.recycler_view_details)
    RecyclerView mRecyclerDetails;
    @BindView(R.id.recycler_view_steps)
    RecyclerView mRecyclerViewSteps;

    /**
     * Shared by both adapters and read by click handling through indexOf, get and size; stays null
     * when the host intent lacks the steps extra.
     */
    private List<LaunchStepContainer> mContainers;

    private StepDetailsAdapter mDetailsAdapter;
    private StepsAdapter mStepsAdapter;
    /**
     * Read from the host intent, forwarded to StepActivity, and required by startCongratulations.
     */
    private boolean mShowCongratulations;
    /**
     * Holds pending mark requests so onDestroyView can cancel them.
     */
    private CompositeDisposable mDisposable;
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_launch_steps, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mDisposable = new CompositeDisposable();
        // Defaults to true when the host intent has no such extra.
        mShowCongratulations = getActivity().getIntent()
                .getBooleanExtra("extra_show_congratulations_activities", true);

        // Must follow ButterKnife.bind, because it uses the bound recycler fields.
        initRecyclers();
        return view;
    }

    private void initRecyclers() {
        mRecyclerViewSteps.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mStepsAdapter = new StepsAdapter();
        mRecyclerViewSteps.setAdapter(mStepsAdapter);

        // Reversed vertical layout, so item 0 sits at the bottom end of the details list.
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        manager.setStackFromEnd(true);

        mRecyclerDetails.setLayoutManager(manager);
        mDetailsAdapter = new StepDetailsAdapter();
        mRecyclerDetails.setAdapter(mDetailsAdapter);
        mRecyclerDetails.setNestedScrollingEnabled(false);

        Intent intent = getActivity().getIntent();
        if (intent != null) {
            // Without this extra both adapters stay empty and mContainers stays null.
            if (intent.hasExtra("launch_steps_extra")) {
                mContainers = ((LaunchContainer) intent.getParcelableExtra("launch_steps_extra")).getLaunchStepContainers();
                mStepsAdapter.setData(this, mContainers);
                mDetailsAdapter.setData(this, mContainers);
                mDetailsAdapter.setStepListener(this);
            }
        }
    }

    @Override
    public void onItemClicked(Object item, Integer containerPosition, Integer stepPosition) {
        Intent intent = null;
        if (item instanceof LaunchStepContainer) {
            intent = new Intent(getContext(), StepActivity.class);
            intent.putExtra("launch_step_container_extra", (LaunchStepContainer) item);
            intent.putExtra("extra_show_congratulations_activities", mShowCongratulations);
            // Sent alongside containerPosition; indexOf finds the first equal element, or -1 if
            // none.
            intent.putExtra("container_position", mContainers.indexOf(item));
            // Positions of SubstepsAdapter.OFFSET and above refer to a single step inside the container
            if (stepPosition >= SubstepsAdapter.OFFSET) {
                // For example, stepPosition OFFSET+2 sends index 2 as position and the raw value
                // as step.
                intent.putExtra("launch_step_container_extra_position", stepPosition - SubstepsAdapter.OFFSET);
                intent.putExtra("launch_step_container_extra_step", stepPosition);
            } else {
                intent.putExtra("launch_step_container_extra_position", stepPosition);
            }
            intent.putExtra("launch_step_container_extra_position_current", containerPosition);
            // A container is completable if it is first or the one before it is completed;
            // containerPosition 3 checks container 2.
            intent.putExtra("launch_step_completable", containerPosition == 0
                    || mContainers.get(containerPosition - 1).isCompletedByUser());

        } else if (item instanceof LaunchStep) {
            LaunchStep step = (LaunchStep) item;
            switch (step.getSlug()) {
                case "bio":
                    intent = new Intent(getContext(), DefineWhyActivity.class);
                    intent.putExtra("launch_step_extra", step);
                    // Congratulations only when stepPosition is the last container index; with 4
                    // containers, only stepPosition 3.
                    intent.putExtra("extra_show_congratulations_activities", stepPosition == mContainers.size() - 1);
                    break;
                case "tag_contacts":
                    intent = new Intent(getContext(), ContactsActivity.class);
                    intent.putExtra("args_swipe_flag", true);
                    intent.putExtra("launch_step_extra", step);
                    break;
                case "url":
                    // The url and video cases open their own screens, so intent stays null.
                    WebsiteActivity.openWebsite(getContext(), step.getActionData());
                    break;
                case "video":
                    VideoActivity.openStream(this, step);
                    break;
                case "message":
                    // A message slug is neither bio nor tag_contacts, so markStep posts it despite
                    // skipValidation being false.
                    markStep(step, false);
                    break;
            }
        }

        // Null for url, video, message, an unknown slug or any other item type.
        if (intent != null) {
            startSupportActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on resultCode; requestCode is ignored.
        switch (resultCode) {
            // Refreshes both adapters locally with no network call.
            case SUCCESS_BIO:
                mDetailsAdapter.updateElements();
                mStepsAdapter.addElement();
                break;
            case SUCCESS:
                // The list is replaced only when the result carries the STEPS extra.
                if (data != null && data.hasExtra(STEPS)) {
                    mContainers = ((LaunchContainer) data.getParcelableExtra(STEPS)).getLaunchStepContainers();
                    mDetailsAdapter.setData(this, mContainers);
                    mStepsAdapter.setData(this, mContainers);
                }
                break;
            case SWIPE_SUCCESS:
                if (data != null && data.hasExtra("launch_step_extra")) {
                    // skipValidation true lets bio and tag_contacts steps, refused on click, be
                    // marked once their screens report success.
                    markStep(data.getParcelableExtra("launch_step_extra"), true);
                }
                break;
            // A watched video is handled the same as SWIPE_SUCCESS.
            case VideoActivity.RESULT_WATCHED:
                if (data != null && data.hasExtra("launch_step_extra")) {
                    markStep(data.getParcelableExtra("launch_step_extra"), true);
                }
                break;
            case PEOPLE:
                // Chains the people screen into the swipe screen, forwarding the step; its
                // SWIPE_SUCCESS result then marks it.
                Intent swipeIntent = new Intent(getContext(), SwipeActivity.class);
                if (data != null && data.hasExtra("launch_step_extra"))
                    swipeIntent.putExtra("launch_step_extra", (LaunchStep) data.getParcelableExtra("launch_step_extra"));
                startActivityForResult(swipeIntent, 0);
                break;
        }
    }

    /**
     * Finishes the host before opening the congratulations screen, and only when every detail item
     * is completed and the flag allows it.
     */
    private void startCongratulations() {
        if (mDetailsAdapter.isCompleted() && mShowCongratulations) {
            getActivity().finish();
            Intent intent = new Intent(getContext(), CongratulationsActivity.class);
            intent.putExtra("extra_type", 1);
            startSupportActivity(intent);
        }
    }

    /**
     * Since && binds tighter than ||, a step is posted when skipValidation is true or its slug is
     * neither bio nor tag_contacts: ("bio", false) does nothing, ("bio", true) posts.
     */
    private void markStep(LaunchStep step, boolean skipValidation) {
        if (skipValidation || !step.getSlug().equals("bio")
                && !step.getSlug().equals("tag_contacts")) {
            mDisposable.add(App.getApiManager().getApiService()
                    .markLaunchStep(step.getId())
                    .subscribeOn(Schedulers.io())
                    .switchMap(new Function<RequestStatus, Observable<LaunchContainer>>() {
                        @Override
                        public Observable<LaunchContainer> apply(RequestStatus requestStatus) throws Exception {
                            if (requestStatus.getRequestSuccess() != null) {
                                return App.getApiManager().getApiService().getLaunchContainers();
                            }
                            return null;
                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<LaunchContainer>() {
                        @Override
                        public void onNext(LaunchContainer container) {
                            // Adapters refresh on every emission; the result is stored only if it
                            // holds at least one container.
                            mDetailsAdapter.updateElements();
                            mStepsAdapter.addElement();

                            if (container != null && container.getLaunchStepContainers() != null
                                    && container.getLaunchStepContainers().size() > 0) {
                                App.getDataManager().addObject(container);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are only printed; onComplete is then not called, so no
                            // congratulations follow.
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {
                            // Runs after the whole chain finishes, so the completed check sees the
                            // refreshed adapter.
                            startCongratulations();
                        }
                    }));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending requests so callbacks don't reach views after they are unbound.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mUnbinder.unbind();
    }

    private void startSupportActivity(Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Scene transition bundle on API 21 and up; both branches use request code 0.
            Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity()).toBundle();
            startActivityForResult(intent, 0, bundle);
        } else {
            startActivityForResult(intent, 0);
        }
    }

    @Override
    public boolean onItemClicked(LaunchStep step) {
        markStep(step, false);
        return true;
    }
}
