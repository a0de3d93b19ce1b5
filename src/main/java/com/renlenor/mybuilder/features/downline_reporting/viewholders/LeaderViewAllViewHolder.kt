package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * The "view all" row of a compact list; its adapter wires the button.
 */
class LeaderViewAllViewHolder(v: View) : RecyclerView.ViewHolder(v)
