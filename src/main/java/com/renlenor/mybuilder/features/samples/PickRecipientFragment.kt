/*
 * Contact picker screen of the send-sample flow. A ContactsPresenter loads contacts again each
 * time the activity-scoped ContactsFilterViewModel emits a filter, and RecipientsAdapter shows
 * them. A tap hands the contact's id to the activity-scoped ContactsPickerViewModel, whose state
 * returns through showState as a toast or as a move to ChooseAddressFragment. Every navigation
 * goes through the host activity, used as an ItemClickListener of fragments. The presenter lives
 * only as long as the view: it is made and attached in onViewCreated and detached in
 * onDestroyView.
 */
package com.renlenor.mybuilder.features.samples

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.features.people_feed.contracts.ContactsMvpContract
import com.renlenor.mybuilder.features.people_feed.presenters.ContactsPresenter
import com.renlenor.mybuilder.features.samples.adapters.RecipientsAdapter
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsFilterViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel.PickerState
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel.Recipient
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.utils.ErrorType

/**
 * Picks a recipient among the local contacts, as the contacts filter narrows them (the filter screen opens from
 * here). The picker's rules say whether a contact can be sent the sample; one that can goes on to the address
 * verification.
 */
class PickRecipientFragment : BaseFragment(), ContactsMvpContract.View, ItemClickListener.OnOneClickListener<Recipient> {

    private lateinit var presenter: ContactsPresenter
    private lateinit var pickerModel: ContactsPickerViewModel
    private lateinit var filterModel: ContactsFilterViewModel
    /**
     * Holds the host activity when it implements the listener, otherwise null; every navigation
     * call goes through ?., so without it taps and buttons do nothing.
     */
    private var onItemClick: ItemClickListener.OnOneClickListener<Fragment>? = null
    private val adapter = RecipientsAdapter(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? yields null instead of throwing for an activity of another type; the type argument
        // is erased at runtime, hence the unchecked suppression.
        @Suppress("UNCHECKED_CAST")
        onItemClick = activity as? ItemClickListener.OnOneClickListener<Fragment>
    }

    override fun onDetach() {
        super.onDetach()
        // Dropped so the fragment keeps no reference to the activity after it leaves.
        onItemClick = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both models come from the activity, so this screen shares them with SendSampleFragment
        // and the filter screen: the filter chosen there and the recipients set there are what
        // this picker sees. activity!! holds because onCreate runs after onAttach.
        pickerModel = ViewModelProviders.of(activity!!).get(ContactsPickerViewModel::class.java)
        filterModel = ViewModelProviders.of(activity!!).get(ContactsFilterViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pick_recipient, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateMenu(view, LocalizationManager.translate(getString(R.string.recipient)))
        view.findViewById<RecyclerView>(R.id.contacts_recyclerview).layoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.contacts_recyclerview).adapter = adapter
        adapter.setMode(RecipientsAdapter.State.INITIAL_WITH_CONTACT)
        view.findViewById<TextView>(R.id.filter_button).apply {
            text = LocalizationManager.translate(getString(R.string.news_filter))
            // The filter screen opens through the host; its choice comes back through filterModel,
            // not as a result.
            setOnClickListener { onItemClick?.onItemClicked(ContactsFilterFragment.newInstance()) }
        }
        // The presenter answers through the ContactsMvpContract.View callbacks below, of which
        // only setContacts and showError act.
        presenter = ContactsPresenter(this)
        presenter.attachView(this)
        // LiveData delivers the filter's current value, if any, once the view starts, and every
        // change after that. Each delivery reloads contacts with a null first argument and that
        // filter, and the answer arrives in setContacts.
        filterModel.state.observe(viewLifecycleOwner, Observer { filter -> presenter.getContacts(null, filter) })
        // Picker states, caused by taps on this list, arrive in showState.
        pickerModel.getState().observe(viewLifecycleOwner, Observer { state -> showState(state) })
    }

    override fun onDestroyView() {
        // Detached as the view goes away; the next onViewCreated builds and attaches a new
        // presenter.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onItemClicked(item: Recipient?): Boolean {
        // A null item, or a recipient without an id, is ignored. Otherwise the picker applies its
        // rules to that id and answers through the state observed in onViewCreated. The tap always
        // counts as handled.
        item?.id?.let { pickerModel.selectContactId(it) }
        return true
    }

    /** Why a contact can't be sent the sample, or the choice of address when it has several. */
    private fun showState(state: PickerState?) {
        // Each rejection becomes a toast text. For MissingInfo with two entries, the text is the
        // missing-info message, a space, then the two translated names separated by ", ".
        // ShowAddresses, any other state and null yield null, and the elvis return then skips both
        // the toast and the reset.
        val message = when (state) {
            is PickerState.MissingInfo -> translate(R.string.contact_missing_info) + " " +
                    state.state.joinToString(", ") { translate(it.textResource) }
            is PickerState.IncorrectCountry -> translate(R.string.contact_wrong_country)
            is PickerState.ContactExists -> translate(R.string.contact_already_chosen)
            is PickerState.AddressReturnSame -> translate(R.string.contact_return_address)
            is PickerState.ShowAddresses -> {
                // A contact with several addresses moves on to ChooseAddressFragment for that
                // contact id, with no toast.
                onItemClick?.onItemClicked(ChooseAddressFragment.newInstance(state.contactId))
                null
            }
            else -> null
        } ?: return
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        // Reached only after a rejection toast; the address-choice state is never reset here.
        pickerModel.resetState()
    }

    /**
     * Looks up the Android string, then passes it through LocalizationManager, as every label on
     * this screen does.
     */
    private fun translate(id: Int) = LocalizationManager.translate(getString(id))

    override fun setContacts(contacts: List<ContactDetail>, deviceContacts: Boolean, nameFirst: Boolean) {
        // Each ContactDetail is wrapped as a Recipient and the result replaces the adapter's list;
        // the device and name-order flags play no part here.
        adapter.setRecipients(contacts.map { Recipient(it) })
    }

    override fun showError(errorType: ErrorType) {
        // The toast shows the error type's own toString text.
        Toast.makeText(context, errorType.toString(), Toast.LENGTH_SHORT).show()
    }

    /**
     * The contract's remaining callbacks have nothing to show on this screen and do nothing.
     */
    override fun showProgress(show: Boolean, filtering: Boolean) {}
    override fun setRefreshing(refreshing: Boolean) {}
    override fun requestPermission(autosync: Boolean) {}
    override fun showPermissionsRequired(show: Boolean) {}
    override fun setContactsMissingInfo(contactsMissingInfo: Set<String>) {}
    override fun showMissingInfo(contactId: String) {}
    override fun playRefreshSound() {}
    override fun refreshAdapter(position: Int, contact: ContactDetail) {}
    override fun showSyncDecision(show: Boolean, showNotNow: Boolean) {}
    override fun showDataPolicy(autosync: Boolean) {}
    override fun startSelectActivity() {}
    override fun switchTabs() {}
    override fun showContactUpdated(contactName: String) {}
    override fun showContacts(show: Boolean, search: Boolean, filter: Boolean) {}
    override fun goBackToLaunchSteps() {}
    override fun isSwipeStart(): Boolean = false

    companion object {
        @JvmStatic
        fun newInstance() = PickRecipientFragment()
    }
}
