/*
 * All data work happens in ContactsPresenter; this fragment forwards user actions to it and
 * implements the callbacks it answers with. The list reloads through getContacts with the current
 * search text and the presenter's filter state whenever the tab, the search text or the filter
 * changes, or when the fragment is shown again. Syncing needs READ_CONTACTS: a grant repeats
 * requestSync, a refusal is reported, and the picker's chosen ids come back through
 * onActivityResult. Polling for the end of a sync starts once per view, when the fragment is both
 * resumed and visible.
 */
package com.renlenor.mybuilder.features.people_feed

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.SoundEffectConstants
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.features.launch_steps.LaunchStepsFragment
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep
import com.renlenor.mybuilder.features.people_feed.adapters.ContactsAdapter
import com.renlenor.mybuilder.features.people_feed.contracts.ContactsMvpContract
import com.renlenor.mybuilder.features.people_feed.presenters.ContactsPresenter
import com.renlenor.mybuilder.utils.ErrorType

import kotlinx.android.synthetic.main.fragment_people.*

/**
 * The People tab: the user's contact book (ContactsPresenter) with All/Hot/Cold tabs, search and a filter. A swipe
 * right files a contact as Hot, left as Cold; each row uploads or refreshes its contact. It asks how to sync the
 * device's contacts (all, selected, not now) after the data policy is agreed, opens the contact picker
 * (ContactsSelectActivity) and adds what was picked, and reloads once a sync ends.
 */
class ContactsFragment : BaseFragment(), ContactsMvpContract.View {

