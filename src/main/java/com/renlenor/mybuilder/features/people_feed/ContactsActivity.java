/*
 * Only a fresh start adds the fragment. After recreation the fragment manager restores the
 * existing one, so the check avoids stacking a second copy. The fragment fills the whole window
 * through android.R.id.content.
 */
package com.renlenor.mybuilder.features.people_feed;

import android.os.Bundle;

import com.renlenor.mybuilder.base.BaseActivity;

/**
 * Hosts the People screen on its own, handing it this activity's extras as its arguments:
 * "args_swipe_flag" and "launch_step_extra" (the tag_contacts launch step).
 */
public class ContactsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ContactsFragment fragment = ContactsFragment.newInstance();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commit();
        }
    }
}
