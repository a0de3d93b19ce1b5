/*
 * Shows the drip campaigns tied to a sample's ordered, shipped and delivered stages, and lets the
 * user open a campaign list for any of them. The AssociatedDrips value comes from the host
 * activity's intent when it carries the DRIP extra, and otherwise from the arguments that
 * newInstance sets. Each stage's rows are made visible only when that stage has an id. Tapping a
 * stage starts DripListActivity with that stage's id. The DRIP key therefore carries a parcelable
 * drip into this fragment and a plain id string out of it.
 */
package com.renlenor.mybuilder.features.samples

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.drips_campaign.DripListActivity
import com.renlenor.mybuilder.features.samples.data.AssociatedDrips
import com.renlenor.mybuilder.features.samples.viewmodels.SendSampleViewModel
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.ui.widgets.TranslatedText

class DripPreviewFragment : BaseFragment() {

    private lateinit var model: SendSampleViewModel

    /**
     * Set in onAttach only when the host activity implements the listener, and cleared in onDetach
     * so the fragment holds no reference to an activity it has left.
     */
    private var onItemClick: ItemClickListener.OnOneClickListener<Fragment>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (activity is ItemClickListener.OnOneClickListener<*>) {
            onItemClick = activity as ItemClickListener.OnOneClickListener<Fragment>?
        }
    }

    override fun onDetach() {
        super.onDetach()
        onItemClick = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so other fragments in the same activity get this same
        // SendSampleViewModel; activity!! relies on onCreate running after onAttach.
        model = ViewModelProviders.of(activity!!).get(SendSampleViewModel::class.java)
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_drip_preview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The localized title and the root view go to updateMenu from BaseFragment.
        val campaignsPreview: String = LocalizationManager.translate(getString(R.string.campaign_preview))
        updateMenu(view, campaignsPreview)

        var drip: AssociatedDrips? = null
        // The intent wins: if the host intent has DRIP, the arguments are not read even when
        // newInstance filled them.
        if (activity != null && activity!!.intent != null && activity!!.intent.hasExtra(DRIP)) {
            drip = activity?.intent?.getParcelableExtra(DRIP)
        } else if (arguments != null) {
            drip = arguments?.getParcelable(DRIP)
        }

        if (drip != null) {
            // Both the stage object and its id must be non-null; an ordered stage whose id is null
            // leaves every ordered row untouched.
            if (drip.ordered?.id != null) {
                // Copied into a local non-null val so the click lambda below captures a plain
                // String, not the mutable chain.
                val orderedId: String = drip.ordered!!.id!!
                requireView().findViewById<TranslatedText>(R.id.oredered_title).visibility = View.VISIBLE
                requireView().findViewById<TranslatedText>(R.id.ordered_preview).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.ordered_divider).visibility = View.VISIBLE
                requireView().findViewById<TranslatedText>(R.id.ordered_preview).setOnClickListener { openDripsList(orderedId) }
                requireView().findViewById<TranslatedText>(R.id.ordered_preview).text = drip.ordered?.title
            }

            if (drip.shipped?.id != null) {
                val shippedId: String = drip.shipped!!.id!!
                requireView().findViewById<TranslatedText>(R.id.shipped_title).visibility = View.VISIBLE
                requireView().findViewById<TranslatedText>(R.id.shipped_preview).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.shipped_divider).visibility = View.VISIBLE
                requireView().findViewById<TranslatedText>(R.id.shipped_preview).setOnClickListener { openDripsList(shippedId) }
                requireView().findViewById<TranslatedText>(R.id.shipped_preview).text = drip.shipped?.title
            }

            // Only the title and preview are shown for this stage; no divider is looked up, unlike
            // the ordered and shipped stages.
            if (drip.delivered?.id != null) {
                val deliveredId: String = drip.delivered!!.id!!
                requireView().findViewById<TranslatedText>(R.id.delivered_title).visibility = View.VISIBLE
                requireView().findViewById<TranslatedText>(R.id.delivered_preview).visibility = View.VISIBLE
                requireView().findViewById<TranslatedText>(R.id.delivered_preview).setOnClickListener { openDripsList(deliveredId) }
                requireView().findViewById<TranslatedText>(R.id.delivered_preview).text = drip.delivered?.title
            }
        }

    }


    /**
     * Sends only the stage id, as a String, under the same DRIP key that carries the parcelable
     * drip into this fragment.
     */
    fun openDripsList(dripId:String){
        val intent = Intent(context, DripListActivity::class.java)
        intent.putExtra(DRIP, dripId)
        startActivity(intent)
    }


    companion object {
        const val DRIP = "associated_drip"

        /**
         * Puts the drip into the arguments, which onViewCreated reads when the host intent has no
         * DRIP extra.
         */
        @JvmStatic
        fun newInstance(drip:AssociatedDrips) =
                DripPreviewFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(DRIP, drip)
                    }
                }
    }
}
