/*
 * Fills a credits detail screen from the Intent that opened it, without any network or background
 * work. getCredits shows progress, then shows a ProductAllowance parcel or an empty state, and
 * then shows the matching Sample's image and title, or a universal state for the id "all". A null
 * Intent skips all of that and shows only a localized error. detachView disposes the presenter's
 * CompositeDisposable after the base class detaches.
 */
package com.renlenor.mybuilder.features.samples.presenters

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseMvpPresenter
import com.renlenor.mybuilder.data.managers.DataManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.services.ApiService
import com.renlenor.mybuilder.features.samples.contracts.CreditsDetailsContract
import com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance
import com.renlenor.mybuilder.features.samples.data.Sample

import io.reactivex.disposables.CompositeDisposable

class CreditsDetailsPresenter(private val context: Context) : BaseMvpPresenter<CreditsDetailsContract.View>(), CreditsDetailsContract.Presenter {

    val api: ApiService = App.getApiManager().apiService
    val dataManager: DataManager = App.getDataManager()

    private val disposable = CompositeDisposable()

    companion object {
        // Intent extra keys: SAMPLE carries a sample id string, and PRODUCT_ALLOWANCE carries a
        // parcelable ProductAllowance.
        const val SAMPLE = "extra_sample"
        const val PRODUCT_ALLOWANCE = "product_allowance"
    }

    override fun getCredits(intent: Intent?) {
        mvpView.showProgress()

        if (intent != null) {

            if (intent.hasExtra(PRODUCT_ALLOWANCE)) {
                // Callers must put a non-null ProductAllowance under this key, because a null
                // value fails at the !! on the next line.
                val allowance = intent.getParcelableExtra<Parcelable>(PRODUCT_ALLOWANCE) as ProductAllowance?
                mvpView.showAllowances(allowance!!)
            } else {
                mvpView.showEmpty()
            }

            // This check runs whether or not an allowance was found, so the screen can show both
            // the empty state and sample details.
            if (intent.hasExtra(SAMPLE)) {
                val sampleId = intent.getStringExtra(SAMPLE)
                if (sampleId != null) {
                    // The id "all" is a sentinel that shows the universal state instead of looking
                    // up a single sample.
                    if (sampleId != "all") {
                        // The lookup matches the Sample's "id" field against the extra. Image and
                        // title are checked separately, so a sample with only a title still gets
                        // its title shown.
                        val sample = dataManager.getItem(Sample::class.java, "id", sampleId)
                        if (sample != null && sample.imageUrl != null) {
                            mvpView.showSampleImage(sample.imageUrl)
                        }
                        if (sample != null && sample.title != null) {
                            mvpView.showSampleTitle(sample.title!!)
                        }
                    } else {
                        mvpView.showUniversal()
                    }
                }
            }
        } else {
            // With no Intent at all, neither the allowance part nor the sample part runs.
            mvpView.showError(LocalizationManager.translate(context.getString(R.string.error)))
        }
    }

    override fun detachView() {
        super.detachView()
        disposable.dispose()
    }
}
