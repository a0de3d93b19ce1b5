/*
 * Hosts LeaderboardViewAllFragment in the container of the shared downline reporting layout.
 */
package com.renlenor.mybuilder.features.downline_reporting.activities;

import android.os.Bundle;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.features.downline_reporting.fragments.LeaderboardViewAllFragment;

/**
 * The whole leaderboard (extra "leaderboard").
 */
public class LeaderboardViewAllActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downline_reporting);

        // After recreation the fragment manager restores the fragment itself, so the fragment is
        // added only on a first start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, LeaderboardViewAllFragment.Companion.newInstance()).commit();
        }
    }
}
