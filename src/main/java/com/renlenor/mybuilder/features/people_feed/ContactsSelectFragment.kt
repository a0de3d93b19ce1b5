/*
 * Shows device contacts, either all of them or one group's members, so the user can pick which
 * ones to sync, and lets the user search them. Arguments set in newInstance pick the group;
 * onCreateView builds and attaches a presenter, and onResume asks it for contacts. The presenter
 * answers through setContacts, showEmpty, showError and showProgress. Row taps go into a
 * ContactsSelectViewModel scoped to the host activity, and its users LiveData feeds the checked
 * state back to the adapter. The model must exist before any row callback fires, and the presenter
 * and the search subscription are released in onDestroyView.
 */
package com.renlenor.mybuilder.features.people_feed

import android.app.ProgressDialog
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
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
import com.renlenor.mybuilder.data.managers.AnalyticsManager
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.app_launch.FooterPolicy
import com.renlenor.mybuilder.features.people_feed.adapters.ContactsSelectAdapter
import com.renlenor.mybuilder.features.people_feed.contracts.ContactsSelectMvpContract
import com.renlenor.mybuilder.features.people_feed.presenters.ContactsSelectPresenter
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.ui.recycler.VerticalSpaceItemDecoration

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.fragment_contacts_select.*

import java.util.concurrent.TimeUnit

class ContactsSelectFragment : FooterPolicyFragment(), ContactsSelectMvpContract.View {

