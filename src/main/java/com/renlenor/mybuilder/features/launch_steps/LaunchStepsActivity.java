/*
 * Hosts the launch steps fragment and a skip button, with a presenter attached for the life of the
 * activity. Skip asks the presenter to record the choice, then opens MainActivity and finishes so
 * back does not return to the checklist.
 */
package com.renlenor.mybuilder.features.launch_steps;

import android.content.Intent;
import android.os.Bundle;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.features.launch_steps.contracts.LaunchStepsActivityContract;
import com.renlenor.mybuilder.features.launch_steps.presenters.LaunchStepsActivityPresenter;
import com.renlenor.mybuilder.features.main.MainActivity;

/**
 * The launch steps checklist (LaunchStepsFragment reads the extras "launch_steps_extra" and
 * "extra_show_congratulations_activities" of this activity's intent). "Skip" records the choice
 * and goes on to the main screen.
 */
public class LaunchStepsActivity extends BaseActivity implements LaunchStepsActivityContract.View {

    private LaunchStepsActivityPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_steps);

        mPresenter = new LaunchStepsActivityPresenter(this);
        mPresenter.attachView(this);

        // After recreation the fragment manager restores the fragment itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.launch_steps_container, new LaunchStepsFragment())
                    .commit();
        }

        findViewById(R.id.launch_steps_skip).setOnClickListener(view -> {
            mPresenter.skipLaunchSteps();
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        // Detaching stops the presenter from calling back into this destroyed view.
        mPresenter.detachView();
        super.onDestroy();
    }
}
