/*
 * MVP contract for the device contact picker: the view asks for contacts by name filter and
 * optional group, and the presenter answers with progress, the contacts, an error or the empty
 * state.
 */
package com.renlenor.mybuilder.features.people_feed.contracts

import com.renlenor.mybuilder.base.MvpPresenter
import com.renlenor.mybuilder.base.MvpView
import com.renlenor.mybuilder.features.people_feed.Contact

class ContactsSelectMvpContract {

    interface Presenter : MvpPresenter<View> {
        /** Device contacts whose name matches the filter, of one group or (null) all. */
        fun getContacts(filter: String?, groupId: String?)
    }

    interface View : MvpView {
        fun showProgress(show: Boolean)
        fun showError(error: Throwable)
        fun setContacts(lstData: List<Contact>)
        fun showEmpty()
    }
}
