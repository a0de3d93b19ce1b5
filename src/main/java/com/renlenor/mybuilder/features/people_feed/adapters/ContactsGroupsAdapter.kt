/*
 * Adapter for the group picker: position 0 is the sync-all header and position n shows groups[n -
 * 1]. The owner sets callbacks with setListeners, the list with setData and the synced state with
 * setSelected. Each toggle flips the state locally, repaints its button and reports the new value
 * through a callback; this adapter does not read the callbacks' Boolean results.
 */
package com.renlenor.mybuilder.features.people_feed.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.people_feed.Group
import com.renlenor.mybuilder.features.people_feed.viewholders.SyncAllViewHolder
import com.renlenor.mybuilder.features.people_feed.viewholders.SyncContactViewHolder
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.utils.Utils

/**
 * The device's contact groups: a header row that syncs every group, then one row per group with its title, the
 * count of its contacts not yet in the app, and its own sync toggle. Tapping a row opens the group's contacts.
 */
class ContactsGroupsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var groups: List<Group> = emptyList()
    private var allSynced = false
    private var openListener: ItemClickListener.OnTwoClickListener<String, String>? = null
    /**
     * Both sync callbacks are nullable and called with ?., so taps before setListeners change only
     * the local state.
     */
    private var onSyncAllClicked: ((Boolean) -> Boolean)? = null
    private var onSyncClick: ((String, Boolean) -> Boolean)? = null

    fun setListeners(
        openListener: ItemClickListener.OnTwoClickListener<String, String>,
        onSyncAllClicked: (Boolean) -> Boolean,
        onSyncClick: (String, Boolean) -> Boolean
    ) {
        this.openListener = openListener
        this.onSyncAllClicked = onSyncAllClicked
        this.onSyncClick = onSyncClick
    }

    fun setData(groups: List<Group>) {
        // Keeps the caller's list itself; setSelected and the row toggles write the synced flag
        // into these Group objects.
        this.groups = groups
        notifyDataSetChanged()
    }

    /** Marks the groups whose ids are selected. */
    fun setSelected(selected: Set<String>) {
        // Groups a and b with selected {a} leave allSynced false, and {a, b} makes it true. An
        // empty list is never all synced.
        groups.forEach { it.synced = selected.contains(it.id) }
        allSynced = groups.isNotEmpty() && groups.all { it.synced }
        notifyDataSetChanged()
    }

    /**
     * One more than the number of groups, for the header row.
     */
    override fun getItemCount(): Int = groups.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) SYNC_ALL else GROUP

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == SYNC_ALL)
            SyncAllViewHolder(inflater.inflate(R.layout.list_item_contact_sync_all, parent, false))
        else
            SyncContactViewHolder(inflater.inflate(R.layout.list_item_contact_sync, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        if (holder is SyncAllViewHolder) {
            holder.switchButton(context, allSynced)
            holder.syncAll?.setOnClickListener {
                // Only the header is repainted here; group rows keep their own flags until the
                // owner calls setSelected or setData.
                allSynced = !allSynced
                onSyncAllClicked?.invoke(allSynced)
                holder.switchButton(context, allSynced)
            }
            return
        }
        // Subtracts the header row to index the groups.
        val group = groups[position - 1]
        val row = holder as SyncContactViewHolder
        // For example, a group named Family with count 3 reads "Family (3)".
        row.name.text = "${group.name} (${group.count})"
        row.photo.setImageDrawable(Utils.iconFromName(group.name))
        row.itemView.setOnClickListener { openListener?.onItemClicked(group.id, group.name) }
        SyncAllViewHolder.paint(row.syncButton, group.synced)
        row.syncButton.setOnClickListener {
            // Flips the flag on the Group itself, so the row shows the new state when it is bound
            // again.
            group.synced = !group.synced
            onSyncClick?.invoke(group.id, group.synced)
            SyncAllViewHolder.paint(row.syncButton, group.synced)
        }
    }

    companion object {
        private const val SYNC_ALL = 0
        private const val GROUP = 1
    }
}
