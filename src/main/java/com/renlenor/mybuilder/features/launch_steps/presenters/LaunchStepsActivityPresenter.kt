/*
 * Presenter for the launch steps screen; its one action records in the AppConfigManager singleton
 * that launch steps are to be skipped.
 */
package com.renlenor.mybuilder.features.launch_steps.presenters

import android.content.Context

import com.renlenor.mybuilder.base.BaseMvpPresenter
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.features.launch_steps.contracts.LaunchStepsActivityContract

class LaunchStepsActivityPresenter(private val context: Context) :
    BaseMvpPresenter<LaunchStepsActivityContract.View>(),
    LaunchStepsActivityContract.Presenter {


    /**
     * Looked up once, when the presenter is created.
     */
    val preferences: AppConfigManager = AppConfigManager.getInstance()


    override fun skipLaunchSteps() {
        preferences.isSkipLaunchSteps = true
    }

}
