/*
 * Lets the user pick where a sample goes for one contact, loaded from ContactsDbHelper by the id
 * in the fragment's arguments. Choices go to the activity-scoped ContactsPickerViewModel, and the
 * fragment reacts to the model's state. A rejected return address shows an error under the list;
 * an accepted address moves on to the email step.
 */
package com.renlenor.mybuilder.features.samples

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.samples.adapters.ContactDetailsAdapter
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel.PickerState
import com.renlenor.mybuilder.interfaces.ItemClickListener

/**
 * For a contact with several addresses or emails: the user picks the address the sample goes to, then the email.
 */
class ChooseAddressFragment : BaseFragment() {

    private lateinit var pickerModel: ContactsPickerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the selection reaches the activity and any other fragment
        // that uses the same model.
        pickerModel = ViewModelProviders.of(activity!!).get(ContactsPickerViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_choose_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateMenu(view, LocalizationManager.translate(getString(R.string.address)))
        // An unknown or missing id leaves the screen with its title but an empty list.
        val contact = ContactsDbHelper.getContactById(arguments?.getString(CONTACT_ID)) ?: return
        // Tapping an email selects it directly; tapping an address asks the model to select the
        // address, and the model then decides the email step.
        val adapter = ContactDetailsAdapter(ItemClickListener.OnClickListener { email ->
            pickerModel.selectContactEmail(contact, email)
        }, ItemClickListener.OnOneClickListener { address ->
            pickerModel.selectContactAddressAndEmail(contact, address)
            true
        })
        view.findViewById<RecyclerView>(R.id.details_recyclerview).layoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.details_recyclerview).adapter = adapter
        adapter.setAddressesData(contact.fullAddressesForAdapter)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not receive states twice. A contact with a single email skips the
        // email list, and whateverEmail is selected at once.
        pickerModel.getState().observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is PickerState.AddressReturnSame -> adapter.setAddressError(
                        LocalizationManager.translate(getString(R.string.contact_return_address)))
                is PickerState.ShowEmails -> if (contact.emailAddresses.size > 1) adapter.setEmailsData(contact.emailAddresses)
                else pickerModel.selectContactEmail(contact, contact.whateverEmail)
                else -> Unit
            }
        })
    }

    companion object {
        private const val CONTACT_ID = "contact_id"

        @JvmStatic
        fun newInstance(contactId: String?) = ChooseAddressFragment().apply {
            arguments = Bundle().apply { putString(CONTACT_ID, contactId) }
        }
    }
}
