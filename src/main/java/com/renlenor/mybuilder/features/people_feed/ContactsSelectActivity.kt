/*
 * Hosts the contact-selection screens in one container and returns the selected user ids to the
 * caller. It starts with a ContactsSelectFragment and swaps in any fragment passed to
 * onItemClicked. It also copies the shared view model's users into the activity result.
 */
package com.renlenor.mybuilder.features.people_feed

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.interfaces.ItemClickListener

class ContactsSelectActivity : BaseActivity(), ItemClickListener.OnOneClickListener<Fragment> {

    private lateinit var model: ContactsSelectViewModel
    private val usersToSync = ArrayList<String>()

    companion object {
        const val SYNC_STATUS = 111
        const val EXTRA_SYNC_IDS = "extra_ids"
        const val GROUP_ID = "extra_group"
        const val GROUP_TITLE = "extra_title"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contacts_select)
        // Result code 3 stays in place until the first users emission replaces it with
        // SYNC_STATUS, so a caller that receives 3 knows no emission happened.
        setResult(3)
        model = ViewModelProviders.of(this)[ContactsSelectViewModel::class.java]
        model.users.observe(this, Observer { users ->
            users?.let {
                // Each emission holds the whole selection, so the list is replaced by it.
                usersToSync.clear()
                usersToSync.addAll(it)
                setResult(SYNC_STATUS, Intent().putStringArrayListExtra(EXTRA_SYNC_IDS, usersToSync))
            }
        })
        // After recreation the FragmentManager restores its fragments itself, so adding one again
        // would stack a second ContactsSelectFragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.container, ContactsSelectFragment())
                    .commit()
        }
    }

    override fun onItemClicked(item: Fragment): Boolean {
        // Adding to the back stack lets Back return to the previous screen. The four animations
        // are enter, exit, pop-enter and pop-exit, so screens slide in from the right going
        // forward and from the left going back.
        supportFragmentManager.beginTransaction()
                .addToBackStack(null)
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(R.id.container, item)
                .commit()
        return true
    }
}
