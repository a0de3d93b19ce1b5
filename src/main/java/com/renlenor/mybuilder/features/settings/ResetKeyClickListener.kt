/*
 * Each click sends one addCustomField request, with the value sent as the text "false" because the
 * call takes a string.
 */
package com.renlenor.mybuilder.features.settings

import android.view.View

import com.renlenor.mybuilder.App

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Sets the user's "key_account_created" custom field back to false; [InitButtonsResetKeyObserver]
 * then clears the local flag.
 */
class ResetKeyClickListener(private val activity: DebugActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // Kept in the activity's disposables, like the requests of the other debug buttons.
        activity.disposables.add(App.getApiManager().apiService.addCustomField("key_account_created", false.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(InitButtonsResetKeyObserver(activity)))
    }
}
