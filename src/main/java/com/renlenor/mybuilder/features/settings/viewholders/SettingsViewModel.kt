/*
 * Holds at most one pending settings tap in LiveData and is shared per activity. A settings screen
 * posts a tap with setClick, and the settings tab observes it and clears it with clickHandled.
 */
package com.renlenor.mybuilder.features.settings.viewholders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-scoped channel for the settings screens: they post the row the user tapped, and the
 * settings tab's host observes it and opens the matching screen.
 */
class SettingsViewModel : ViewModel() {

    /**
     * Nullable so that clickHandled can reset it.
     */
    private val clicks = MutableLiveData<SettingsClick?>()

    /**
     * The last click not yet handled; the host calls [clickHandled] after opening its screen, so a
     * new observer does not open it again.
     */
    val click: LiveData<SettingsClick?> get() = clicks

    fun setClick(click: SettingsClick) {
        // Assigning value uses LiveData.setValue, which must run on the main thread and notifies
        // observers at once.
        clicks.value = click
    }

    fun clickHandled() {
        clicks.value = null
    }

    /**
     * The subclasses carry no data; each tap is a new instance, and receivers tell them apart only
     * by subtype.
     */
    sealed class SettingsClick {
        class HiddenDeleteClick : SettingsClick()
        class TimezoneClick : SettingsClick()
        class DataProcessingClick : SettingsClick()
        class TermsConditionsClick : SettingsClick()
        class PrivacyPolicyClick : SettingsClick()
        class ClientPoliciesClick : SettingsClick()
        class ContactSyncClick : SettingsClick()
        class AccountPreferencesClick : SettingsClick()
        class HiddenPeopleClick : SettingsClick()
        class DeleteContactsConfirmationClick : SettingsClick()
        class TermsConditionsClientClick : SettingsClick()
        class PrivacyPolicyClientClick : SettingsClick()
    }
}
