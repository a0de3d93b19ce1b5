/*
 * Handles each RequestStatus emitted for DebugActivity by logging it at verbose level under the
 * activity's tag and showing its text in a success dialog, while an error only prints its stack
 * trace.
 */
package com.renlenor.mybuilder.features.settings

import android.util.Log

import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus

import io.reactivex.observers.DisposableObserver

class AddCreditsObserver(private val activity: DebugActivity): DisposableObserver<RequestStatus>() {

    override fun onNext(result: RequestStatus) {
        Log.v(DebugActivity.TAG, "result: " + result.toString())
        activity.showDialog(result.toString())
    }

    override fun onError(error: Throwable) {
        error.printStackTrace()
    }

    override fun onComplete() {

    }
}
