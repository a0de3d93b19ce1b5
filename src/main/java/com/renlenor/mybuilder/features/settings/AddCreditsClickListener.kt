/*
 * Each click sends one addCredits request off the main thread and hands the reply to an
 * AddCreditsObserver on the main thread.
 */
package com.renlenor.mybuilder.features.settings

import android.view.View

import com.renlenor.mybuilder.App

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Asks the backend for test credits; the result is shown by [AddCreditsObserver].
 */
class AddCreditsClickListener(private val activity: DebugActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // The request is added to the activity's disposables, so the activity decides when it is
        // cancelled.
        activity.disposables.add(App.getApiManager().apiService.addCredits()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(AddCreditsObserver(activity)))
    }
}
