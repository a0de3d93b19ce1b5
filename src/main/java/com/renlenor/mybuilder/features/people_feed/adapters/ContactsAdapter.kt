/*
 * Binds a list of ContactDetail rows for RecyclerView. The owner fills it with setContacts and
 * marks incomplete contacts with setMissingInfo. After the action callback has uploaded or
 * refreshed a contact, the owner puts the new copy back with update, at the position the callback
 * received. Each row is built from the adapter's fields at bind time, so every setter ends by
 * notifying the view.
 */
package com.renlenor.mybuilder.features.people_feed.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.utils.Utils
import com.renlenor.mybuilder.utils.transformation.CircleTransform
import com.squareup.picasso.Picasso

/**
 * The People list: photo, name (first or last name first), the Hot/Cold folder, a mark for contacts missing the
 * details the backend needs, and a button that uploads a contact that is not on the backend or refreshes one that is.
 */
class ContactsAdapter(private val onAction: (ContactDetail, Int) -> Unit) :
    RecyclerView.Adapter<ContactsAdapter.Holder>() {

    val contacts = ArrayList<ContactDetail>()
    /**
     * Contact ids as strings; a row shows the missing mark when contact.id.toString() is in this
     * set.
     */
    private var missingInfo: Set<String> = emptySet()
    private var nameFirst = true

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val photo: ImageView = view.findViewById(R.id.ivPhoto)
        val name: TextView = view.findViewById(R.id.tvName)
        val folder: TextView = view.findViewById(R.id.tvFolder)
        val missing: View = view.findViewById(R.id.tvMissing)
        val action: Button = view.findViewById(R.id.bAction)
    }

    fun setContacts(list: List<ContactDetail>, nameFirst: Boolean) {
        contacts.clear()
        contacts.addAll(list)
        this.nameFirst = nameFirst
        notifyDataSetChanged()
    }

    fun setMissingInfo(ids: Set<String>) {
        missingInfo = ids
        notifyDataSetChanged()
    }

    /**
     * Ignores positions outside the list, such as -1 for a row that is no longer bound, so a late
     * callback cannot throw.
     */
    fun update(position: Int, contact: ContactDetail) {
        if (position !in contacts.indices) return
        contacts[position] = contact
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = contacts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_people, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val contact = contacts[position]
        val context = holder.itemView.context
        // With nameFirst false, lastname Smith and firstName Ann give "Smith, Ann", and a null
        // first name gives just "Smith". An empty last name always falls back to fullName.
        val name = if (nameFirst || contact.lastname.isNullOrEmpty()) contact.fullName
        else listOf(contact.lastname, contact.firstName).filter { !it.isNullOrEmpty() }.joinToString(", ")
        holder.name.text = name
        holder.folder.text = contact.folders
        holder.folder.visibility = if (contact.folders.isEmpty()) View.GONE else View.VISIBLE
        holder.missing.visibility = if (missingInfo.contains(contact.id.toString())) View.VISIBLE else View.GONE
        // A positive apiContactId means the contact already exists on the backend, so the button
        // offers a refresh; zero or less offers an upload.
        holder.action.text = LocalizationManager.translate(
            context.getString(if (contact.apiContactId > 0) R.string.people_refresh else R.string.people_upload)
        )
        // The position is read when the button is tapped, not when the row is bound, so it stays
        // right after rows move.
        holder.action.setOnClickListener { onAction(contact, holder.adapterPosition) }
        if (contact.photoUrl.isNullOrEmpty()) {
            // Cancels any load still pending for this recycled view, which would otherwise replace
            // the name icon with another contact's photo.
            Picasso.get().cancelRequest(holder.photo)
            holder.photo.setImageDrawable(Utils.iconFromName(name))
        } else {
            Picasso.get().load(contact.photoUrl).placeholder(Utils.iconFromName(name))
                .transform(CircleTransform()).into(holder.photo)
        }
    }
}
