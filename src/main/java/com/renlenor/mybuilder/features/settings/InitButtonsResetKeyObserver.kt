/*
 * Handles each RequestStatus emitted for DebugActivity by logging it, clearing the account-created
 * flag, and then showing the status in a success dialog.
 */
package com.renlenor.mybuilder.features.settings

import android.util.Log

import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus

import io.reactivex.observers.DisposableObserver

class InitButtonsResetKeyObserver(private val activity: DebugActivity): DisposableObserver<RequestStatus>() {

    override fun onNext(result: RequestStatus) {
        Log.v(DebugActivity.TAG, "result: " + result.toString())
        val preferencesManager: AppConfigManager = AppConfigManager.getInstance()
        // The flag is cleared on every emitted result, whatever status it carries; an error leaves
        // it as it was.
        preferencesManager.setAccountCreated(false)
        activity.showDialog(result.toString())
    }

    override fun onError(error: Throwable) {
        error.printStackTrace()
    }

    override fun onComplete() {

    }
}
