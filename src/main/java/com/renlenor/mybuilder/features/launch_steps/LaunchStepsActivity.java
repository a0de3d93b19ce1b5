package com.renlenor.mybuilder.features.launch_steps;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renlenor.mybuilder.R;

/**
 * The launch checklist (extra "launch_steps_extra": LaunchContainer), opened after login while the checklist is
 * not completed.
 */
public class LaunchStepsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        ((TextView) findViewById(R.id.tutorial_title)).setText(R.string.launch_steps_title);
        findViewById(R.id.tutorial_close).setOnClickListener(view -> finish());
    }
}
