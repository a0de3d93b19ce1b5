/*
 * Final onboarding screen whose only behaviour is the continue button, which opens MainActivity
 * and finishes this activity so back from the main screen does not return here.
 */
package com.renlenor.mybuilder.features.launch_steps;

import android.content.Intent;
import android.os.Bundle;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.features.main.MainActivity;

/**
 * Shown once every launch step is done ("extra_type" 1); "continue" goes on to the main screen.
 */
public class CongratulationsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_congratulations);
        findViewById(R.id.congratulations_continue).setOnClickListener(view -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }
}
