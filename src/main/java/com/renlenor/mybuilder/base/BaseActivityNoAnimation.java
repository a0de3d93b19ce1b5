/*
 * Calls overridePendingTransition(0, 0) right after super.finish(), so the closing screen gets no
 * exit or enter animation.
 */
package com.renlenor.mybuilder.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An activity that closes without a transition.
 */
public class BaseActivityNoAnimation extends AppCompatActivity {

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
}
