/*
 * Binds one leaderboard row, looking up its views on every bind; the flag is loaded round through
 * Picasso.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leader
import com.renlenor.mybuilder.utils.transformation.CircleTransform
import com.squareup.picasso.Picasso

/**
 * One leader of a leaderboard: place, flag, name and enrollments.
 */
class LeaderViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    fun setData(position: Int, leader: Leader?) {
        // A null leader returns at once, so a recycled row keeps the previous leader's text and
        // flag.
        leader ?: return
        itemView.findViewById<TextView>(R.id.leader_id).text = position.toString()
        itemView.findViewById<TextView>(R.id.name).text = leader.name
        itemView.findViewById<TextView>(R.id.enrolled).text = leader.enrolled
        val flag = itemView.findViewById<ImageView>(R.id.flag)
        // Without a URL the pending Picasso load is cancelled and the image cleared, so a late
        // load cannot put an old flag here.
        leader.flagUrl?.let {
            Picasso.get().load(it).fit().centerInside().transform(CircleTransform())
                .into(flag)
        } ?: run {
            Picasso.get().cancelRequest(flag)
            flag.setImageDrawable(null)
        }
    }
}
