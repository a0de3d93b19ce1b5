/*
 * Each public function logs one Firebase Analytics event whose parameters are strings in a Bundle.
 * Settings taps share one event name and carry a value naming the setting. Contact-sync choices
 * share another event name and also carry the distributor id. A swipe on a listing passes the
 * caller's value.
 */
package com.renlenor.mybuilder.data.managers

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.LogEvent

/**
 * Logs what the user does to Firebase Analytics, under the names of LogEvent.
 */
object AnalyticsManager {

    private fun log(event: String, vararg params: Pair<String, String?>) {
        val bundle = Bundle()
        // A null value is stored in the Bundle as it is.
        params.forEach { (key, value) -> bundle.putString(key, value) }
        // Fetches the analytics instance on every event, with the application object as its
        // context.
        FirebaseAnalytics.getInstance(App.getInstance()).logEvent(event, bundle)
    }

    /**
     * Event names come from LogEvent.Companion; parameter keys and values come from the nested
     * SETTINGS_CLICK holder.
     */
    private fun settingsClick(value: String) =
        log(LogEvent.Companion.SETTINGS_CLICK, LogEvent.SETTINGS_CLICK.VALUE to value)

    private fun contactsSync(value: String) = log(
        LogEvent.Companion.CONTACTS_SYNC,
        LogEvent.CONTACTS_SYNC.VALUE to value,
        LogEvent.CONTACTS_SYNC.DISTR_ID to UserManager.getDistributorId()
    )

    /**
     * There is one function per setting, each passing its own constant as the value, so a new
     * setting needs both a constant and a function.
     */
    fun settingsHidden() = settingsClick(LogEvent.SETTINGS_CLICK.HIDDEN)
    fun settingsQuickLearn() = settingsClick(LogEvent.SETTINGS_CLICK.QUICK_LEARN)
    fun settingsQuickFeed() = settingsClick(LogEvent.SETTINGS_CLICK.QUICK_FEED)
    fun settingsQuickPeople() = settingsClick(LogEvent.SETTINGS_CLICK.QUICK_PEOPLE)
    fun settingsQuickBrightool() = settingsClick(LogEvent.SETTINGS_CLICK.QUICK_BRIGHTOOL)
    fun settingsQuickMyTools() = settingsClick(LogEvent.SETTINGS_CLICK.QUICK_MY_TOOLS)
    fun settingsQuickSwipe() = settingsClick(LogEvent.SETTINGS_CLICK.QUICK_SWIPE)
    fun settingsTimezone() = settingsClick(LogEvent.SETTINGS_CLICK.TIMEZONE)
    fun settingsShareApp() = settingsClick(LogEvent.SETTINGS_CLICK.SHARE_APP)
    fun settingsNotifications() = settingsClick(LogEvent.SETTINGS_CLICK.NOTIFICATIONS)
    fun settingsSupport() = settingsClick(LogEvent.SETTINGS_CLICK.SUPPORT)
    fun settingsAccount() = settingsClick(LogEvent.SETTINGS_CLICK.ACCOUNT)
    fun settingsClearCache() = settingsClick(LogEvent.SETTINGS_CLICK.CLEAR_CACHE)
    fun settingsPrivacy() = settingsClick(LogEvent.SETTINGS_CLICK.PRIVACY)
    fun settingsDisplayOrder() = settingsClick(LogEvent.SETTINGS_CLICK.DISPLAY_ORDER)
    fun settingsDeleteAccount() = settingsClick(LogEvent.SETTINGS_CLICK.DELETE_ACCOUNT)
    fun settingsNextStep() = settingsClick(LogEvent.SETTINGS_CLICK.NEXT_STEP)

    /**
     * The three sync choices differ only in the value constant; all three attach the distributor
     * id.
     */
    fun contactsSyncAll() = contactsSync(LogEvent.CONTACTS_SYNC.ALL)
    fun contactsSyncSelect() = contactsSync(LogEvent.CONTACTS_SYNC.SELECT)
    fun contactsSyncNone() = contactsSync(LogEvent.CONTACTS_SYNC.NONE)

    fun swipeOnListing(value: String) = log(LogEvent.Companion.SWIPE_ON_LISTING, LogEvent.SWIPE.VALUE to value)
}
