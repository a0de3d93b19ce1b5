/*
 * Puts OutOfSharesFragment, built from the launching intent's extras, into the single-fragment
 * layout.
 */
package com.renlenor.mybuilder.features.settings

import android.os.Bundle

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity

/**
 * Hosts the subscription offers. The extras are the offers as OutOfSharesFragment reads them:
 * each store SKU id mapped to its SKU details JSON; without them only the payment terms show.
 */
class OutOfSharesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment)
        // Runs only on first creation. After recreation the fragment manager restores the
        // fragment, so replacing it would throw away its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment, OutOfSharesFragment.newInstance(intent.extras))
                    .commit()
        }
    }
}
