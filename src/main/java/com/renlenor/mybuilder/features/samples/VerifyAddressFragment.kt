/*
 * Both choices end in finish on the activity-scoped VerifyViewModel, whose getVerified
 * SendSampleFragment observes to add the recipient. The entered and suggested addresses come from
 * the arguments newInstance packs; without either one, the screen keeps the bare layout.
 */
package com.renlenor.mybuilder.features.samples

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.samples.ReturnAddressFragment.Address
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel.Recipient
import com.renlenor.mybuilder.features.samples.viewmodels.VerifyViewModel

/**
 * The backend verified the recipient's address but writes it otherwise: the user takes the suggested address or
 * keeps the one entered.
 */
class VerifyAddressFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_verify_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateMenu(view, LocalizationManager.translate(getString(R.string.verify_address)))
        val model = ViewModelProviders.of(activity!!).get(VerifyViewModel::class.java)
        // Both parcels are required: if either is missing, the method returns before any text or
        // listener is set, so the buttons do nothing.
        val recipient = arguments?.getParcelable<Recipient>(RECIPIENT) ?: return
        val suggested = arguments?.getParcelable<Address>(SUGGESTED) ?: return
        // The address as entered, or empty text when the recipient has no address.
        view.findViewById<TextView>(R.id.verify_entered).text = recipient.address?.formattedAddress
        view.findViewById<TextView>(R.id.verify_suggested).text = suggested.formattedAddress
        view.findViewById<TextView>(R.id.verify_use_suggested).apply {
            text = LocalizationManager.translate(getString(R.string.verify_use_suggested))
            // A Recipient built from the entered one together with the suggested Address.
            setOnClickListener { model.finish(Recipient(recipient, suggested)) }
        }
        view.findViewById<TextView>(R.id.verify_keep).apply {
            text = LocalizationManager.translate(getString(R.string.verify_keep))
            // Keeps the recipient exactly as entered.
            setOnClickListener { model.finish(recipient) }
        }
    }

    companion object {
        const val CONTACT_ID = "contact_id"
        const val RECIPIENT = "recipient"
        const val SUGGESTED = "suggested_address"
        const val SAMPLE_KEY = "sample_extra"

        /**
         * Recipient and Address travel as Parcelables; contactId and sampleKey go along under
         * their own keys.
         */
        @JvmStatic
        fun newInstance(contactId: String, recipient: Recipient, suggestedAddress: Address, sampleKey: String?) =
                VerifyAddressFragment().apply {
                    arguments = Bundle().apply {
                        putString(CONTACT_ID, contactId)
                        putParcelable(RECIPIENT, recipient)
                        putParcelable(SUGGESTED, suggestedAddress)
                        putString(SAMPLE_KEY, sampleKey)
                    }
                }
    }
}
