/*
 * Lays out a monthly leaderboard as RecyclerView rows: a title row, leader rows ranked by
 * enrollments, a highlighted row for the signed-in distributor and, in compact mode, a view-all
 * link. The init block sorts a copy of the leaders and finds the user's index once. getItemCount
 * and getItemViewType both derive the row layout from that index, the full flag and the list size.
 * onBindViewHolder maps a row position back to a leader by subtracting the title row.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters

import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.downline_reporting.activities.LeaderboardViewAllActivity
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leader
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard
import com.renlenor.mybuilder.features.downline_reporting.viewholders.LeaderTitleViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.LeaderViewAllViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.LeaderViewHolder
import com.renlenor.mybuilder.features.downline_reporting.viewholders.SelectedViewHolder
import com.renlenor.mybuilder.ui.widgets.AccentedText

import java.util.Locale

class LeaderboardAdapter(
    private var leaderboard: Leaderboard,
    private val full: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row offsets count the title and view-all rows, and VIEW_ALL_LIMIT is how many leaders
     * compact mode shows; the other constants are view types.
     */
    companion object {
        const val VIEW_ALL_LIMIT = 3
        const val VIEW_ALL_OFFSET = 1
        const val TITLE_OFFSET = 1

        const val TITLE = 0
        const val LEADER = 1
        const val SELECTED = 2
        const val VIEW_ALL = 3
        const val TITLE_FULL = 4
    }

    /**
     * Sorted copy of the monthly leaders, so list indexes are zero-based ranks, one less than
     * adapter positions.
     */
    var leaders: ArrayList<Leader>?

    var selectedLeader = -1

    init {
        leaders = ArrayList(leaderboard.monthlySafe)

        // Most enrollments first, ties ordered by name
        leaders?.sortWith { o1, o2 ->
            (o2.enrolled ?: "0").toInt().compareTo((o1.enrolled ?: "0").toInt()).let {
                // When counts are equal, a null first name yields 0, and a null second name is
                // compared as an empty string.
                if (it == 0) return@sortWith o1.name?.lowercase(Locale.getDefault())?.compareTo(o2.name?.lowercase(Locale.getDefault()) ?: "") ?: it
                it
            }
        }

        // The id match is case-sensitive, so when several leaders match the last index wins, and
        // -1 means the user is not listed.
        val currentUserId = UserManager.getDistributorId()
        leaders?.forEachIndexed { index, leader ->
            if (leader.id.equals(currentUserId, ignoreCase = false)) {
                selectedLeader = index
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TITLE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_leaderboard_title, parent, false)
                LeaderTitleViewHolder(view)
            }
            LEADER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_leaderboard_leader, parent, false)
                LeaderViewHolder(view)
            }
            SELECTED -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_leaderboard_selected, parent, false)
                SelectedViewHolder(view, full)
            }
            VIEW_ALL -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_leaderboard_view_all, parent, false)
                LeaderViewAllViewHolder(view)
            }
            TITLE_FULL -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_leaderboard_title_full, parent, false)
                LeaderTitleViewHolder(view)
            }
            else -> throw IllegalArgumentException("Unsupported tile")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LeaderViewHolder -> {
                // Row 0 is the title, so adapter position 3 binds leaders[2].
                holder.setData(position, leaders?.get(position - TITLE_OFFSET))
            }
            is SelectedViewHolder -> {
                // A listed user is shown with their rank, so index 5 shows 6; otherwise the row
                // carries the user's name, flag and personal value.
                if (selectedLeader != -1) {
                    holder.setData(
                        selectedLeader + TITLE_OFFSET,
                        leaders?.get(selectedLeader)
                    )
                } else {
                    holder.setUser(
                        position,
                        UserManager.getDisplayName(),
                        leaderboard.personalFlagUrl,
                        leaderboard.personal
                    )
                }
            }
            is LeaderTitleViewHolder -> {
                holder.setData(leaderboard.month ?: "")
            }
            is LeaderViewAllViewHolder -> {
                val context = holder.itemView.context
                val intent = Intent(context, LeaderboardViewAllActivity::class.java)
                // The whole leaderboard is passed as a Parcelable for the view-all screen.
                intent.putExtra("leaderboard", leaderboard as Parcelable?)

                holder.itemView.findViewById<AccentedText>(R.id.view_all)
                    .setOnClickListener {
                        holder.itemView.context.startActivity(intent)
                    }
            }
        }
    }

    override fun getItemCount(): Int {
        // Example: compact mode, 10 leaders, user at index 5 gives viewAll 1 and count 10, so 1 +
        // 1 + 4 = 6 rows. In full mode the result would be 11, and an unlisted user adds one row.
        val viewAll = if ((selectedLeader >= VIEW_ALL_LIMIT || selectedLeader == -1) && !full) 1 else 0
        val count = leaderboard.monthlySafe.size + if (selectedLeader == -1) 1 else 0
        return TITLE_OFFSET + viewAll + if (!full && count > VIEW_ALL_LIMIT) VIEW_ALL_LIMIT + VIEW_ALL_OFFSET else count
    }

    /**
     * In that compact example, row 5 is VIEW_ALL, row 4 is SELECTED because the user ranks below
     * the top three, and rows 1 to 3 show the top three. In full mode the row at the user's index
     * plus one is SELECTED, and an unlisted user takes the last row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            if (full) TITLE_FULL else TITLE
        } else if (!full && position == itemCount - VIEW_ALL_OFFSET
            && (selectedLeader == -1 || leaderboard.monthlySafe.size > VIEW_ALL_LIMIT)) {
            VIEW_ALL
        } else if (position - TITLE_OFFSET == selectedLeader ||
            !full && position == itemCount - VIEW_ALL_OFFSET - 1 && (selectedLeader == -1 || selectedLeader >= VIEW_ALL_LIMIT) ||
            position == itemCount - 1 && (selectedLeader == -1 || selectedLeader > itemCount)
        ) {
            SELECTED
        } else LEADER
    }
}