    private lateinit var presenter: ContactsPresenter
    private lateinit var adapter: ContactsAdapter
    private var polling = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_people, container, false)
        updateMenu(view, LocalizationManager.translate(getString(R.string.people)))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new presenter for each view, detached in onDestroyView; polling is reset so the new
        // view starts watching again.
        presenter = ContactsPresenter(this)
        presenter.attachView(this)
        polling = false

        // A positive apiContactId means the contact is already on the server, so the row refreshes
        // it; otherwise it is uploaded along with its row position.
        adapter = ContactsAdapter { contact, position ->
            if (contact.apiContactId > 0) presenter.updateApiContact(contact.id.toString())
            else presenter.uploadContactToServer(contact.id.toString(), position)
        }
        rvContacts.layoutManager = LinearLayoutManager(context)
        rvContacts.adapter = adapter
        // Swipes only, no drag: onMove refuses every move, and each swipe becomes a folder change
        // through swipe().
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            override fun onMove(rv: RecyclerView, vh: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                swipe(viewHolder.adapterPosition, direction == ItemTouchHelper.RIGHT)
            }
        }).attachToRecyclerView(rvContacts)

        // The tab ids map to the presenter's tab numbers: All 0, Hot 1, Cold 2, and any other id
        // counts as All.
        rgTabs.setOnCheckedChangeListener { _, checkedId ->
            presenter.setTab(
                when (checkedId) {
                    R.id.rbHot -> 1
                    R.id.rbCold -> 2
                    else -> 0
                }
            )
            reload()
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit reruns the query at once with the current filter; nothing waits
                // between keystrokes.
                presenter.getContacts(s.toString(), presenter.getState())
            }
        })
        spFilter.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_item,
            resources.getStringArray(R.array.people_filters).map { LocalizationManager.translate(it) }
        )
        spFilter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                // Spinner positions map to filters: 0 is all, 1 requests, 2 all with email, 3 all
                // with address.
                val filter = when (position) {
                    1 -> ContactsFilter.Requests()
                    2 -> ContactsFilter.All(email = true)
                    3 -> ContactsFilter.All(address = true)
                    else -> ContactsFilter.All()
                }
                // A spinner fires onItemSelected when it is first laid out. Comparing the type and
                // both flags with the current state skips a reload when nothing changed, e.g.
                // position 0 while the state is already All().
                if (filter.javaClass != presenter.getState().javaClass || filter.email != presenter.getState().email
                    || filter.address != presenter.getState().address)
                    presenter.getContacts(presenter.searchString, filter)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        srlRefresh.setOnRefreshListener { presenter.refreshContacts(true) }
        bSync.setOnClickListener { presenter.requestSync() }
        bPermission.setOnClickListener { presenter.requestSync() }
        // Both sync choices pass through the data policy dialog first: true means all contacts,
        // false the picker.
        bSyncAllContacts.setOnClickListener { presenter.showDataPolicy(true) }
        bSyncSelect.setOnClickListener { presenter.showDataPolicy(false) }
        bSyncNotNow.setOnClickListener { presenter.syncNotNow() }
    }

    override fun onResume() {
        super.onResume()
        // Loads the list the first time and again when the sort order was changed meanwhile.
        presenter.refreshContacts()
        // A tab that is not shown is resumed too, so polling waits until it is visible;
        // setUserVisibleHint covers showing it later.
        if (userVisibleHint) startPolling()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed) {
            // Shown again (a tab switch does not resume it): the settings tab may have changed the
            // sort order or unhidden contacts meanwhile.
            reload()
            startPolling()
        }
    }

    /** Watches the sync services once the tab is shown, so the list reloads when a sync ends. */
    private fun startPolling() {
        // The flag makes initContacts run only once per view, however often onResume and
        // setUserVisibleHint both reach this.
        if (!polling) {
            polling = true
            presenter.initContacts()
        }
    }

    private fun reload() {
        presenter.getContacts(presenter.searchString, presenter.getState())
    }

    /** A swipe of the row at position: right files it as Hot, left as Cold. */
    fun swipe(position: Int, hot: Boolean) {
        // A swiped row whose item is gone reports NO_POSITION (-1) or a stale index; both fail the
        // range test and are ignored.
        if (position !in adapter.contacts.indices) return
        val contact = adapter.contacts[position]
        // The row springs back; refreshAdapter shows the new folder.
        adapter.notifyItemChanged(position)
        presenter.swipeContact(contact.folders, contact.id.toString(), hot, position)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a picker result with SYNC_STATUS adds contacts, and a missing id list adds nothing.
        if (requestCode == SELECT_CONTACTS && resultCode == ContactsSelectActivity.SYNC_STATUS) {
            presenter.addContacts(data?.getStringArrayListExtra(ContactsSelectActivity.EXTRA_SYNC_IDS) ?: emptyList())
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != PERMISSION_CONTACTS) return
        // An interrupted request returns an empty grant array, which counts as denied; a grant
        // repeats requestSync now that access exists.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            presenter.requestSync()
        } else {
            presenter.syncDeniedPermissions()
        }
    }

    override fun onDestroyView() {
        // Detached before the view is torn down; the ?. view accesses below do nothing once the
        // layout is gone.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun showProgress(show: Boolean, filtering: Boolean) {
        pbProgress?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setRefreshing(refreshing: Boolean) {
        srlRefresh?.isRefreshing = refreshing
    }

    override fun showError(errorType: ErrorType) {
        srlRefresh?.isRefreshing = false
        // The message is the translated error word followed by the string form of errorType.
        toast(LocalizationManager.translate(getString(R.string.error)) + ": " + errorType)
    }

    override fun requestPermission(autosync: Boolean) {
        requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), PERMISSION_CONTACTS)
    }

    override fun showPermissionsRequired(show: Boolean) {
        llPermission?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setContactsMissingInfo(contactsMissingInfo: Set<String>) {
        adapter.setMissingInfo(contactsMissingInfo)
    }

    override fun setContacts(contacts: List<ContactDetail>, deviceContacts: Boolean, nameFirst: Boolean) {
        // A new list also ends a running pull-to-refresh.
        srlRefresh?.isRefreshing = false
        adapter.setContacts(contacts, nameFirst)
        // Without auto sync the device contacts are added by hand.
        bSync?.text = LocalizationManager.translate(getString(if (deviceContacts) R.string.people_add else R.string.sync))
    }

    override fun showMissingInfo(contactId: String) {
        toast(LocalizationManager.translate(getString(R.string.people_missing_info)))
    }

    override fun playRefreshSound() {
        // A click sound on the fragment's view; nothing plays once the view is gone.
        view?.playSoundEffect(SoundEffectConstants.CLICK)
    }

    override fun refreshAdapter(position: Int, contact: ContactDetail) {
        adapter.update(position, contact)
    }

    override fun showSyncDecision(show: Boolean, showNotNow: Boolean) {
        llSyncDecision?.visibility = if (show) View.VISIBLE else View.GONE
        bSyncNotNow?.visibility = if (showNotNow) View.VISIBLE else View.GONE
    }

    override fun showDataPolicy(autosync: Boolean) {
        // Cancel closes the dialog without starting any sync; agreeing runs syncAll or syncSelect,
        // according to the button that opened the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle(LocalizationManager.translate(getString(R.string.people_data_policy_title)))
            .setMessage(LocalizationManager.translate(getString(R.string.people_data_policy)))
            .setPositiveButton(LocalizationManager.translate(getString(R.string.people_agree))) { _, _ ->
                if (autosync) presenter.syncAll() else presenter.syncSelect()
            }
            .setNegativeButton(LocalizationManager.translate(getString(R.string.cancel)), null)
            .show()
    }

    override fun startSelectActivity() {
        // The SELECT_CONTACTS code (7) lets onActivityResult tell the picker's result apart.
        startActivityForResult(Intent(context, ContactsSelectActivity::class.java), SELECT_CONTACTS)
    }

    override fun switchTabs() {
        rgTabs?.visibility = View.VISIBLE
    }

    override fun showContactUpdated(contactName: String) {
        toast(LocalizationManager.translate(getString(R.string.people_updated)) + ": " + contactName)
    }

    override fun showContacts(show: Boolean, search: Boolean, filter: Boolean) {
        // show is true for an empty result
        rvContacts?.visibility = if (show) View.GONE else View.VISIBLE
        // The empty text prefers the search message, then the filter one: with both search and
        // filter true it shows people_no_results.
        tvEmpty?.visibility = if (show) View.VISIBLE else View.GONE
        tvEmpty?.text = LocalizationManager.translate(
            getString(
                when {
                    search -> R.string.people_no_results
                    filter -> R.string.people_no_filter_results
                    else -> R.string.people_empty
                }
            )
        )
    }

    override fun goBackToLaunchSteps() {
        // The launch steps chain a PEOPLE result into the swipe screen, handing on the step to mark.
        activity?.setResult(LaunchStepsFragment.PEOPLE,
            Intent().putExtra(EXTRA_STEP, arguments?.getParcelable<LaunchStep>(EXTRA_STEP)))
        activity?.finish()
    }

    // Missing arguments or a missing key give false.
    override fun isSwipeStart(): Boolean = arguments?.getBoolean(ARGS_SWIPE_FLAG) ?: false

    private fun toast(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }

    companion object {
        /**
         * Request codes for the picker and for the READ_CONTACTS request; the two keys are the
         * ones ContactsActivity passes on from its extras.
         */
        const val SELECT_CONTACTS = 7
        const val PERMISSION_CONTACTS = 8
        const val ARGS_SWIPE_FLAG = "args_swipe_flag"
        const val EXTRA_STEP = "launch_step_extra"

        @JvmStatic
        fun newInstance(): ContactsFragment = ContactsFragment()
    }
}
