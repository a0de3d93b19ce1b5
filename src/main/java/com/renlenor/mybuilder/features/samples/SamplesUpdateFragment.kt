/*
 * Builds the samples update screen from fragment_samples_update on top of FooterPolicyFragment. It
 * opts into the options menu and gives updateMenu the root view and a localized title, then
 * returns the root.
 */
package com.renlenor.mybuilder.features.samples

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.people_feed.FooterPolicyFragment

class SamplesUpdateFragment : FooterPolicyFragment() {

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_samples_update, container, false)

        // Without this, the host does not call this fragment's options-menu callbacks.
        setHasOptionsMenu(true)

        val title: String = LocalizationManager.translate(getString(R.string.samples_update))
        updateMenu(root, title)

        return root
    }

}
