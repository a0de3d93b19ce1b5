/*
 * MVP contract for the contact group picker: the view asks the presenter for groups by title
 * filter and gets back progress, the matching groups or an empty state.
 */
package com.renlenor.mybuilder.features.people_feed.contracts

import com.renlenor.mybuilder.base.MvpPresenter
import com.renlenor.mybuilder.base.MvpView
import com.renlenor.mybuilder.features.people_feed.Group

class ContactsGroupsMvpContract {

    interface Presenter : MvpPresenter<View> {
        /** Device contact groups whose title matches the filter (all for null). */
        fun getGroups(filter: String?)
    }

    interface View : MvpView {
        fun showProgress(show: Boolean)
        fun setGroups(groups: List<Group>)
        fun showEmpty()
    }
}
