/*
 * Fragment with two lists: sample choices above, email and address toggles below. Both lists are
 * backed by a ContactsFilterViewModel scoped to the host activity. The adapters are built only
 * when the model publishes a sample id. The model's samples and state are then observed into those
 * adapters. Clicks from either adapter go back to the model through setState. The OK menu item
 * leaves the screen without saving anything further.
 */
package com.renlenor.mybuilder.features.samples

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable.SPAN_INCLUSIVE_INCLUSIVE
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.features.samples.adapters.FilterContactsAdapter
import com.renlenor.mybuilder.features.samples.adapters.FilterSamplesAdapter
import com.renlenor.mybuilder.features.samples.data.Sample
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsFilterViewModel
import com.renlenor.mybuilder.interfaces.ItemClickListener

import kotlinx.android.synthetic.main.fragment_contacts_filter.*

class ContactsFilterFragment : BaseFragment(),
        ItemClickListener.OnOneClickListener<ContactsFilterFragment.SamplesAdapterSelect>,
        ItemClickListener.OnClickListener<ContactsFilterFragment.ContactsAdapterSelect> {

    // Scoped to the activity, not the fragment, so any other component asking the same activity
    // for this class shares its data.
    private lateinit var contactsFilterModel: ContactsFilterViewModel

    // Assigned only in initRecycler, so neither adapter exists until a non-null sample id has
    // arrived.
    private lateinit var filterAdapter: FilterSamplesAdapter
    private lateinit var contactsAdapter: FilterContactsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the fragment is not attached to an activity.
        val activity = activity!!

        contactsFilterModel = ViewModelProviders.of(activity).get(ContactsFilterViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_contacts_filter, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title is looked up through LocalizationManager rather than used as the raw resource
        // text.
        val title = LocalizationManager.translate(getString(R.string.news_filter))
        updateMenu(view, title)

        // Without this call onCreateOptionsMenu is never invoked, and the OK item never appears.
        setHasOptionsMenu(true)

        // The lists are built once the selected sample id is known; samples and state are observed afterwards
        contactsFilterModel.getSampleId().observe(
                viewLifecycleOwner,
                Observer {
                    // A null id leaves the current adapters in place; each non-null id builds a
                    // fresh pair that starts empty.
                    if (it != null) {
                        initRecycler(it)
                    }

                    // These observers are registered inside the sampleId observer, so they exist
                    // only after the adapters are built; each new sampleId value replaces the
                    // previous pair of observers.
                    contactsFilterModel.samples.removeObservers(viewLifecycleOwner)
                    contactsFilterModel.state.removeObservers(viewLifecycleOwner)
                    // Observing again also makes LiveData deliver its current value to the new
                    // observer, which fills the newly built adapter.
                    contactsFilterModel.samples.observe(
                            viewLifecycleOwner,
                            Observer {
                                if (it != null) {
                                    filterAdapter.addSamples(it)
                                }
                            }
                    )

                    contactsFilterModel.state.observe(
                            viewLifecycleOwner,
                            Observer {
                                if (it != null) {
                                    // One state value drives both lists: the samples adapter takes
                                    // it whole, the contacts adapter only its two flags.
                                    filterAdapter.setPosition(it)
                                    contactsAdapter.setSelection(
                                            it.email,
                                            it.address
                                    )
                                }
                            }
                    )
                }
        )
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_contacts_filter, menu)
        val item = menu.findItem(R.id.action_ok)

        // The OK label is translated first, so the colour span below covers the text that is
        // actually shown.
        val text = LocalizationManager.translate(getString(R.string.okay))

        val spannable = SpannableString(text)
        // The span runs from 0 to the full length, so the whole label takes the accent colour.
        // Color.parseColor throws IllegalArgumentException if ACCENT_COLOR() returns a string it
        // cannot parse.
        spannable.setSpan(
                ForegroundColorSpan(Color.parseColor(ThemeManager.ACCENT_COLOR())),
                0,
                spannable.length,
                SPAN_INCLUSIVE_INCLUSIVE
        )

        // The ?. skips the title if the menu resource has no action_ok item.
        item?.title = spannable
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_ok -> {
            // Each click is already passed to the model, so OK only navigates back.
            activity?.onBackPressed()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    private fun initRecycler(sampleId: Int) {
        // Fixed size tells RecyclerView that adapter changes do not resize the list view itself.
        recyclerview.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerview.setHasFixedSize(true)
        // The fragment is the click listener, and the sample id goes to the adapter.
        filterAdapter = FilterSamplesAdapter(this, sampleId).also {
            recyclerview.adapter = it
        }

        recyclerview_info.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerview_info.setHasFixedSize(true)
        contactsAdapter = FilterContactsAdapter(this).also {
            recyclerview_info.adapter = it
        }
    }

    fun showError(message: String) {
        // The message is appended after a space, e.g. translation "Error" and message "timeout"
        // give "Error timeout".
        val string = LocalizationManager.translate(getString(R.string.error)) + (" $message")

        Toast.makeText(
                context,
                string,
                Toast.LENGTH_SHORT
        ).show()
    }

    fun showEmpty() {
        val string = LocalizationManager.translate(getString(R.string.empty))

        Toast.makeText(
                context,
                string,
                Toast.LENGTH_SHORT
        ).show()
    }

    // Null items are ignored, but true is still returned in every case.
    override fun onItemClicked(item: SamplesAdapterSelect?): Boolean {
        if (item != null) {
            contactsFilterModel.setState(item)
        }

        return true
    }

    // Callback from the contacts adapter; the non-null selection goes to the model through
    // setState.
    override fun onItemCounted(item: ContactsAdapterSelect?) {
        if (item != null) {
            contactsFilterModel.setState(item)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = ContactsFilterFragment().apply {
            // The arguments bundle is empty, so the fragment relies entirely on the shared view
            // model for its data.
            arguments = Bundle()
        }
    }

    // Selected row position, with an optional sample that defaults to null.
    data class SamplesAdapterSelect(
            val selectPosition: Int,
            val sample: Sample? = null
    )

    // The on or off state of the email and address toggles.
    data class ContactsAdapterSelect(
            val email: Boolean,
            val address: Boolean
    )
}
