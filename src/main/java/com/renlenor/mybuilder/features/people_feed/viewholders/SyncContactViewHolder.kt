/*
 * Plain holder of a picker row's views; ContactsGroupsAdapter fills the name and icon, opens the
 * group on a row tap, and styles syncButton through SyncAllViewHolder.paint.
 */
package com.renlenor.mybuilder.features.people_feed.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R

/** A device contact (or group) row of the picker: photo, name and its "+ Sync"/"Synced" button. */
class SyncContactViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val photo: ImageView = view.findViewById(R.id.photo)
    val name: TextView = view.findViewById(R.id.name)
    val syncButton: TextView = view.findViewById(R.id.sync_button)
}
