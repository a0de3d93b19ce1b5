/*
 * Screen that only inflates the activity_details_credits layout on top of BaseActivity's setup.
 */
package com.renlenor.mybuilder.features.samples

import android.os.Bundle

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity

class CreditsDetailsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_details_credits)
    }
}
