/*
 * Reads the recipient from its arguments and offers two ways on. Keeping sends the unchanged
 * recipient to finish on the activity-scoped VerifyViewModel, as VerifyAddressFragment does.
 * Editing hands the recipient to the activity-scoped ContactViewModel and starts its contact
 * editor.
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
import com.renlenor.mybuilder.features.samples.viewmodels.ContactViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel.Recipient
import com.renlenor.mybuilder.features.samples.viewmodels.VerifyViewModel

/**
 * The backend could not verify the recipient's address: the user edits the contact, or sends to the address as
 * it is.
 */
class VerifyInfoFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_verify_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateMenu(view, LocalizationManager.translate(getString(R.string.verify_address)))
        val model = ViewModelProviders.of(activity!!).get(VerifyViewModel::class.java)
        val contactModel = ViewModelProviders.of(activity!!).get(ContactViewModel::class.java)
        // Without a recipient the method returns early, so neither button gets a listener.
        val recipient = arguments?.getParcelable<Recipient>(RECIPIENT) ?: return
        view.findViewById<TextView>(R.id.verify_info_text).text =
                LocalizationManager.translate(getString(R.string.verify_unable)) + "\n" + recipient.address?.formattedAddress
        view.findViewById<TextView>(R.id.verify_keep).apply {
            text = LocalizationManager.translate(getString(R.string.verify_keep))
            // Keeping passes the unchanged recipient to finish, as on VerifyAddressFragment.
            setOnClickListener { model.finish(recipient) }
        }
        view.findViewById<TextView>(R.id.verify_edit).apply {
            text = LocalizationManager.translate(getString(R.string.verify_edit))
            setOnClickListener {
                // editContact receives only this fragment, so the recipient is handed over first
                // through the shared ContactViewModel.
                contactModel.selectRecipient(recipient)
                contactModel.editContact(this@VerifyInfoFragment)
            }
        }
    }

    companion object {
        const val CONTACT_ID = "contact_id"
        const val RECIPIENT = "recipient"
        const val SAMPLE_KEY = "sample_extra"

        @JvmStatic
        fun newInstance(contactId: String, recipient: Recipient, sampleKey: String?) = VerifyInfoFragment().apply {
            arguments = Bundle().apply {
                putString(CONTACT_ID, contactId)
                putParcelable(RECIPIENT, recipient)
                putString(SAMPLE_KEY, sampleKey)
            }
        }
    }
}
