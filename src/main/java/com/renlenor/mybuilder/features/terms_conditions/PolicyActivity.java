/*
 * Hosts one PolicyFragment for the policy type passed in the intent, and falls back to the terms
 * when the extra is missing.
 */
package com.renlenor.mybuilder.features.terms_conditions;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renlenor.mybuilder.R;

/**
 * Shows the policy of the extra "policy_type" (PolicyFragment.POLICY_TYPE).
 */
public class PolicyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        // Runs only on first creation, because after recreation the fragment manager restores the
        // fragment and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            PolicyFragment.POLICY_TYPE type = (PolicyFragment.POLICY_TYPE) getIntent().getSerializableExtra("policy_type");
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.policy_container, PolicyFragment.newInstance(type == null ? PolicyFragment.POLICY_TYPE.TERMS : type))
                    .commit();
        }
    }
}
