/*
 * Every finish() applies the platform fade animations right after super.finish(), replacing the
 * default close transition for all activities that extend this class.
 */
package com.renlenor.mybuilder.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's activities: they fade in and out.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
