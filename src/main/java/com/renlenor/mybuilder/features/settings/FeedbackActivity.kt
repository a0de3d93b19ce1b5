/*
 * Shows FeedbackFragment in the single-fragment layout.
 */
package com.renlenor.mybuilder.features.settings

import android.os.Bundle

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity

/**
 * Hosts the feedback screen opened from the settings.
 */
class FeedbackActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment)
        // Runs only on first creation. After recreation the fragment manager restores the
        // fragment, and replacing it would discard the restored one and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment, FeedbackFragment())
                    .commit()
        }
    }
}
