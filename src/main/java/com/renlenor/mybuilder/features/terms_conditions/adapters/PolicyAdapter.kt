/*
 * Supplies a view pager with pages held in two parallel lists, so a fragment and its title share
 * one index.
 */
package com.renlenor.mybuilder.features.terms_conditions.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PolicyAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private val mFragments = ArrayList<Fragment>()
    private val mFragmentTitles = ArrayList<String>()


    /**
     * Appending to both lists together keeps their indices aligned, and getPageTitle relies on
     * that to find each page's title.
     */
    fun addFragment(fragment: Fragment, title: String = "") {
        mFragments.add(fragment)
        mFragmentTitles.add(title)
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mFragmentTitles[position]
    }
}
