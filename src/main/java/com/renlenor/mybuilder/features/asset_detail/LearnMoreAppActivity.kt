/*
 * Hosts LearMoreAppFragment in R.id.fragment; the fragment reads its package-name extra from this
 * activity's intent.
 */
package com.renlenor.mybuilder.features.asset_detail

import android.os.Bundle

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity

class LearnMoreAppActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_learn_more_app)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            val fragment = LearMoreAppFragment.newInstance()
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment, fragment)
                .commit()
        }
    }
}
