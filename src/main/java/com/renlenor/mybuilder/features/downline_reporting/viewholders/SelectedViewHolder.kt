/*
 * Binds either a leader row or the current user's row into a RecyclerView item. It loads a
 * circular flag image with Picasso and fills the name, id and enrolled texts. Both binding paths
 * end in initUi, which tints those texts with the theme accent color and shows or hides a divider
 * based on full and the position.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leader
import com.renlenor.mybuilder.utils.transformation.CircleTransform
import com.squareup.picasso.Picasso

class SelectedViewHolder(
    v: View,
    var full: Boolean = true
) : RecyclerView.ViewHolder(v) {

    /**
     * When leader is null nothing is bound, so the item keeps whatever its views already held; the
     * id column shows the adapter position, not a field of the leader.
     */
    fun setData(position: Int, leader: Leader?) {
        itemView.apply {
            leader?.let {
                initUi(position)

                Picasso.get()
                    .load(leader.flagUrl)
                    .fit()
                    .centerInside()
                    .transform(CircleTransform())
                    .into(findViewById<ImageView>(R.id.flag))

                findViewById<TextView>(R.id.name).text = leader.name
                findViewById<TextView>(R.id.leader_id).text = position.toString()
                findViewById<TextView>(R.id.enrolled).text = leader.enrolled
            }
        }

    }

    private fun initUi(position: Int) {
        // The divider shows only when full is false and position minus one is at least 3. For
        // example, position 4 gives 3, so it is visible, while position 3 gives 2, so it is gone.
        itemView.findViewById<View>(R.id.view).visibility = if (!full && position - 1 >= 3) View.VISIBLE else View.GONE
        val color = Color.parseColor(ThemeManager.ACCENT_COLOR())
        itemView.findViewById<TextView>(R.id.enrolled).setTextColor(color)
        itemView.findViewById<TextView>(R.id.leader_id).setTextColor(color)
        itemView.findViewById<TextView>(R.id.name).setTextColor(color)
    }

    fun setUser(position: Int, name: String, flagUrl: String?, enrolled: String?) {
        itemView.apply {
            // With a null flagUrl no image request is made for the flag view.
            flagUrl?.let {
                Picasso.get().load(it)
                    .fit()
                    .centerInside()
                    .transform(CircleTransform())
                    .into(findViewById<ImageView>(R.id.flag))
            }
            findViewById<TextView>(R.id.name).text = name
            // The user row always shows "--" in the id column instead of a position.
            findViewById<TextView>(R.id.leader_id).text = "--"
            findViewById<TextView>(R.id.enrolled).text = enrolled
        }
        initUi(position)
    }
}
