package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * One order row; its adapter fills the fields.
 */
class OrderExigoViewHolder(v: View) : RecyclerView.ViewHolder(v)
