/*
 * Shows the terms and the privacy policy as two pages of a swipeable pager, and ends with the
 * result code ACCEPTED only when the accept button is pressed. The tab titles and the button text
 * go through LocalizationManager.translate, so they appear in the user's language.
 */
package com.renlenor.mybuilder.features.terms_conditions;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.features.terms_conditions.adapters.PolicyAdapter;

/**
 * The current terms and privacy policy, which the user must accept to go on; accepting returns ACCEPTED.
 */
public class AcceptPolicyActivity extends AppCompatActivity {

    /**
     * Result code passed to setResult, which the caller compares against resultCode. Leaving by
     * back keeps the default RESULT_CANCELED.
     */
    public static final int ACCEPTED = 987;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accept_policy);

        // Pages show in the order they are added: terms first, then privacy.
        PolicyAdapter adapter = new PolicyAdapter(getSupportFragmentManager());
        adapter.addFragment(PolicyFragment.newInstance(PolicyFragment.POLICY_TYPE.TERMS),
                LocalizationManager.translate(getString(R.string.terms_conditions)));
        adapter.addFragment(PolicyFragment.newInstance(PolicyFragment.POLICY_TYPE.PRIVACY),
                LocalizationManager.translate(getString(R.string.privacy_policy)));
        ((ViewPager) findViewById(R.id.policy_pager)).setAdapter(adapter);

        Button accept = findViewById(R.id.policy_accept);
        accept.setText(LocalizationManager.translate(getString(R.string.accept)));
        accept.setOnClickListener(view -> {
            setResult(ACCEPTED);
            finish();
        });
    }
}
