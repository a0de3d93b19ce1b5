/*
 * Hosts OutOfSharesFragment in activity_fragment's fragment container and passes it the extras of
 * the launching Intent unchanged.
 */
package com.renlenor.mybuilder.features.subscribe.ui;

import android.os.Bundle;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.features.settings.OutOfSharesFragment;

/**
 * Subscription management inside the app: the subscription offers and their payment terms.
 */
public class ManageSubscriptionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        // Added only on first creation; after recreation the fragment manager restores the
        // fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment, OutOfSharesFragment.newInstance(getIntent().getExtras()))
                    .commit();
        }
    }
}
