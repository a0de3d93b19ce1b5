/*
 * Shows the launch step passed in the "launch_step_extra" parcel and, when the done button is
 * tapped, posts markLaunchStep for its id on an IO thread. On the main thread a reply with a
 * success block sets the result and finishes; a reply without one leaves the screen open, and
 * errors are only printed.
 */
package com.renlenor.mybuilder.features.launch_steps;

import android.os.Bundle;
import android.widget.TextView;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The "bio" step ("launch_step_extra"): shows the step and, on "complete", marks it on the server
 * and returns result 2 (LaunchStepsFragment.SUCCESS_BIO).
 */
public class DefineWhyActivity extends BaseActivity {

    private final CompositeDisposable mDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_define_why);

        // Callers must put the step in the intent; every line below reads it.
        LaunchStep step = getIntent().getParcelableExtra("launch_step_extra");
        ((TextView) findViewById(R.id.define_why_title)).setText(step.getTitle());
        ((TextView) findViewById(R.id.define_why_description)).setText(step.getDescription());
        // Each tap starts its own request, and all of them are held in mDisposable.
        findViewById(R.id.define_why_done).setOnClickListener(view -> mDisposable.add(
                App.getApiManager().getApiService().markLaunchStep(step.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(status -> {
                            if (status.getRequestSuccess() != null) {
                                setResult(LaunchStepsFragment.SUCCESS_BIO);
                                finish();
                            }
                        }, Throwable::printStackTrace)));
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels requests still running, so no result is set on a finished activity.
        mDisposable.dispose();
        super.onDestroy();
    }
}
