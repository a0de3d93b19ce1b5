/*
 * A RecyclerView adapter for picking contacts to sync, showing a sync-all toggle at position 0, a
 * row that opens groups at position 1 until setHasGroup is called, and then one row per contact.
 * offsetViewHolders links these parts, since it sets both the item count and how an adapter
 * position maps to a contact index. Taps on the rows are passed to the five listeners given
 * through setListeners. setData fills the list, and setSelected marks contacts from a set of ids
 * and sets the toggle to match.
 */
package com.renlenor.mybuilder.features.people_feed.adapters

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.features.people_feed.Contact
import com.renlenor.mybuilder.features.people_feed.viewholders.SyncAllViewHolder
import com.renlenor.mybuilder.features.people_feed.viewholders.SyncContactViewHolder
import com.renlenor.mybuilder.features.people_feed.viewholders.SyncGroupsViewHolder
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.utils.ContactsDbUtils
import com.renlenor.mybuilder.utils.Utils
import com.renlenor.mybuilder.utils.transformation.CircleTransform
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class ContactsSelectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every listener is null until setListeners runs, so taps made before then are dropped by the
     * safe calls.
     */
    private var addListener: ItemClickListener.OnClickListener<String>? = null
    private var deleteListener: ItemClickListener.OnClickListener<String>? = null
    private var groupListener: ItemClickListener.OnClickListener<Boolean>? = null
    private var selectListener: ItemClickListener.OnClickListener<String>? = null
    private var openGroupsListener: ItemClickListener.OnSimpleClickListener? = null
    private var contacts: List<Contact> = mutableListOf()

    // check when all contacts are selected
    private var synced = false

    // offset for view holders that not represent real contact
    private var offsetViewHolders = 2
    /**
     * Once true, position 1 is no longer the groups row and holds the first contact instead.
     */
    private var hasGroup = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SYNC_ALL ->
                SyncAllViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_contact_sync_all, parent, false))

            SYNC_CONTACT ->
                SyncContactViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_contact_sync, parent, false))

            SYNC_GROUPS ->
                SyncGroupsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_contact_sync_groups, parent, false))

            else ->
                SyncContactViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_contact_sync, parent, false))
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SyncAllViewHolder -> {
                // The toggle is redrawn on every bind, so a recycled header shows the current
                // synced flag.
                holder.switchButton(holder.itemView.context, synced)

                holder.syncAll?.setOnClickListener {
                    // This only flips the adapter's flag and reports the new value. The contact
                    // rows change only when setSelected is called afterwards.
                    synced = !synced
                    groupListener?.onItemCounted(synced)
                    holder.switchButton(holder.itemView.context, synced)
                }
            }

            is SyncGroupsViewHolder -> holder.itemView.setOnClickListener { openGroupsListener?.onClick() }

            else -> {
                // With the groups row present the offset is 2, so position 2 maps to contacts[0];
                // after setHasGroup the offset is 1, so position 1 maps to contacts[0].
                val itemPosition = position - offsetViewHolders
                val contact = contacts[itemPosition]
                val id = contact.id

                (holder as SyncContactViewHolder).name.text = contact.name

                // This flips the flag on the shared Contact object, sends its id to deleteListener
                // or addListener to match, and then restyles the button.
                holder.syncButton.setOnClickListener {
                    if (contact.synced) {
                        contact.synced = false
                        deleteListener?.onItemCounted(id)

                    } else {
                        contact.synced = true
                        addListener?.onItemCounted(id)
                    }

                    performClick(holder, contact.synced)
                }

                // Tapping the row only reports the id and leaves the selection unchanged.
                holder.itemView.setOnClickListener { selectListener?.onItemCounted(contact.id) }

                // Restyling on bind stops a recycled holder from keeping the previous contact's
                // button look.
                performClick(holder, contact.synced)

                val drawable = Utils.iconFromName(contact.name)
                // A photo loads through Picasso with the name-based icon as its placeholder and a
                // circular crop.
                if (!contact.photo.toString().isEmpty()) {
                    Picasso.get()
                        .load(contact.photo)
                        .placeholder(drawable)
                        .transform(CircleTransform())
                        .into(holder.photo, object : Callback {
                            override fun onSuccess() {}

                            override fun onError(e: Exception) {
                                // fall back to the image stored with the device contact
                                val contactImage = ContactsDbUtils.getContactImage(contact.id.toLong())
                                if (contactImage != null) {
                                    holder.photo.setImageBitmap(contactImage)
                                } else {
                                    holder.photo.setImageDrawable(drawable)
                                }
                            }
                        })
                } else {
                    // Cancelling the request stops an earlier load for this recycled view from
                    // replacing the icon later.
                    Picasso.get().cancelRequest(holder.photo)
                    holder.photo.setImageDrawable(drawable)
                }
            }
        }
    }

    /**
     * This method clicks nothing; it only styles the button, with a translated label and gray tint
     * when synced, or a " + " prefix and accent tint when not. It casts the holder, so it suits
     * contact rows only.
     */
    private fun performClick(holder: RecyclerView.ViewHolder, synced: Boolean) {
        val h = holder as SyncContactViewHolder
        val syncButton = h.syncButton

        syncButton.text = if (synced) {
            LocalizationManager.translate(holder.itemView.context.getString(R.string.contacts_synced))
        } else {
            " + " + LocalizationManager.translate(holder.itemView.context.getString(R.string.sync))
        }

        syncButton.background.setColorFilter(if (synced) GRAY else ACCENT, PorterDuff.Mode.SRC_ATOP)
    }

    fun setListeners(
        addListener: ItemClickListener.OnClickListener<String>,
        deleteListener: ItemClickListener.OnClickListener<String>,
        groupListener: ItemClickListener.OnClickListener<Boolean>,
        selectListener: ItemClickListener.OnClickListener<String>,
        openGroupsListener: ItemClickListener.OnSimpleClickListener
    ) {
        this.addListener = addListener
        this.deleteListener = deleteListener
        this.groupListener = groupListener
        this.selectListener = selectListener
        this.openGroupsListener = openGroupsListener
    }

    fun setHasGroup() {
        hasGroup = true
        // With one less offset, getItemViewType never returns SYNC_GROUPS, and the row at position
        // 1 is reported as removed.
        offsetViewHolders--
        notifyItemRemoved(1)
    }

    fun setData(newContacts: List<Contact>) {
        // Contacts that are already synced when passed in are never shown. The sync-all flag is
        // not recalculated here.
        this.contacts = newContacts.filterNot { it.synced }
        notifyDataSetChanged()
    }

    /**
     * For example, 5 contacts with the groups row give 7 rows, and 6 without it.
     */
    override fun getItemCount(): Int = contacts.size + offsetViewHolders

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> SYNC_ALL
            position == 1 && !hasGroup -> SYNC_GROUPS
            else -> SYNC_CONTACT
        }
    }

    fun setSelected(users: Set<String>) {
        // A contact counts as selected only if its id is in the given set; all others are cleared.
        contacts.forEach { it.synced = users.contains(it.id) }
        // The sync-all toggle shows as on only when every contact shown is selected; an empty list
        // also counts as all selected.
        synced = contacts.all { it.synced }
        notifyDataSetChanged()
    }

    companion object {
        private const val SYNC_ALL = 0
        private const val SYNC_GROUPS = 1
        private const val SYNC_CONTACT = 2
        /**
         * Both colors are parsed once, when the companion is first used; GRAY marks synced buttons
         * and ACCENT unsynced ones.
         */
        private val ACCENT = Color.parseColor(ThemeManager.ACCENT_COLOR())
        private val GRAY = Color.parseColor("#929292")
    }
}