    /**
     * A new presenter is built in each onCreateView, so it is null until the first view exists.
     */
    private var mPresenter: ContactsSelectPresenter? = null
    private var mAdapter: ContactsSelectAdapter? = null
    /**
     * Null means all device contacts; a value switches the adapter into group mode and is passed
     * to deleteUser, syncGroup and deleteGroup.
     */
    private var mGroupId: String? = null
    private var mGroupTitle: String? = null
    private var mDisposable: Disposable? = null
    /**
     * Set in onCreate, which runs before the view and its adapter callbacks exist.
     */
    private lateinit var model: ContactsSelectViewModel
    private var onItemClick: ItemClickListener.OnOneClickListener<Fragment>? = null
    private var dialog: ProgressDialog? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only set when the host activity implements the listener; otherwise onItemClick stays
        // null and the groups tap does nothing.
        if (activity is ItemClickListener.OnOneClickListener<*>)
            @Suppress("UNCHECKED_CAST")
            onItemClick = activity as ItemClickListener.OnOneClickListener<Fragment>?
    }

    override fun onDetach() {
        super.onDetach()
        onItemClick = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity rather than the fragment, so selections outlive this fragment and
        // are shared with other fragments of the same activity.
        model = ViewModelProviders.of(activity!!).get(ContactsSelectViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_contacts_select, container, false)
        setHasOptionsMenu(true)
        mPresenter = ContactsSelectPresenter(context!!)
        mPresenter?.attachView(this)
        mGroupId = arguments?.getString("extra_group")
        mGroupTitle = arguments?.getString("extra_title")

        // Falls back to the localized device-sync string when no title argument was supplied.
        updateMenu(view, LocalizationManager.translate(mGroupTitle ?: getString(R.string.contacts_sync_device)))

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records the sync decision with auto-sync on and "not now" cleared, then leaves through
        // the activity's back handling; the cast requires the host to be ContactsSelectActivity.
        bSyncAll.setOnClickListener {
            AnalyticsManager.contactsSyncAll()
            AppConfigManager.getInstance().setContactsSyncDecided(true)
            AppConfigManager.getInstance().setContactsAutoSync(true)
            AppConfigManager.getInstance().setContactsSyncNotNow(false)
            (activity as ContactsSelectActivity).onBackPressed()
        }
        initFooter(view)
        initRecycler()
    }

    override fun initFooter(view: View) {
        footerPolicy = FooterPolicy()
        footerPolicy?.initFooter(null, activity!!, view, null, true)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the list, for example after the user returns from
        // opening a contact in another app.
        mPresenter?.getContacts(null, mGroupId)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_contacts_select, menu)

        val searchItem = menu.findItem(R.id.action_search)

        if (searchItem != null) {
            val searchView = searchItem.actionView as SearchView

            // Consume the close event so the search view stays expanded
            searchView.setOnCloseListener {
                true
            }

            searchView.setOnSearchClickListener { }

            val textView = searchView.findViewById<View>(R.id.search_src_text) as EditText
            textView.hint = LocalizationManager.translate(getString(R.string.search))

            val searchPlate = searchView.findViewById<View>(R.id.search_plate)

            searchPlate.setBackgroundColor(
                    ContextCompat.getColor(context!!, android.R.color.transparent)
            )

            // skipInitialValue avoids a query for the starting empty text, and debounce waits for
            // 300 ms without typing, so quickly typing "a" then "ab" sends one query for "ab".
            mDisposable = RxSearchView.queryTextChanges(searchView)
                    .skipInitialValue()
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Search queries are sent with a null group id, so they are not limited to
                        // mGroupId.
                        mPresenter!!.getContacts(it.toString(), null)
                    }

            val searchManager = context!!.getSystemService(Context.SEARCH_SERVICE) as SearchManager
            searchView.setSearchableInfo(searchManager.getSearchableInfo(activity!!.componentName))
        }
    }

    private fun initRecycler() {
        recycler_view_contacts.layoutManager = LinearLayoutManager(context)
        recycler_view_contacts.setHasFixedSize(true)

        recycler_view_contacts.addItemDecoration(VerticalSpaceItemDecoration(1))

        mAdapter = ContactsSelectAdapter()
        recycler_view_contacts.adapter = mAdapter

        // Must run before setData so the adapter builds its rows in group mode.
        if (mGroupId != null)
            mAdapter?.setHasGroup()

        mAdapter?.setListeners(
                object : ItemClickListener.OnClickListener<String> {
                    override fun onItemCounted(item: String) {
                        model.addUser(item)
                    }
                },

                object : ItemClickListener.OnClickListener<String> {
                    override fun onItemCounted(item: String) {
                        model.deleteUser(item, mGroupId)
                    }
                },

                object : ItemClickListener.OnClickListener<Boolean> {
                    // True syncs the whole group and false removes it; the list is then reloaded
                    // so rows match the model.
                    override fun onItemCounted(item: Boolean) {
                        if (item)
                            model.syncGroup(mGroupId)
                        else
                            model.deleteGroup(mGroupId)

                        mPresenter?.getContacts(null, mGroupId)
                    }
                },

                object : ItemClickListener.OnClickListener<String> {
                    override fun onItemCounted(item: String) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        // Appends the item to the contacts content URI, so the item serves as a
                        // contact path segment.
                        intent.data = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, item)

                        // The intent is only started when some app can handle it, which avoids
                        // ActivityNotFoundException.
                        if (intent.resolveActivity(context!!.packageManager) != null) {
                            startActivity(intent)
                        }
                    }
                },

                object : ItemClickListener.OnSimpleClickListener {
                    override fun onClick() {
                        // Passes a new groups fragment to the host activity, which decides how to
                        // show it.
                        onItemClick?.onItemClicked(ContactsGroupsFragment())
                    }
                }
        )
    }

    override fun showError(error: Throwable) {
        Toast.makeText(context, LocalizationManager.translate(getString(R.string.error)) + ": " + error, Toast.LENGTH_LONG).show()
    }

    /**
     * Each true call builds a new dialog and keeps only the newest one in dialog, so a false call
     * dismisses only that one.
     */
    override fun showProgress(show: Boolean) {
        if (show){
            dialog = ProgressDialog(activity)
            dialog?.setMessage(LocalizationManager.translate(getString(R.string.sync)))
            dialog?.show()
        } else {
            dialog?.dismiss()
        }
    }

    override fun setContacts(lstData: List<Contact>) {
        // Called with a non-empty result, this undoes what showEmpty did by hiding the empty
        // container and showing the list.
        rlEmptyContainer.gone()
        recycler_view_contacts.show()

        mAdapter?.setData(lstData)

        if (mGroupId == null)
            // The observer is tied to this fragment's lifecycle, so LiveData delivers the current
            // selection right away while the fragment is started; a null value becomes an empty
            // set.
            model.users.observe(
                    this,
                    Observer<HashSet<String>> {
                        mAdapter?.setSelected(it ?: emptySet())
                    })
        else
            model.users.observe(
                    this,
                    Observer<HashSet<String>> {
                        mAdapter?.setSelected(it ?: emptySet())
                    })
    }

    override fun showEmpty() {
        recycler_view_contacts.gone()
        rlEmptyContainer.show()
        // Joins two translated strings with a single space.
        tvEmptyLabel.text = LocalizationManager.translate(getString(R.string.contacts_sync_done)) + " " +
                LocalizationManager.translate(getString(R.string.swipe_check_back_later))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing the search stream and detaching the presenter keeps late results from reaching
        // views that no longer exist.
        mDisposable?.dispose()
        mPresenter?.detachView()
    }

    companion object {
        /**
         * The argument keys must match the ones onCreateView reads, or the group id and title come
         * back null.
         */
        fun newInstance(id: String, title: String): ContactsSelectFragment{
            val fragment = ContactsSelectFragment()

            val args = Bundle()
            args.putString("extra_group", id)
            args.putString("extra_title", title)
            fragment.arguments = args

            return fragment
        }
    }
}
