/*
 * Hosts one rank report fragment, chosen by the slug of the rank extra. The Qconnect form is used
 * when the slug equals BusinessAdapter.RANK_REPORT_QCONNECT, and the Exigo form otherwise,
 * including when the extra is missing. The fragment is added only on a first start, since the
 * fragment manager restores it after recreation.
 */
package com.renlenor.mybuilder.features.downline_reporting.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.features.downline_reporting.adapters.BusinessAdapter;
import com.renlenor.mybuilder.features.downline_reporting.fragments.RankReportExigoFragment;
import com.renlenor.mybuilder.features.downline_reporting.fragments.RankReportQconnectFragment;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo;

/**
 * The full rank report of a rank widget (extra RankReportExigoFragment.RANK_EXTRA); a Qconnect
 * report shows the Qconnect form.
 */
public class RankReportExigoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downline_reporting);

        if (savedInstanceState == null) {
            RankReportExigo rank = getIntent().getParcelableExtra(RankReportExigoFragment.RANK_EXTRA);
            // equals is called on the constant, so a null slug also picks the Exigo fragment.
            Fragment fragment = rank != null && BusinessAdapter.RANK_REPORT_QCONNECT.equals(rank.getSlug())
                    ? RankReportQconnectFragment.newInstance() : RankReportExigoFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }
}
