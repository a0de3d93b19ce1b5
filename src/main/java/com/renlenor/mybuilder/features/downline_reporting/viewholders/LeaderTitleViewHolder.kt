/*
 * Binds the month text of a leaderboard heading row, looking up its TextView on every bind instead
 * of caching it.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R

/**
 * Heading of a leaderboard: the month it counts.
 */
class LeaderTitleViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    fun setData(month: String) {
        itemView.findViewById<TextView>(R.id.leaderboard_month).text = month
    }
}
