/*
 * Turns errors from the splash, main and login screens into UI reactions. Each entry point checks
 * for a Retrofit HttpException first and sends it to maintenanceError, which for a 503 reads a
 * RequestError from the response body and shows it either inline on a MaintenanceMvpView or in a
 * ConfirmationDialog. Other errors are sorted by ErrorType, either computed here from the
 * throwable or passed in by the caller, and lead to error messages, state resets or starting the
 * app.
 */
package com.renlenor.mybuilder.features.app_launch

import android.content.Context
import android.content.Intent

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.MaintenanceMvpView
import com.renlenor.mybuilder.base.MvpView
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.app_launch.contracts.LoginFragmentContract
import com.renlenor.mybuilder.features.app_launch.contracts.SplashScreenContract
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestError
import com.renlenor.mybuilder.features.main.MainActivity
import com.renlenor.mybuilder.features.main.contracts.MainContract
import com.renlenor.mybuilder.ui.ConfirmationDialog
import com.renlenor.mybuilder.utils.ErrorType

import retrofit2.HttpException

class ErrorManager {
    companion object {
        /**
         * Any HTTP error clears the site ID before maintenance handling, so a 500 clears it and
         * then shows the error message with a null title; anything not HTTP, SSL or network still
         * starts MainActivity.
         */
        @JvmOverloads
        fun manageSplashScreenErrors(error: Throwable, context: Context, mvpView: SplashScreenContract.View, appConfigManager: AppConfigManager? = null) {
            error.printStackTrace()
            val errorType = ErrorType.newInstance(error)
            // HttpException is tested before errorType, so HTTP errors never reach the SSL or
            // network branches.
            when {
                error is HttpException -> {
                    UserManager.setSiteId(null)
                    maintenanceError(error, context, mvpView)
                }
                errorType == ErrorType.SECURITY_SSL -> mvpView.showError(LocalizationManager.translate(context.getString(R.string.network_error)), LocalizationManager.translate(context.getString(R.string.security_certificate)))
                errorType == ErrorType.NETWORK -> {
                    // The API URL is reset only when a manager is passed; the API manager is
                    // restarted either way.
                    if (appConfigManager != null)
                        appConfigManager.setApiUrl(null)
                    App.restartApiManager(context)
                    mvpView.showError(null, LocalizationManager.translate(context.getString(R.string.error)))
                }
                else -> mvpView.startApp(Intent(context, MainActivity::class.java))
            }
        }

        /**
         * With the default errorType, only HTTP errors get a reaction; any other error is just
         * printed.
         */
        @JvmOverloads
        fun manageMainScreenError(error: Throwable, context: Context, mvpView: MainContract.View, userManager: UserManager? = null, errorType: ErrorType = ErrorType.DEFAULT) {
            error.printStackTrace()
            when {
                error is HttpException -> maintenanceError(error, context, mvpView)
                // ACCEPT_CONDITIONS clears the flag only when a userManager is passed; otherwise
                // nothing happens.
                errorType == ErrorType.ACCEPT_CONDITIONS -> if (userManager != null)
                    userManager.requireAcceptConditions = false
            }
        }

        /**
         * Only a 503 is treated as maintenance; any other HTTP code and every non-HTTP error calls
         * showDialog with null and then shows the connection notice.
         */
        fun manageLoginScreenErrors(error: Throwable, mvpView: LoginFragmentContract.View, context: Context) {
            error.printStackTrace()
            when {
                error is HttpException && error.code() == 503 -> maintenanceError(error, context, mvpView)
                else -> {
                    mvpView.showDialog(null)
                    mvpView.showNotification(LocalizationManager.translate(context.getString(R.string.login_error_connection)), true)
                }
            }
        }

        fun manageLoginScreenErrors(error: Throwable, mvpView: LoginFragmentContract.View, context: Context, errorType: ErrorType, userManager: UserManager) {
            // Runs the generic handling first, so a non-maintenance error shows the connection notice.
            // The else branch leaves it to that handling.
            manageLoginScreenErrors(error, mvpView, context)
            // For ACCEPT_CONDITIONS the flag is cleared and the app started after the generic
            // handling, so the connection notice has already been shown unless the error was a
            // 503.
            when (errorType) {
                ErrorType.ACCEPT_CONDITIONS -> {
                    userManager.requireAcceptConditions = false
                    mvpView.startApp()
                }
                else -> {
                }
            }
        }

        /**
         * Only HTTP errors lead to a UI reaction here; everything else is just printed.
         */
        fun manageError(error: Throwable, context: Context, mvpView: MvpView) {
            when {
                error is HttpException -> maintenanceError(error, context, mvpView)
                else -> error.printStackTrace()
            }
        }

        private fun maintenanceError(error: HttpException, context: Context, mvpView: MvpView) {
            // For codes other than 503, a splash view shows the exception message with a null
            // title, while a main view or any other view gets no reaction.
            if (error.code() == 503) {
                // Falls back to a localized maintenance message when the body can't be parsed
                val e = try {
                    // A null body string makes fromJson return null, which is turned into a
                    // JsonSyntaxException so it takes the same fallback as malformed JSON.
                    Gson().fromJson(error.response()?.errorBody()?.string(), RequestError::class.java)
                            ?: throw JsonSyntaxException("Empty maintenance response")
                } catch (e: JsonSyntaxException) {
                    // The fallback joins three translated sentences with single spaces and uses
                    // the translated unavailable text as the other field.
                    RequestError(LocalizationManager.translate(context.getString(R.string.maintenance_description)) + " " +
                            LocalizationManager.translate(context.getString(R.string.maintenance_description_apology)) + " " +
                            LocalizationManager.translate(context.getString(R.string.maintenance_description_later)), LocalizationManager.translate(context.getString(R.string.maintenance_app_unavailable)))
                }
                // Views implementing MaintenanceMvpView show the maintenance state themselves,
                // while any other view gets a dialog built from the same title and message.
                if (mvpView is MaintenanceMvpView) {
                    mvpView.showMaintenance(e.title, e.message)
                } else {
                    ConfirmationDialog.maintenanceMode(context, e.title, e.message).show()
                }
            } else
                when (mvpView) {
                    is SplashScreenContract.View -> mvpView.showError(null, error.message)
                    is MainContract.View -> {
                    }
                }

        }
    }
}
