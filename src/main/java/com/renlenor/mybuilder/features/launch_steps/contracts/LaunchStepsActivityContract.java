/*
 * Pairs the launch steps view, which adds nothing to MvpView, with a presenter whose one action is
 * skipLaunchSteps.
 */
package com.renlenor.mybuilder.features.launch_steps.contracts;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;

/**
 * The launch steps screen and its presenter, which records that the user skipped the steps.
 */
public class LaunchStepsActivityContract {

    public interface View extends MvpView {
    }

    public interface Presenter extends MvpPresenter<View> {

        void skipLaunchSteps();
    }
}
