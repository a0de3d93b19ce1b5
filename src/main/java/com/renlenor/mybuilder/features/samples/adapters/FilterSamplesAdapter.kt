/*
 * A single-choice radio list with three fixed rows (all, requests, unsent) followed by one row per
 * sample. A single selected index drives which radio button is drawn checked. Tapping any row
 * stores that row's adapter position and sends it to the listener with a sample: the sample shown
 * in that row, or for the unsent row the sample whose id equals sampleId. addSamples replaces the
 * sample list, and setPosition maps a ContactsFilter back to a row index, with each followed by a
 * full rebind.
 */
package com.renlenor.mybuilder.features.samples.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.people_feed.ContactsFilter
import com.renlenor.mybuilder.features.samples.ContactsFilterFragment
import com.renlenor.mybuilder.features.samples.data.Sample
import com.renlenor.mybuilder.features.samples.viewholders.UniversalViewHolder
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.ui.widgets.PaintedRadioButton
import com.renlenor.mybuilder.ui.widgets.TranslatedText

class FilterSamplesAdapter(
  val listener: ItemClickListener.OnOneClickListener<ContactsFilterFragment.SamplesAdapterSelect>
  , private val sampleId: Int? = null
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  companion object {
    /**
     * Number of fixed rows ahead of the samples, so sample i sits at row i + 3.
     */
    const val CONSTANT_BUTTONS_OFFSET = 3
  }

  /**
   * Row index of the checked button, where 0 is the all row.
   */
  private var selected = 0
  private var samples: List<Sample> = ArrayList()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    UniversalViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_filter_sample, parent, false))

  override fun getItemCount(): Int {
    // Example: two samples give five rows.
    return CONSTANT_BUTTONS_OFFSET + samples.count()
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    holder.itemView.setOnClickListener { selectRadio(holder) }
    holder.itemView.findViewById<PaintedRadioButton>(R.id.button).setOnClickListener { selectRadio(holder) }
    if (position == itemCount - 1) {
      holder.itemView.findViewById<View>(R.id.divider).visibility = View.GONE
    } else {
      holder.itemView.findViewById<View>(R.id.divider).visibility = View.VISIBLE
    }
    // Only the row whose position equals selected is shown as checked.
    holder.itemView.findViewById<PaintedRadioButton>(R.id.button).isChecked = position == selected
    when (position) {
      0 -> {
        holder.itemView.findViewById<TranslatedText>(R.id.title).text =
          LocalizationManager.translate(holder.itemView.context.getString(R.string.filter_all))
      }
      1 -> {
        holder.itemView.findViewById<TranslatedText>(R.id.title).text =
          LocalizationManager.translate(holder.itemView.context.getString(R.string.filter_requests))
      }
      2 -> {
        holder.itemView.findViewById<TranslatedText>(R.id.title).text =
          LocalizationManager.translate(holder.itemView.context.getString(R.string.filter_unsent))
      }
      else -> {
        // Example: row 4 shows the translated sent label, a space and samples[1].title.
        val text = LocalizationManager.translate(holder.itemView.context.getString(R.string.filter_sent)) + " " + samples[position - CONSTANT_BUTTONS_OFFSET].title
        holder.itemView.findViewById<TranslatedText>(R.id.title).text = text
      }
    }
  }

  private fun selectRadio(holder: RecyclerView.ViewHolder) {
    // This reads the holder's current adapter position, not the position captured when the row was
    // bound.
    this.selected = holder.adapterPosition
    var sample: Sample? = null
    // Rows 0 to 2 have no sample of their own, so sample stays null for them apart from the unsent
    // case below.
    if (this.selected >= CONSTANT_BUTTONS_OFFSET) {
      sample = samples[this.selected - CONSTANT_BUTTONS_OFFSET]
    }
    // A null id is read as "0". If several samples match, the last match wins, and if sampleId is
    // null or nothing matches, the sample stays null.
    if (this.selected == 2) { // unsent
      samples.forEach { s ->
        val id = s.id ?: "0"
        if (id.toInt() == sampleId) {
          sample = s
        }
      }
    }
    listener.onItemClicked(ContactsFilterFragment.SamplesAdapterSelect(this.selected, sample))
  }

  override fun getItemViewType(position: Int): Int {
    return position
  }

  fun addSamples(samples: List<Sample>) {
    this.samples = ArrayList(samples)
    notifyDataSetChanged()
  }

  fun setPosition(filter: ContactsFilter) {
    // Search and All both select row 0.
    selected = when(filter) {
      is ContactsFilter.Search -> 0
      is ContactsFilter.All -> 0
      is ContactsFilter.Unsent -> 2
      is ContactsFilter.Requests -> 1
      is ContactsFilter.SampleSelected -> {
        // If no sample id matches filter.sampleId, result stays 0, so row 3 (the first sample) is
        // selected. Example: a match at index 2 selects row 5.
        var result = 0
        samples.forEachIndexed {index, sample ->
          if ((sample.id ?: "0").toInt() == filter.sampleId) {
            result = index
          }
        }
        result + CONSTANT_BUTTONS_OFFSET
      }
    }
    // Rebinds every row so the check mark moves to the new selected row.
    notifyDataSetChanged()
  }
}
