/*
 * Hosts DeletedAccountFragment and sends both the back button and the toolbar home button to it.
 * Leaving this screen therefore runs the fragment's logout rather than ordinary back navigation.
 */
package com.renlenor.mybuilder.features.settings

import android.os.Bundle
import android.view.MenuItem

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.base.BaseFragment

class DeletedAccountActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deleted_account)
        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // it, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment, DeletedAccountFragment.newInstance(), null)
                    .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            logout()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Without a call to super, back never finishes the activity by itself.
     */
    override fun onBackPressed() {
        logout()
    }

    private fun logout() {
        (supportFragmentManager.findFragmentById(R.id.fragment) as BaseFragment?)?.onBackPressed()
    }
}
