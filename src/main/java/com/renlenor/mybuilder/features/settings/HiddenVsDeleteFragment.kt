/*
 * Settings screen that offers hiding contacts versus deleting them. Clicks are not handled here.
 * Each one posts a SettingsClick event into a SettingsViewModel scoped to the host activity, and
 * whatever observes that model acts on it. The presenter loads the hidden contacts count and
 * reports it back through showHiddenContactsCount.
 */
package com.renlenor.mybuilder.features.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.AnalyticsManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.settings.contracts.HiddenVsDeleteFragmentContract
import com.renlenor.mybuilder.features.settings.presenters.HiddenVsDeletePresenter
import com.renlenor.mybuilder.features.settings.viewholders.SettingsViewModel
import com.renlenor.mybuilder.ui.widgets.TranslatedText

import kotlin.jvm.JvmStatic

class HiddenVsDeleteFragment : BaseFragment(), HiddenVsDeleteFragmentContract.View {

    private lateinit var presenter: HiddenVsDeletePresenter
    private lateinit var settingsViewModel: SettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so other fragments of the same activity share this model and its
        // click events.
        settingsViewModel = ViewModelProviders.of(requireActivity()).get(SettingsViewModel::class.java)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_hidden_vs_delete, container, false)
        val name = LocalizationManager.translate(getString(R.string.settings_hidden_delete))
        updateMenu(view, name)

        // A new presenter is created and attached on every onCreateView, but it is detached only
        // in onDestroy.
        presenter = HiddenVsDeletePresenter()
        presenter.attachView(this)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RelativeLayout>(R.id.hide_contacts).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                settingsViewModel.setClick(SettingsViewModel.SettingsClick.HiddenPeopleClick())
                // An analytics event is logged after the click event is posted.
                AnalyticsManager.settingsHidden()
            }
        })

        requireView().findViewById<TranslatedText>(R.id.delete_contacts).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                settingsViewModel.setClick(SettingsViewModel.SettingsClick.DeleteContactsConfirmationClick())
            }
        })

        // Requested only after the view exists, because the callback writes into requireView.
        presenter.getHiddenContactsCount()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun showHiddenContactsCount(count: Int) {
        // requireView throws IllegalStateException if this callback arrives after the view is
        // destroyed.
        requireView().findViewById<TextView>(R.id.contacts_count).text = count.toString()
    }

    companion object {
        /**
         * JvmStatic lets Java call HiddenVsDeleteFragment.newInstance() without going through
         * Companion; no arguments bundle is set.
         */
        @JvmStatic
        fun newInstance(): HiddenVsDeleteFragment {
            return HiddenVsDeleteFragment()
        }
    }

}
