/*
 * Lists contact groups and lets the user switch syncing on or off for each group or for all of
 * them. The presenter loads the groups when the fragment resumes and again for each search query,
 * and it reports back through the contract's view methods (setGroups, showEmpty, showProgress).
 * Which groups are checked comes from a ContactsSelectViewModel shared with the host activity, and
 * the adapter's toggles write sync and delete calls into it. Tapping a group builds a
 * ContactsSelectFragment and hands it to the host activity to display. The presenter is created
 * and attached in onCreateView, before onResume asks it for groups.
 */
package com.renlenor.mybuilder.features.people_feed

import android.app.ProgressDialog
import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.people_feed.adapters.ContactsGroupsAdapter
import com.renlenor.mybuilder.features.people_feed.contracts.ContactsGroupsMvpContract
import com.renlenor.mybuilder.features.people_feed.presenters.ContactsGroupsPresenter
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.ui.recycler.VerticalSpaceItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.fragment_contacts_groups.*

import java.util.Collections
import java.util.concurrent.TimeUnit

class ContactsGroupsFragment : BaseFragment(), ContactsGroupsMvpContract.View {

    private var adapter: ContactsGroupsAdapter? = null
    private lateinit var presenter: ContactsGroupsPresenter
    /**
     * This is set only when the host activity implements the one-click listener; while it is null,
     * tapping a group does nothing.
     */
    private var onItemClick: ItemClickListener.OnOneClickListener<Fragment>? = null
    private lateinit var model: ContactsSelectViewModel
    private var dialog: ProgressDialog? = null
    private var disposable: Disposable? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Generic type arguments are erased at runtime, so the check can only test the
        // star-projected type, and the cast to the Fragment variant is unchecked.
        if (activity is ItemClickListener.OnOneClickListener<*>) {
            onItemClick = activity as ItemClickListener.OnOneClickListener<Fragment>
        }
    }

    override fun onDetach() {
        super.onDetach()
        onItemClick = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the activity rather than to the fragment, so the host
        // activity's own lookup returns this same instance and its selection state.
        model = ViewModelProviders.of(activity!!)[ContactsSelectViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_contacts_groups, container, false)
        setHasOptionsMenu(true)
        presenter = ContactsGroupsPresenter(context!!)
        // The presenter is attached here, before onResume, so the getGroups call made there has a
        // view to report to.
        presenter.attachView(this)

        updateMenu(view, LocalizationManager.translate(getString(R.string.contacts_sync_groups)))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
    }

    override fun onResume() {
        super.onResume()
        // Reloads with no query every time the fragment comes back to the foreground, for example
        // after Back pops a group's contact list.
        presenter.getGroups(null)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_contacts_select, menu)
        val searchItem = menu.findItem(R.id.action_search)
        if (searchItem != null) {
            val searchView = searchItem.actionView as SearchView
            // Returning true consumes the close event, so the SearchView neither clears nor
            // collapses itself.
            searchView.setOnCloseListener { true }
            searchView.setOnSearchClickListener { }
            val searchText = searchView.findViewById<EditText>(R.id.search_src_text)
            searchText.hint = LocalizationManager.translate(getString(R.string.search))
            val searchPlate = searchView.findViewById<View>(R.id.search_plate)
            searchPlate.setBackgroundColor(ContextCompat.getColor(context!!, android.R.color.transparent))
            // skipInitialValue drops the query emitted on subscription, so it does not repeat the
            // unfiltered load from onResume. debounce waits for 300 ms without typing, so typing
            // "abc" quickly gives a single getGroups("abc"). observeOn moves back to the main
            // thread because debounce emits on a background scheduler.
            disposable = RxSearchView.queryTextChanges(searchView)
                    .skipInitialValue()
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { presenter.getGroups(it.toString()) }
            val searchManager = context!!.getSystemService(Context.SEARCH_SERVICE) as SearchManager
            // Connects the SearchView to the host activity's searchable configuration.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(activity!!.componentName))
        }
    }

    private fun initRecycler() {
        recycler_view.layoutManager = LinearLayoutManager(context)
        recycler_view.setHasFixedSize(true)
        recycler_view.addItemDecoration(VerticalSpaceItemDecoration(1))

        adapter = ContactsGroupsAdapter()
        recycler_view.adapter = adapter
        // Tapping a group opens its contacts. The sync-all toggle and each group's toggle write
        // the choice straight to the shared view model: checked means sync and unchecked means
        // delete.
        adapter?.setListeners(object : ItemClickListener.OnTwoClickListener<String, String> {
            override fun onItemClicked(groupId: String, groupName: String): Boolean {
                // The group id and name go into ContactsSelectFragment.newInstance, and the host
                // activity swaps the new fragment into view.
                onItemClick?.onItemClicked(ContactsSelectFragment.newInstance(groupId, groupName))
                return false
            }
        }, onSyncAllClicked = { isChecked ->
            if (isChecked) {
                model.syncAllGroups()
            } else {
                model.deleteAllGroups()
            }
            return@setListeners true
        }, onSyncClick = { id, isChecked ->
            if (isChecked) {
                model.syncGroup(id)
            } else {
                model.deleteGroup(id)
            }
            return@setListeners true
        })
    }

    override fun showProgress(show: Boolean) {
        if (show) {
            // A new dialog is built on every show, and hiding dismisses the one most recently
            // shown.
            dialog = ProgressDialog(activity)
            dialog?.setMessage(LocalizationManager.translate(getString(R.string.sync)))
            dialog?.show()
        } else {
            dialog?.dismiss()
        }
    }

    override fun setGroups(groups: List<Group>) {
        adapter?.setData(groups)
        // The group list comes from the presenter, while the checked set comes from the view
        // model; a null set is shown as nothing selected.
        model.groups.observe(this, Observer { selectGroups ->
            adapter?.setSelected(selectGroups ?: Collections.emptySet())
        })
    }

    override fun showEmpty() {
        Toast.makeText(context, "Empty for now", Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops search queries from reaching the presenter after it is detached on the
        // next line.
        disposable?.dispose()
        presenter.detachView()
    }

}
