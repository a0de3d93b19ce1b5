/*
 * A screen with a single button built in code and no layout. Pressing it ends the activity with
 * RESULT_SWIPED and sends back the launch step it was given. Leaving with back sets no result, so
 * the caller gets RESULT_CANCELED.
 */
package com.renlenor.mybuilder.features.swipe_contacts;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep;

/**
 * The contacts swipe step, in its plainest form: "done" returns RESULT_SWIPED with the launch step
 * it was given ("launch_step_extra"), which the launch steps list then marks.
 */
public class SwipeActivity extends BaseActivity {

    /**
     * A custom result code, distinct from RESULT_OK and RESULT_CANCELED, so the caller can tell
     * this outcome apart.
     */
    public static final int RESULT_SWIPED = 4;
    private static final String EXTRA_STEP = "launch_step_extra";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button done = new Button(this);
        done.setText(LocalizationManager.translate(getString(R.string.swipe_done)));
        done.setOnClickListener(view -> {
            Intent data = new Intent();
            // The step is copied only when it was passed in; otherwise the result Intent carries
            // no extras.
            if (getIntent().hasExtra(EXTRA_STEP)) {
                data.putExtra(EXTRA_STEP, getIntent().<LaunchStep>getParcelableExtra(EXTRA_STEP));
            }
            setResult(RESULT_SWIPED, data);
            finish();
        });
        setContentView(done);
    }
}
