/*
 * Hosts LearMoreShareFragment in R.id.fragment, adding it only on first creation.
 */
package com.renlenor.mybuilder.features.asset_detail

import android.os.Bundle

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity

class LearnMoreShareActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_learn_more_share)
        // A non-null saved state means the fragment manager has already restored the fragment, so
        // adding it again would create a duplicate.
        if (savedInstanceState == null) {
            val fragment = LearMoreShareFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment, fragment)
                .commit()
        }
    }
}
