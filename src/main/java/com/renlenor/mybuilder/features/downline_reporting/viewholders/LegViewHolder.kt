/*
 * Binds one leg card of a dashboard: the adapter position picks the leg, and the card shows a
 * translated title and four figures.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard

/**
 * One leg of the dashboard: position 0 the left leg, 1 the right.
 */
class LegViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    fun setData(dashboard: Dashboard, position: Int) {
        // Only position 0 is the left leg; any other value, such as 2, shows the right leg.
        val leg = if (position == 0) dashboard.leftLeg else dashboard.rightLeg
        val label = if (position == 0) R.string.business_left_leg else R.string.business_right_leg
        itemView.findViewById<TextView>(R.id.leg_title).text =
            LocalizationManager.translate(itemView.context.getString(label))
        // A missing leg or figure shows "0" rather than a blank.
        itemView.findViewById<TextView>(R.id.leg_total_bv).text = leg?.totalBv ?: "0"
        itemView.findViewById<TextView>(R.id.leg_carry_over).text = leg?.carryOver ?: "0"
        itemView.findViewById<TextView>(R.id.leg_new_affiliates).text = leg?.newAffiliates ?: "0"
        itemView.findViewById<TextView>(R.id.leg_autoships).text = leg?.autoships ?: "0"
    }
}
