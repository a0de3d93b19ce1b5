package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Column headings of an orders list.
 */
class OrderExigoTitleViewHolder(v: View) : RecyclerView.ViewHolder(v)
