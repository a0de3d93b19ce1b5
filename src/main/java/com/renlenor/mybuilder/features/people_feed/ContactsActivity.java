package com.renlenor.mybuilder.features.people_feed;

import android.os.Bundle;

import com.renlenor.mybuilder.base.BaseActivity;

/**
 * Hosts the People screen on its own. The extras "args_swipe_flag" and "launch_step_extra" (the
 * tag_contacts launch step) stay on this activity's intent for the screen to read.
 */
public class ContactsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, ContactsFragment.newInstance())
                    .commit();
        }
    }
}
