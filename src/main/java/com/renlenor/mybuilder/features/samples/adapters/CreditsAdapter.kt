/*
 * Lists credit allowances with one row per expiry date, plus an optional row for credits that
 * never expire, with rows sorted by count. setAllowance builds Data rows from a ProductAllowance
 * and triggers a redraw. onBindViewHolder formats each date and time through LocalizationUtils and
 * colors a row red when its date is past or within seven days. It also hides the divider under the
 * last row.
 */
package com.renlenor.mybuilder.features.samples.adapters

import android.app.AlarmManager
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance
import com.renlenor.mybuilder.features.samples.data.Credits.ProductExpireDate
import com.renlenor.mybuilder.features.samples.viewholders.CreditViewHolder
import com.renlenor.mybuilder.utils.LocalizationUtils

import kotlinx.android.synthetic.main.list_item_credit.view.*

import java.util.Date

class CreditsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var mProductAllowance: ProductAllowance? = null
    var expireDates: List<ProductExpireDate> = mutableListOf()
    var allowances: List<Data> = mutableListOf()

    /**
     * The date field holds a date string, or NONE for credits without expiry, and count is the
     * number of credits in that row.
     */
    data class Data(val date: String = NONE, val count: Int = 0) {

        companion object {
            const val NONE = "None"
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return CreditViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_credit, parent,
                false
            )
        )
    }

    override fun getItemCount() = allowances.size
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // A NONE row keeps these defaults. It gets the translated "none" title, its expiration
        // view is hidden, and its text is black because expirationDate stays null.
        var expirationTitle = ""
        var expirationTime = ""
        var expirationDate: Date? = null
        if (allowances[position].date == Data.NONE) {
            expirationTitle = LocalizationManager.translate(holder.itemView.context.getString(R.string.none))
        } else {
            val date = LocalizationUtils.getFullDate(allowances[position].date)
            expirationDate = date
            expirationTitle = LocalizationUtils.getMonthDayYear(date.time)
            expirationTime = LocalizationUtils.getHourTimeZone(date.time)
        }
        holder.itemView.univ_sample_title.text = expirationTitle

        // Seven times INTERVAL_DAY is 604,800,000 ms, so any date already past or within the next
        // week turns red. For example, a date three days ahead is red, while one ten days ahead is
        // black.
        if(expirationDate != null && expirationDate.time < System.currentTimeMillis() + AlarmManager.INTERVAL_DAY * 7) {
            holder.itemView.univ_sample_title.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.red))
            holder.itemView.univ_sample_expiration.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.red))
        } else{
            holder.itemView.univ_sample_title.setTextColor(Color.BLACK)
            holder.itemView.univ_sample_expiration.setTextColor(Color.BLACK)
        }

        if (expirationTime.isEmpty()){
            holder.itemView.univ_sample_expiration.gone()
        }else{
            holder.itemView.univ_sample_expiration.show()
            holder.itemView.univ_sample_expiration.text = expirationTime
        }
        holder.itemView.univ_sample_count.text = (allowances[position].count).toString()
        // The divider is hidden only on the final row, at position itemCount - 1.
        holder.itemView.divider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
    }



    fun setAllowance(pa: ProductAllowance) {
        mProductAllowance = pa
        expireDates = pa.productExpireDates
        // The cast relies on the list having been created by mutableListOf or ArrayList. New
        // entries are appended to whatever the list already holds, and each expiryDate must be
        // non-null.
        for (expdate in expireDates) (allowances as ArrayList<Data>).add(
            Data(expdate.expiryDate!!, expdate.value)
        )
        if (pa.noExpiration > 0)
            (allowances as ArrayList<Data>).add(Data(Data.NONE, pa.noExpiration))

        // Rows are sorted ascending by count, so counts 5, 2, 9 become 2, 5, 9. The result is
        // wrapped in an ArrayList again so the casts above still succeed on the next call.
        allowances = ArrayList(allowances.sortedWith(Comparator { first, second -> first.count.compareTo(second.count) }))
        notifyDataSetChanged()
    }
}
