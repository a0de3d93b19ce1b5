/*
 * MVP contract between the credits screen and its presenter. The presenter fetches the samples and
 * credits and pushes them to the view through the show methods. It calls requestLogin when the
 * user has to sign in, and updateTokenAndFetchCredits fetches the credits again with a fresh
 * token.
 */
package com.renlenor.mybuilder.features.samples.contracts

import com.renlenor.mybuilder.base.MvpPresenter
import com.renlenor.mybuilder.base.MvpView
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm
import com.renlenor.mybuilder.features.samples.data.Sample

/**
 * The sample credits screen: the samples, the credits (and points) the user holds, and a sign-in when the credits
 * service asks for one.
 */
class CreditsContract {

    interface View : MvpView {
        fun showProgress(show: Boolean)
        fun showSamples(samples: List<Sample>)
        fun showError(message: String)
        /**
         * Points arrive together with their rate per credit, the two values
         * AllowanceSummaryRealm.hasPoints requires.
         */
        fun showPoints(points: Int, pointsPerCredit: Int)
        fun showCredits(allowanceSummary: AllowanceSummaryRealm)
        fun requestLogin()
    }

    interface Presenter : MvpPresenter<View> {
        fun getSamples()
        fun getCredits()
        fun updateTokenAndFetchCredits()
    }
}
