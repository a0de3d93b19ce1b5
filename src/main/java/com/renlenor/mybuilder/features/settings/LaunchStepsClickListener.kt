/*
 * Each click sends one unmarkLaunchStep request on the io scheduler and delivers the reply on the
 * main thread.
 */
package com.renlenor.mybuilder.features.settings

import android.view.View

import com.renlenor.mybuilder.App

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Unmarks the user's launch steps on the backend; the result is shown by
 * [InitButtonsLaunchStepsObserver].
 */
class LaunchStepsClickListener(private val activity: DebugActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // Added to the activity's disposables, so the activity controls cancelling a request that
        // is still in flight.
        activity.disposables.add(App.getApiManager().apiService.unmarkLaunchStep()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(InitButtonsLaunchStepsObserver(activity)))
    }
}
