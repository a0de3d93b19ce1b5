/*
 * Hosts SocialComposeFragment and passes it the intent's url, desc and link extras. Back presses
 * go to whichever fragment is in R.id.fragment.
 */
package com.renlenor.mybuilder.features.asset_detail

import android.os.Bundle

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.base.BaseFragment

class SocialComposeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_social_compose)
        if (savedInstanceState == null) {
            // Missing url or desc extras become empty strings, and a missing link extra becomes
            // false.
            val fragment = SocialComposeFragment.newInstance(
                if (intent.hasExtra("url")) intent.getStringExtra("url") else "",
                if (intent.hasExtra("desc")) intent.getStringExtra("desc") else "",
                intent.getBooleanExtra("link", false)
            )
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment, fragment)
                .commit()
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment)
        // The fragment is cast to BaseFragment, and only its onBackPressed runs, so the activity's
        // default back handling applies only when the container holds no fragment.
        if (fragment != null) (fragment as BaseFragment).onBackPressed()
        else super.onBackPressed()
    }

}
