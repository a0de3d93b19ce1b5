/*
 * Runs as a scheduled job that compares the installed app's version name with the version shown on
 * the store listing page and posts an update notification when they differ. onStartJob builds an
 * Observable that does the blocking fetch on the io scheduler and emits true or false, and an
 * observer on the main thread calls issueNotification for true. Both completion and error call
 * jobFinished without a reschedule, which is what ends the job after onStartJob has returned true.
 * issueNotification creates the notification channel before posting, since on Android O and later
 * a notification needs an existing channel.
 */
package com.renlenor.mybuilder.data.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.utils.FlavorUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import org.jsoup.Jsoup

class VersionCheckService : JobService() {
    companion object {
        const val JOB_UPDATE_ID = 99123
        /**
         * Posting again with this same ID replaces an earlier update notification instead of
         * adding a second one.
         */
        private const val NOTIFICATION_ID = 437312
        /**
         * Used both as the channel ID when creating the channel and as the channel given to the
         * builder, so the two always match.
         */
        private const val APP_VERSION_CHECK = "app_version_check"
    }

    override fun onStartJob(params: JobParameters): Boolean {
        Observable.create<Boolean> {
            val pInfo: PackageInfo
            // Stays empty if the package lookup fails, and then any non-empty store version counts
            // as different, so the notification is posted.
            var currentVersion: String? = ""
            try {
                pInfo = packageManager.getPackageInfo(packageName, 0)
                currentVersion = pInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }

            // Any exception from the fetch or the parsing, including a timeout after 30000 ms,
            // goes to onError unless the emitter is already disposed.
            try {
                // Reads the published version from the Play Store listing page
                val newVersion = Jsoup.connect("${AppConfigManager.getStorePageUrl()}$packageName&hl=it")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get()
                        .select("div[itemprop=softwareVersion]")
                        .first()
                        .ownText()
                // When the listing text is empty, nothing is emitted and the stream just
                // completes, so no notification is posted.
                if (newVersion != null && newVersion.isNotEmpty()) {
                    Log.v("update", "Current version $currentVersion, playstore version $newVersion")
                    // Plain string comparison, not a version ordering: installed 1.2.0 against
                    // store 1.10.0 emits true, and so does any other mismatch, whichever side is
                    // higher.
                    if (currentVersion != newVersion) {
                        it.onNext(true)
                    } else {
                        it.onNext(false)
                    }
                }
                it.onComplete()
            } catch (e: Exception) {
                // Checks disposal first, so an error arriving after disposal is only printed and
                // not passed to the emitter.
                if (!it.isDisposed) {
                    it.onError(e)
                } else {
                    e.printStackTrace()
                }
            }
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<Boolean>() {
                    // Only true posts a notification; for false nothing happens here and
                    // onComplete ends the job.
                    override fun onNext(newVersion: Boolean) {
                        if (newVersion) issueNotification()
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        // The false argument means the system does not reschedule this run after a
                        // failed check.
                        jobFinished(params, false)
                    }

                    override fun onComplete() {
                        jobFinished(params, false)
                    }

                })

        // Returns true: the check keeps running on the io scheduler and tells the system when it is
        // done.
        return true
    }

    /**
     * Tapping the notification body opens the app's launch activity, while its action button opens
     * this package's store details page through the market URI.
     */
    private fun issueNotification() {
        val appPackageName = applicationContext.packageName
        // Both PendingIntents use request code 0 but wrap different intents, so they are kept
        // apart rather than replacing each other.
        val contentIntent = PendingIntent.getActivity(applicationContext,
                0,
                applicationContext.packageManager.getLaunchIntentForPackage(appPackageName),
                PendingIntent.FLAG_UPDATE_CURRENT)

        val intent = PendingIntent.getActivity(applicationContext, 0,
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")),
                PendingIntent.FLAG_CANCEL_CURRENT)

        val translate = LocalizationManager.translate(getString(R.string.update_description))
        // The translated description serves both as the expanded big text and as the collapsed
        // content text; setOnlyAlertOnce keeps a repeat post under the same ID from sounding again
        // while the earlier one is still shown.
        val mBuilder = NotificationCompat.Builder(applicationContext, APP_VERSION_CHECK)
                .setSmallIcon(FlavorUtils.getLauncherIcon(true))
                .setContentTitle(LocalizationManager.translate(getString(R.string.update_title)))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                .setStyle(NotificationCompat.BigTextStyle()
                        .bigText(translate))
                .addAction(R.drawable.ic_campaigns_icon, LocalizationManager.translate(getString(R.string.update_button)), intent)
                .setContentIntent(contentIntent)
                .setContentText(translate)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel's name and description come from the translated update_button string, the
        // same text used on the action button.
        setNotificationsChannel(notificationManager, LocalizationManager.translate(applicationContext.getString(R.string.update_button)))
        notificationManager.notify(NOTIFICATION_ID, mBuilder.build())
    }

    /**
     * Does nothing below Android O, where the builder's channel ID has no effect.
     */
    private fun setNotificationsChannel(notificationManager: NotificationManager?, push: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(APP_VERSION_CHECK,
                    push, NotificationManager.IMPORTANCE_DEFAULT)

            notificationChannel.description = push
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            // Pattern in milliseconds: start at once, vibrate 1000, pause 500, vibrate 1000.
            notificationChannel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
            notificationChannel.enableVibration(true)
            notificationManager?.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * Returning false tells the system not to reschedule this job when it is stopped early.
     */
    override fun onStopJob(params: JobParameters): Boolean {
        return false
    }
}
