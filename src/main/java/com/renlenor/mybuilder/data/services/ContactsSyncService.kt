/*
 * Runs one contact sync at a time as a started service. onStartCommand subscribes to
 * SyncExternal.syncExternal on an io thread and handles its end on the main thread. The kept
 * Disposable both marks a running sync and lets onDestroy stop it. The static instance is set in
 * onCreate and cleared in onDestroy, so other code can ask whether the service is alive.
 */
package com.renlenor.mybuilder.data.services

import android.app.ActivityManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

import com.renlenor.mybuilder.data.database.ContactsJobSyncService
import com.renlenor.mybuilder.data.database.ContactsSyncNotifications
import com.renlenor.mybuilder.data.database.SyncExternal
import com.renlenor.mybuilder.data.managers.UserManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The contact sync the People screen starts (ContactsPresenter.refreshContacts), beside the scheduled
 * ContactsJobSyncService. Extra "sync_type": 0 quick auto sync (backend contacts changed since the last sync), 1 full
 * auto sync, 3 manual (the contacts the user picked); with auto sync every device contact is merged too, else only
 * the picked ones (ContactsDbUtils.getDeviceContacts). Shows the sync notification while it runs, then stops itself.
 */
class ContactsSyncService : Service() {

    private var disposable: Disposable? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A start that arrives while this instance already holds a subscription is dropped,
        // because the Disposable is not cleared when the sync ends. START_NOT_STICKY keeps the
        // system from restarting the service after it is killed.
        if (disposable != null) return START_NOT_STICKY
        // A missing intent or a missing extra falls to the default 1, so only an explicit 0 gives
        // a quick sync; with a null intent the comparison is null == 0, which is false.
        val quickSync = intent?.getIntExtra("sync_type", 1) == QUICK_AUTO
        val notifications = ContactsSyncNotifications.getInstance(applicationContext)
        notifications.issueNotification()
        // Cleared before the sync starts and set back to true only on success; after an error it
        // stays false.
        UserManager.setSyncCompleted(false)
        disposable = SyncExternal.syncExternal(applicationContext, notifications, quickSync)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                UserManager.setSyncProgress(0)
                UserManager.setSyncCompleted(true)
                finish(notifications)
            }, {
                // On error only the trace is printed, but the notification is still cancelled and
                // the service still stops.
                it.printStackTrace()
                finish(notifications)
            })
        return START_NOT_STICKY
    }

    private fun finish(notifications: ContactsSyncNotifications) {
        notifications.cancel()
        stopSelf()
    }

    override fun onDestroy() {
        disposable?.dispose()
        instance = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val QUICK_AUTO = 0

        private var instance: ContactsSyncService? = null

        /** Whether this service is running. */
        @JvmStatic
        fun isInstanceCreated(): Boolean = instance != null

        /** Whether the scheduled sync (ContactsJobSyncService) is running. */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun isJobServiceOn(context: Context): Boolean {
            // Scans the running services for ContactsJobSyncService by class name; the
            // getRunningServices call is deprecated, hence the suppression.
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            return manager.getRunningServices(Int.MAX_VALUE)
                .any { it.service.className == ContactsJobSyncService::class.java.name }
        }
    }
}
