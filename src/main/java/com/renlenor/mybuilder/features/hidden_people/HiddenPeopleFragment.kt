/*
 * Lists hidden contacts from the contacts content provider through a cursor-backed HiddenAdapter
 * with sticky section headers. The adapter's two callbacks pass contact ids to unhide or delete,
 * which update each row through the provider. reload then re-runs the query, clears the checks and
 * refreshes the empty-state text. The cursor is the shared state: query produces it, reload swaps
 * it, and onDestroyView detaches it.
 */
package com.renlenor.mybuilder.features.hidden_people

import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.database.ContactsContentProvider
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.hidden_people.adapters.HiddenAdapter
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration

import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_hidden_people.*

/**
 * Hidden people (settings): the contacts filed in the Hidden folder, under A-Z headers of the People sort order,
 * each with a check box. Unhide takes the checked ones out of Hidden (here and on the backend); delete removes them
 * from the People list for good. Both ask for confirmation first.
 */
class HiddenPeopleFragment : BaseFragment() {

    // Kept so reload, showEmpty and onDestroyView can reach the cursor after binding.
    private var adapter: HiddenAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_hidden_people, container, false)
        updateMenu(view, LocalizationManager.translate(getString(R.string.hidden_people)))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both callbacks receive a list of contact ids and return true after acting on them.
        val hiddenAdapter = HiddenAdapter(context, query(),
            ItemClickListener.OnOneClickListener<List<String>> { ids -> unhide(ids); true },
            ItemClickListener.OnOneClickListener<List<String>> { ids -> delete(ids); true })
        hiddenAdapter.setIsInPickMode(true)
        adapter = hiddenAdapter
        rvHidden.layoutManager = LinearLayoutManager(context)
        rvHidden.adapter = hiddenAdapter
        // The sticky header decoration takes the adapter itself as the source of its headers.
        rvHidden.addItemDecoration(StickyRecyclerHeadersDecoration(hiddenAdapter))
        showEmpty()
    }

    private fun query(): Cursor? {
        // The user's People sort column, first_name when none is set; COLLATE NOCASE orders
        // case-insensitively, so "adam" comes before "Bob".
        val sort = UserManager.getPeopleSort() ?: "first_name"
        // Rows flagged deleted by delete() are left out here, so they vanish on the next reload.
        return requireContext().contentResolver.query(
            ContactsContentProvider.PEOPLE_CONTENT_URI, null,
            "folders LIKE ? AND deleted = 0", arrayOf("%Hidden%"), "$sort COLLATE NOCASE"
        )
    }

    private fun reload() {
        // Checks are cleared first because the new cursor can hold different rows at the old
        // positions.
        adapter?.resetCheckedContacts()
        adapter?.changeCursor(query())
        showEmpty()
    }

    private fun showEmpty() {
        // A missing adapter or cursor counts as zero rows, so the empty text shows.
        tvEmpty?.visibility = if ((adapter?.cursor?.count ?: 0) == 0) View.VISIBLE else View.GONE
    }

    /** Takes the contacts out of the Hidden folder, and tells the backend about those it has. */
    private fun unhide(ids: List<String>) {
        for (id in ids) {
            val contact = ContactsDbHelper.getContactById(id) ?: continue
            // Example: folders "Team, Hidden" gives "Team"; the match ignores case and blank
            // entries are dropped.
            val folders = contact.folders.split(",").map { it.trim() }
                .filter { it.isNotEmpty() && !it.equals("Hidden", true) }.joinToString(",")
            update(id, ContentValues().apply { put("folders", folders) })
            // Only contacts with a positive backend id are sent; a failed call is only printed,
            // and the local change stays.
            if (contact.apiContactId > 0)
                App.getApiManager().apiService.editContact(
                    contact.apiContactId.toString(), hashMapOf("tags_complete" to folders)
                ).subscribeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() })
        }
        reload()
    }

    /** Marks the contacts deleted: they leave the lists, and a sync does not bring them back. */
    private fun delete(ids: List<String>) {
        for (id in ids) update(id, ContentValues().apply { put("deleted", 1) })
        reload()
    }

    private fun update(id: String, values: ContentValues) {
        // The id must parse as a number, since toLong throws on anything else.
        requireContext().contentResolver.update(
            ContentUris.withAppendedId(ContactsContentProvider.PEOPLE_CONTENT_URI, id.toLong()), values, null, null
        )
    }

    override fun onDestroyView() {
        // Passing null detaches the cursor from the adapter while the view is torn down.
        adapter?.changeCursor(null)
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): HiddenPeopleFragment = HiddenPeopleFragment()
    }
}
