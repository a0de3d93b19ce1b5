/*
 * A fixed two-row checkbox list for email and address, whose checked state lives in two adapter
 * flags rather than in the views. Tapping a row or its checkbox flips one flag, reports both flags
 * to the listener and then rebinds every row, so each box is redrawn from the flags. setSelection
 * lets outside code preset both flags without notifying the listener. The divider is hidden under
 * the last row.
 */
package com.renlenor.mybuilder.features.samples.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.samples.ContactsFilterFragment
import com.renlenor.mybuilder.features.samples.viewholders.UniversalViewHolder
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.ui.widgets.PaintedCheckBox
import com.renlenor.mybuilder.ui.widgets.TranslatedText

class FilterContactsAdapter(
  val listener: ItemClickListener.OnClickListener<ContactsFilterFragment.ContactsAdapterSelect>
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Rebinding after notifyDataSetChanged copies these flags into the checkboxes, so they are the
   * only source of checked state.
   */
  private var emailChecked = false
  private var addressChecked = false

  companion object {
    const val EMAIL = 0
    const val ADDRESS = 1
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    UniversalViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_filter_contact, parent, false))

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Both the row and its checkbox call checkButton with the position captured at bind time, so a
    // tap on either toggles the same flag.
    holder.itemView.setOnClickListener { checkButton(position) }
    holder.itemView.findViewById<PaintedCheckBox>(R.id.checkbox).setOnClickListener { checkButton(position) }
    // With two rows, only position 1 loses its divider.
    if (position == itemCount - 1) {
      holder.itemView.findViewById<View>(R.id.divider).visibility = View.GONE
    } else {
      holder.itemView.findViewById<View>(R.id.divider).visibility = View.VISIBLE
    }
    // Positions match the EMAIL and ADDRESS constants, and getItemCount never yields any other
    // position.
    when (position) {
      EMAIL -> {
        holder.itemView.findViewById<TranslatedText>(R.id.title).text =
          LocalizationManager.translate(holder.itemView.context.getString(R.string.email))
        holder.itemView.findViewById<PaintedCheckBox>(R.id.checkbox).isChecked = emailChecked
      }
      ADDRESS -> {
        holder.itemView.findViewById<TranslatedText>(R.id.title).text =
          LocalizationManager.translate(holder.itemView.context.getString(R.string.address))
        holder.itemView.findViewById<PaintedCheckBox>(R.id.checkbox).isChecked = addressChecked
      }
    }
  }

  override fun getItemViewType(position: Int): Int {
    return position
  }

  /**
   * Example: with both flags false, tapping the ADDRESS row makes the listener receive (false,
   * true), and then both rows are redrawn.
   */
  private fun checkButton(position: Int) {
    when(position) {
      EMAIL -> emailChecked = !emailChecked
      ADDRESS -> addressChecked = !addressChecked
    }
    listener.onItemCounted(ContactsFilterFragment.ContactsAdapterSelect(emailChecked, addressChecked))
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int = 2

  /**
   * Unlike checkButton, this does not call the listener.
   */
  fun setSelection(email: Boolean, address: Boolean) {
    emailChecked = email
    addressChecked = address
    notifyDataSetChanged()
  }
}
