/*
 * Shows a full leaderboard list on its own screen. It reads a Leaderboard from the hosting
 * activity's intent under EXTRA, sets the translated menu title, and attaches a vertical
 * RecyclerView backed by LeaderboardAdapter.
 */
package com.renlenor.mybuilder.features.downline_reporting.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.downline_reporting.adapters.LeaderboardAdapter
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard

class LeaderboardViewAllFragment : BaseFragment() {

    companion object {
        /**
         * Key under which the hosting activity's intent must carry the Leaderboard.
         */
        const val EXTRA = "leaderboard"

        fun newInstance(): LeaderboardViewAllFragment {
            return LeaderboardViewAllFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_leaderboard_view_all, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateMenu(view, LocalizationManager.translate(getString(R.string.mydailychoice_leaderboard)))
        // Reads from the activity intent, not from fragment arguments. Without the extra, the
        // RecyclerView is left with no adapter or layout manager.
        activity?.intent?.let {
            if(it.hasExtra(EXTRA))
            {
                // Throws if the key is present but no Leaderboard can be read from it.
                val leaderboard = it.getParcelableExtra<Leaderboard>(EXTRA)!!
                val layoutManager = LinearLayoutManager(context)
                layoutManager.orientation = RecyclerView.VERTICAL
                requireView().findViewById<RecyclerView>(R.id.rvItems).layoutManager = layoutManager
                // Nested scrolling is off, so the list does not take part in nested scrolling with
                // an enclosing scrolling parent.
                requireView().findViewById<RecyclerView>(R.id.rvItems).isNestedScrollingEnabled = false
                requireView().findViewById<RecyclerView>(R.id.rvItems).adapter = LeaderboardAdapter(leaderboard)
            }
        }
    }
}
