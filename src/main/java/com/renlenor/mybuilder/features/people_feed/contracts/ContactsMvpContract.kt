/*
 * Defines the two sides of the contacts feed screen's MVP pairing: a Presenter that the screen
 * calls for loading, searching, syncing and swiping contacts, and a View that the presenter drives
 * to show progress, errors, sync prompts and the contact list. The contract is declared only as
 * interfaces, so the order of calls is left to the implementations.
 */
package com.renlenor.mybuilder.features.people_feed.contracts

import com.renlenor.mybuilder.base.MvpPresenter
import com.renlenor.mybuilder.base.MvpView
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.features.people_feed.ContactsFilter
import com.renlenor.mybuilder.utils.ErrorType

class ContactsMvpContract {

    interface Presenter : MvpPresenter<View> {
        fun initContacts()
        /**
         * If no filter is passed, the default is ContactsFilter.All built with both flags false,
         * so callers can search by text alone.
         */
        fun getContacts(search: String?, state: ContactsFilter = ContactsFilter.All(false, false))
        /**
         * The two refreshContacts overloads differ only in their parameter list: this one takes
         * the quick-sync flag and returns nothing, and the next one takes nothing and returns a
         * Boolean.
         */
        fun refreshContacts(quickSync: Boolean)
        fun refreshContacts(): Boolean
        fun isSyncDecided(): Boolean
        fun requestSync()
        fun setSyncType(autosync: Boolean)
        fun showDataPolicy(show: Boolean)
        fun isNotNow(): Boolean
        fun syncNotNow()
        fun syncSelect()
        fun syncAll()
        fun setTab(position: Int)
        /**
         * A property declared in an interface must be given both a getter and a setter by each
         * implementation, because it is declared as var.
         */
        var searchString: String
        fun uploadContactToServer(contactId: String, position: Int)
        fun addContacts(contacts: List<String>)
        fun swipeContact(designation: String, contactId: String, isHotMovement: Boolean, position: Int)
    }

    interface View : MvpView {
        fun showProgress(show: Boolean, filtering: Boolean)
        fun setRefreshing(refreshing: Boolean)
        fun showError(errorType: ErrorType)
        fun requestPermission(autosync: Boolean)
        fun showPermissionsRequired(show: Boolean)
        fun setContactsMissingInfo(contactsMissingInfo: Set<String>)
        fun setContacts(contacts: List<ContactDetail>, deviceContacts: Boolean, nameFirst: Boolean)
        fun showMissingInfo(contactId: String)
        fun playRefreshSound()
        fun refreshAdapter(position: Int, contact: ContactDetail)
        fun showSyncDecision(show: Boolean, showNotNow: Boolean)
        fun showDataPolicy(autosync: Boolean)
        fun startSelectActivity()
        fun switchTabs()
        fun showContactUpdated(contactName: String)
        fun showContacts(show: Boolean, search: Boolean, filter: Boolean)
        fun goBackToLaunchSteps()
        fun isSwipeStart(): Boolean
    }
}
