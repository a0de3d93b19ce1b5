/*
 * Feeds a RecyclerView with orders laid out as a title row at position 0, one row per order after
 * it and, in compact mode only, a trailing "view all" button row. getItemCount and getItemViewType
 * together fix that row layout, and onCreateViewHolder inflates the layout matching each type.
 * onBindViewHolder fills order rows with date, id, money total and PV total and wires the button.
 * Tapping the button opens TilesAllActivity with the whole orders object as an extra.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.features.downline_reporting.TilesAllActivity
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo
import com.renlenor.mybuilder.features.downline_reporting.viewholders.LeaderViewAllViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.OrderExigoTitleViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.OrderExigoViewHolder
import com.renlenor.mybuilder.ui.widgets.AccentedText
import com.renlenor.mybuilder.ui.widgets.TapButton
import com.renlenor.mybuilder.utils.LocalizationUtils

import java.util.Locale

/**
 * When full is false, at most two orders are shown, and a button row is added if more than two
 * exist.
 */
class OrderExigoAdapter(
    private var orders: OrdersExigo?,
    private val full:Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{

    /**
     * View type ids returned by getItemViewType. VIEW_ALL_OFFSET is the number of extra rows
     * counted for the button.
     */
    companion object {
        const val TITLE = 0
        const val ORDER = 1
        const val VIEW_ALL = 2
        const val VIEW_ALL_OFFSET = 1
        const val TITLE_OFFSET = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        // Any view type other than the three constants throws.
        return when(viewType)
        {
            TITLE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_exigo_order_title, parent, false)
                OrderExigoTitleViewHolder(view)
            }
            ORDER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_exigo_order, parent, false)
                OrderExigoViewHolder(view)
            }
            VIEW_ALL -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_view_all, parent, false)
                LeaderViewAllViewHolder(view)
            }
            else -> { throw IllegalArgumentException("Unsupported tile") }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        if(holder is OrderExigoViewHolder && orders?.orders != null)
        {
            // Minus one because position 0 is the title row, so the first order sits at position
            // 1.
            val order = orders?.orders?.get(position - 1)
            holder.itemView.findViewById<AccentedText>(R.id.date).text = LocalizationUtils.getFormattedDateNoZeroes(LocalizationUtils.getFormattedISODate(order?.createdDate.toString()))
            holder.itemView.findViewById<AccentedText>(R.id.order_id).text = order?.id.toString()
            // Totals use two decimals in the device locale, so the separator may be a comma. A
            // null value shows as 0.00, while a NumberFormatException gives the literal "0.0".
            val moneyTotalFormatted = try {
                "$" + String.format(Locale.getDefault(), "%.2f", order?.moneyTotal?.toDouble() ?: 0.0)
            }
            catch (ex:NumberFormatException) {
                "$" + "0.0"
            }
            val pvTotalFormatted = try {
                String.format(Locale.getDefault(), "%.2f",order?.pvTotal?.toDouble() ?: 0.0)
            }
            catch (ex:NumberFormatException) {
                "0.0"
            }
            holder.itemView.findViewById<AccentedText>(R.id.total).text = moneyTotalFormatted
            holder.itemView.findViewById<AccentedText>(R.id.pv_total).text = pvTotalFormatted

            // Because of the title offset, the last order's position equals the list size. For
            // example, with 3 orders and full true, position 3 hides its divider. Rows are
            // recycled, so the else branch must restore visibility.
            if (position == orders?.orders?.size) holder.itemView.findViewById<View>(R.id.divider).visibility = View.GONE
            else holder.itemView.findViewById<View>(R.id.divider).visibility = View.VISIBLE
        }
        else if(holder is LeaderViewAllViewHolder)
        {
            holder.itemView.findViewById<TapButton>(R.id.view_all).color = Color.parseColor(ThemeManager.ACCENT_COLOR())
            holder.itemView.findViewById<TapButton>(R.id.view_all).text = LocalizationManager.translate(holder.itemView.context.getString(R.string.view_all))
            // The listener is set again on every bind, replacing the previous one.
            holder.itemView.findViewById<TapButton>(R.id.view_all).setOnClickListener { startViewAll(holder) }
        }
    }

    private fun startViewAll(holder: RecyclerView.ViewHolder)
    {
        // With null orders, the tap does nothing.
        orders?.let {
            val intent = Intent(holder.itemView.context, TilesAllActivity::class.java)
            intent.putExtra("orders_exigo", it)
            holder.itemView.context.startActivity(intent)
        }
    }

    /**
     * With 5 orders and full false, the count is 2 + 1 title + 1 button = 4. With full true, it is
     * 5 + 1 = 6. Null orders give 1, the title only.
     */
    override fun getItemCount(): Int {
        var size = orders?.orders?.size ?: 0
        if(size > 2 && !full) size = 2
        size += 1 // title row
        // "view all" row only when the list is truncated
        if(!full && orders?.orders?.size ?: 0 > 2) size += VIEW_ALL_OFFSET
        return size
    }

    /**
     * itemCount > 3 in compact mode holds only when the button row was counted. With exactly 2
     * orders, the count is 3 and the last row stays an order.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = ORDER
        if(position == 0) viewType = TITLE
        else if(itemCount > 3 && !full && position == itemCount - 1) viewType = VIEW_ALL
        return viewType
    }
}
