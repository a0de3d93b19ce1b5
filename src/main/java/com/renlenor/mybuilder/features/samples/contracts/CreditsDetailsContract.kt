/*
 * MVP contract of the credit details screen. The presenter is given an Intent, possibly null, and
 * answers with one of the view's states: progress, error, empty, one product's allowances or the
 * universal credits, plus the sample's image and title.
 */
package com.renlenor.mybuilder.features.samples.contracts

import android.content.Intent

import com.renlenor.mybuilder.base.MvpPresenter
import com.renlenor.mybuilder.base.MvpView
import com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance

/**
 * When the credits of one sample (or those good for any sample) expire.
 */
class CreditsDetailsContract {

    interface View : MvpView {
        fun showProgress()
        fun showError(message: String?)
        fun showEmpty()
        fun showAllowances(pa: ProductAllowance)
        fun showUniversal()
        fun showSampleImage(imageUrl: String)
        fun showSampleTitle(title: String)
    }

    interface Presenter : MvpPresenter<View> {
        fun getCredits(intent: Intent?)
    }
}
