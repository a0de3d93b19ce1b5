/*
 * Holds an item view for RecyclerView recycling; it adds no state.
 */
package com.renlenor.mybuilder.features.samples.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class CreditViewHolder(v: View) : RecyclerView.ViewHolder(v)
