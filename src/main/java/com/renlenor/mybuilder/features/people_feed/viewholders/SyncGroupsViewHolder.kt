package com.renlenor.mybuilder.features.people_feed.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/** The picker row that opens the contact groups. */
class SyncGroupsViewHolder(view: View) : RecyclerView.ViewHolder(view)
