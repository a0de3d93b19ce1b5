/*
 * Holds the picker's sync-all button and supplies paint, the shared styling that both this header
 * and SyncContactViewHolder rows use for their sync toggles.
 */
package com.renlenor.mybuilder.features.people_feed.viewholders

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager

/** The picker's header row with the toggle that syncs (or drops) every contact of the list. */
class SyncAllViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Null when the inflated layout has no sync_all view; switchButton then does nothing.
     */
    val syncAll: TextView? = view.findViewById(R.id.sync_all)

    fun switchButton(context: Context, synced: Boolean) {
        syncAll?.let { paint(it, synced) }
    }

    companion object {
        /** Shows a sync toggle as "Synced" (grey) or "+ Sync" (accent colour). */
        fun paint(button: TextView, synced: Boolean) {
            val context = button.context
            button.text = if (synced) LocalizationManager.translate(context.getString(R.string.contacts_synced))
            else " + " + LocalizationManager.translate(context.getString(R.string.sync))
            // Tints the existing background with SRC_ATOP, which keeps its shape and recolours it;
            // a button with no background only gets new text.
            button.background?.setColorFilter(
                if (synced) Color.parseColor("#929292") else Color.parseColor(ThemeManager.ACCENT_COLOR()),
                PorterDuff.Mode.SRC_ATOP
            )
        }
    }
}
