/*
 * Shows two leg rows, each a LegViewHolder given the whole dashboard plus its row position, so the
 * view holder uses that index to choose which leg to display.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard
import com.renlenor.mybuilder.features.downline_reporting.viewholders.LegViewHolder

class LegsAdapter(private var dashboard: Dashboard) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_leg, parent, false)
        return LegViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LegViewHolder).setData(dashboard, position)
    }

    override fun getItemCount(): Int {
        // The count is fixed and does not depend on the dashboard's contents.
        return 2
    }
}
