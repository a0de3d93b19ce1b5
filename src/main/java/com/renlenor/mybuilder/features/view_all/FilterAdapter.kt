/*
 * Lists sort options as radio rows and reports taps by row position. Without customAdapter the
 * rows are chronological, alphabetical and tags. With customAdapter a tool type row comes first
 * and shifts the others down by one. selectRadio maps a Filter to a row index and rebinds all
 * rows, so only that row's button is checked.
 */
package com.renlenor.mybuilder.features.view_all

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.features.samples.viewholders.UniversalViewHolder
import com.renlenor.mybuilder.features.view_all.FilterViewAllViewModel.Filter
import com.renlenor.mybuilder.features.view_all.FilterViewAllViewModel.Filter.*
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.ui.widgets.PaintedRadioButton
import com.renlenor.mybuilder.ui.widgets.TranslatedText

class FilterAdapter(
    var listener: ItemClickListener.OnOneClickListener<Int>,
    var customAdapter : Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Number of rows when the extra tool type row is absent.
         */
        const val SORT_OPTIONS = 3
    }

    /**
     * Index of the row whose radio button is checked; it starts at the first row.
     */
    private var selected = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return UniversalViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_filter_sample, parent, false)
        )
    }

    /**
     * For example, there are 3 rows normally and 4 when customAdapter is true.
     */
    override fun getItemCount(): Int = SORT_OPTIONS + if (customAdapter) 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The row and its radio button both report the bound position, so a tap on either gives
        // the listener the same index. The listener receives the row position, not a Filter.
        holder.itemView.setOnClickListener {
            listener.onItemClicked(position)
        }
        holder.itemView.findViewById<PaintedRadioButton>(R.id.button).setOnClickListener {
            listener.onItemClicked(position)
        }
        // The last row hides its divider, and the other rows show it in a theme-dependent color.
        // Both branches set visibility because a recycled holder may still carry the state of its
        // previous row.
        if (position == itemCount - 1) {
            holder.itemView.findViewById<View>(R.id.divider).visibility = View.GONE
        }else {
            holder.itemView.findViewById<View>(R.id.divider).visibility = View.VISIBLE
            holder.itemView.findViewById<View>(R.id.divider).setBackgroundColor(
                Color.parseColor(
                    if (ThemeManager.isDarkTheme()) "#222222" else "#F6F6F7"
                )
            )
        }


        holder.itemView.findViewById<TranslatedText>(R.id.title).setTextColor(Color.parseColor(ThemeManager.M_TITLE_TEXT()))
        holder.itemView.findViewById<PaintedRadioButton>(R.id.button).isChecked = position == selected
        // Titles follow the row order that selectRadio assumes. For example, position 2 is
        // alphabetical with customAdapter and tags without it.
        when (position) {
            0 -> {
                if (customAdapter) {
                    holder.itemView.findViewById<TranslatedText>(R.id.title)
                        .setText(LocalizationManager.translate(holder.itemView.context.getString(R.string.tool_type)))
                } else {
                    holder.itemView.findViewById<TranslatedText>(R.id.title)
                        .setText(LocalizationManager.translate(holder.itemView.context.getString(R.string.chronological)))
                }
            }
            1 -> {
                if (customAdapter) {
                    holder.itemView.findViewById<TranslatedText>(R.id.title)
                        .setText(LocalizationManager.translate(holder.itemView.context.getString(R.string.chronological)))
                } else {
                    holder.itemView.findViewById<TranslatedText>(R.id.title)
                        .setText(LocalizationManager.translate(holder.itemView.context.getString(R.string.alphabetical)))
                }
            }
            2 -> {
                if (customAdapter) {
                    holder.itemView.findViewById<TranslatedText>(R.id.title)
                        .setText(LocalizationManager.translate(holder.itemView.context.getString(R.string.alphabetical)))
                } else {
                    holder.itemView.findViewById<TranslatedText>(R.id.title)
                        .setText(LocalizationManager.translate(holder.itemView.context.getString(R.string.tags)))
                }
            }
            else -> holder.itemView.findViewById<TranslatedText>(R.id.title)
                .setText(LocalizationManager.translate(holder.itemView.context.getString(R.string.tags)))
        }
    }

    fun selectRadio(position: Filter) {
        // For example, with customAdapter TAGS gives 2 + 1 = 3, the fourth row; without it TAGS
        // gives 2, the third row.
        selected = when (position) {
            TYPE -> 0
            CHRONOLOGICAL -> if (customAdapter) 1 else 0
            ALPHABETICAL -> if (customAdapter) 2 else 1
            TAGS -> 2 + if (customAdapter) 1 else 0
        }
        // A full rebind is needed because both the previously checked row and the newly checked
        // row must update.
        notifyDataSetChanged()
    }
}
