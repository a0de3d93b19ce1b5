/*
 * Builds and sends the feedback email and refreshes the stored app configuration from the server.
 * updateAppConfig fetches the config on an IO thread and saves it in shared preferences.
 * sendFeedbackEmail picks a recipient, puts together an HTML body with app, device, locale and
 * user details, and hands the intent to the view to launch, then logs the event. The subscription
 * lives in a composite that is disposed on detach.
 */
package com.renlenor.mybuilder.features.settings.presenters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseMvpPresenter
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.AppConfig
import com.renlenor.mybuilder.data.remote.Config
import com.renlenor.mybuilder.features.settings.contracts.FeedbackFragmentContract
import com.renlenor.mybuilder.utils.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class FeedbackFragmentPresenter(private val context: Context) : BaseMvpPresenter<FeedbackFragmentContract.View>(), FeedbackFragmentContract.Presenter {

    private val disposable = CompositeDisposable()

    override fun updateAppConfig() {
        // An empty or null stored site id falls back to the site id bundled in resources, so the
        // request always carries a value.
        val siteID: String = if (UserManager.getSiteId().isNullOrEmpty())
            context.getString(R.string.site_id)
        else UserManager.getSiteId()

        disposable.add(App.getApiManager().apiService
                .getAppConfig(AppConfigManager.LANGUAGE_ID(), siteID, AppConfigManager.MARKET_ID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<AppConfig>() {
                    // A response without a config is ignored and the previously stored config
                    // stays in place.
                    override fun onNext(moduleResult: AppConfig) {
                        val config: Config? = moduleResult.config
                        if (config != null)
                            SharedPreferencesManager.getInstance(context)?.change("AppConfig", config)
                    }

                    // Failures are only logged and the view is not told, so the screen behaves the
                    // same whether or not the refresh succeeded.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {}
                })
        )
    }

    override fun sendFeedbackEmail(id: Int) {
        // Only this one view id counts as a suggestion; any other id is treated as a problem
        // report.
        val isSuggestion = id == com.renlenor.empirebuilders.R.id.feedback_submit
        var fixedAddress: String?

        val appConfig = AppConfigManager.getInstance()
        fixedAddress = appConfig.supportEmail
        // A suggestion always goes to the address from resources; a problem report uses the
        // configured support address and falls back to the resource address only when that one is
        // null or empty. For example, with supportEmail "x" a problem report goes to "x" and a
        // suggestion does not.
        if (fixedAddress.isNullOrEmpty() || isSuggestion) {
            fixedAddress = context.getString(R.string.support_email)
        }

        val intent = Intent(Intent.ACTION_SEND, Uri.fromParts("mailto", fixedAddress, null))
        // The non-null assertion holds because the fallback above replaces any null or empty
        // address.
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>(fixedAddress!!))

        val messageSuggest = "<br>" + LocalizationManager.translate(context.getString(R.string.feedback_email_suggestion_description)) + "<br><br>"

        val messageProblem = "<br>" + LocalizationManager.translate(context.getString(R.string.feedback_email_report_description)) + "<br><br>"

        // The body mixes translated labels with build and user values, separated by <br>, and
        // closes with body and html tags; the intro paragraph for the chosen kind is prepended
        // below.
        val body = (LocalizationManager.translate(context.getString(R.string.feedback_application)) + context.getString(R.string.app_name) + " " + appConfig.getAppId() + "<br>" +
                LocalizationManager.translate(context.getString(R.string.feedback_android_version)) + " " + Build.VERSION.SDK_INT + " (" + Build.VERSION.RELEASE + ")<br>" +
                LocalizationManager.translate(context.getString(R.string.feedback_phone)) + Build.MANUFACTURER + " " + Build.MODEL + " " + Build.BRAND + "<br>" +
                LocalizationManager.translate(context.getString(R.string.feedback_locale)) + UserManager.getDisplayLanguage() + "<br>" +
                LocalizationManager.translate(context.getString(R.string.feedback_username)) + UserManager.getUsername() + "<br>" +
                LocalizationManager.translate(context.getString(R.string.feedback_screenshot)) + "</body></html>")

        intent.type = "text/html"

        intent.putExtra(Intent.EXTRA_SUBJECT, if (isSuggestion)
            LocalizationManager.translate(context.getString(R.string.feedback_suggestion))
        else
            LocalizationManager.translate(context.getString(R.string.feedback_problem)))

        // The HTML string is converted to styled text, so the tags become line breaks rather than
        // appearing literally in the mail.
        intent.putExtra(Intent.EXTRA_TEXT, Utils.fromHtml(if (isSuggestion) messageSuggest + body else messageProblem + body))

        mvpView.sendAndReport(intent)

        // Logged right after the intent goes to the view, so it records that sending was offered,
        // not that a mail was actually sent.
        Utils.reportActivity(context, "email_sent", "email", "No short url, feedback")
    }

    override fun detachView() {
        super.detachView()
        disposable.dispose()
    }
}
