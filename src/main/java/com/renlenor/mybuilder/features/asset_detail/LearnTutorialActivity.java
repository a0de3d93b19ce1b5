package com.renlenor.mybuilder.features.asset_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renlenor.mybuilder.R;

/**
 * The learn tab's quick tip, shown once by the main screen.
 */
public class LearnTutorialActivity extends AppCompatActivity {

    public static void startLearnQuickTip(Context context) {
        context.startActivity(new Intent(context, LearnTutorialActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        ((TextView) findViewById(R.id.tutorial_title)).setText(R.string.tutorial_learn);
        findViewById(R.id.tutorial_close).setOnClickListener(view -> finish());
    }
}
