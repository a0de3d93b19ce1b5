/*
 * Sets up the application process and holds the app-wide singletons. On creation it starts the S3
 * transfer service, stores itself in the companion's instance, and initialises the managers,
 * Realm, image loading, in-app billing, remote config and analytics. It then schedules background
 * jobs for contact sync and version checks. Social API keys come from native methods, are
 * Base64-decoded and stored in companion fields, and Pendo is started with visitor data or
 * account-only data. The companion lazily creates the ApiManager and DataManager that other code
 * reaches statically; instance must be set before init runs, because getApiManager reads it
 * through getInstance.
 */
package com.renlenor.mybuilder

import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.PersistableBundle
import android.util.Base64
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.amazonaws.mobileconnectors.s3.transferutility.TransferService
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.renlenor.mybuilder.data.ApiRequest
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.database.ContactsJobSyncService
import com.renlenor.mybuilder.data.database.DatabaseMigrationRules
import com.renlenor.mybuilder.data.managers.ApiManager
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.DataManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.services.VersionCheckService
import com.renlenor.mybuilder.features.add_video.models.CreateVideoManager
import com.renlenor.mybuilder.features.logger.IAPLogger
import com.renlenor.mybuilder.features.logger.providers.FirebaseProvider
import com.renlenor.mybuilder.features.top_notifications.NotificationManager
import com.renlenor.mybuilder.features.top_notifications.TopSnackBarNotifier
import com.renlenor.mybuilder.utils.ApplicationLifecycleHandler
import com.renlenor.mybuilder.utils.BaseUtils
import com.renlenor.mybuilder.utils.billing.IabHelper
import com.squareup.picasso.Picasso

import io.realm.Realm
import io.realm.RealmConfiguration

import sdk.pendo.io.Pendo

/**
 * Open so that subclasses can override url, checkAppVersion and setupRealmDefaultInstance.
 */
open class App : MultiDexApplication() {
    /**
     * Assigned in onCreate after init, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Null until init creates it; reach it through the iabHelper getter, which also checks
     * readiness.
     */
    private var sIabHelper: IabHelper? = null

    /**
     * Computed again on every read, so it follows any change in the endpoint that buildApiEndpoint
     * returns.
     */
    open val url: String
        get() = ApiRequest.buildApiEndpoint(this) + "/remote/v9/"

    override fun onCreate() {
        super.onCreate()
        // Starting a service can throw IllegalStateException when the system forbids background
        // starts; only that exception is caught, so startup goes on without the transfer service.
        try {
            getApplicationContext().startService(Intent(getApplicationContext(), TransferService::class.java))
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

        // Must come before init, because getApiManager and other static accessors reach the
        // application through getInstance.
        instance = this

        instance.init()

        // Contact sync is scheduled only when external contacts are disabled; otherwise no sync
        // job is queued at launch.
        if (!UserManager.isExternalContactsEnabled()) {
            checkContactsSync()
        }

        checkAppVersion()

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        initKeys()
        initPendo()

        BaseUtils.init(this)

    }

    /**
     * Each value starts empty. A missing native implementation throws UnsatisfiedLinkError, and
     * the values decoded before the failing call are kept. If getFacebookKey fails, both Twitter
     * fields are set and both Facebook fields stay empty. The companion fields are written after
     * the try in every case.
     */
    private fun initKeys() {
        var facebookKey = ""
        var facebookSecret = ""
        var twitterKey = ""
        var twitterSecret = ""
        try {
            // The same resource string is passed to all four native lookups.
            val publicCertificateKey = getString(R.string.public_certificate_key)
            twitterKey = String(Base64.decode(getTwitterKey(this,
                    publicCertificateKey), Base64.DEFAULT), charset("UTF-8"))
            twitterSecret = String(Base64.decode(getTwitterSecret(this,
                    publicCertificateKey), Base64.DEFAULT), charset("UTF-8"))
            facebookKey = String(Base64.decode(getFacebookKey(this, publicCertificateKey), Base64.DEFAULT), charset("UTF-8"))
            facebookSecret = String(Base64.decode(getFacebookSecret(this,
                    publicCertificateKey), Base64.DEFAULT), charset("UTF-8"))
        } catch (e: UnsatisfiedLinkError) {
            e.printStackTrace()
        }

        FACEBOOK_KEY = facebookKey
        FACEBOOK_SECRET = facebookSecret
        TWITTER_KEY = twitterKey
        TWITTER_SECRET = twitterSecret
    }

    /**
     * With an email, Pendo gets the user as visitor and the site id as account. With no email but
     * a known site, the visitor is anonymous. With neither, Pendo is not initialised at all.
     */
    private fun initPendo() {
        if (UserManager.getEmail() != null) {
            Pendo.initSDK(this as Application, getString(R.string.pendo_key), Pendo.PendoInitParams().also {
                val map = HashMap<String, Any>()
                AppConfigManager.getSite()?.title?.let { title -> map["name"] = title }
                it.setAccountData(map)

                val map2 = HashMap<String, Any>()
                map2["email"] = UserManager.getEmail()
                map2["distributor_id"] = UserManager.getDistributorId()
                map2["full_name"] = UserManager.getFullName()
                map2["language"] = UserManager.getDisplayLanguage()
                map2["uuid"] = AppConfigManager.getInstance().userUUID
                it.setAccountData(map2)
                it.setVisitorId(UserManager.getEmail())
                it.setAccountId(UserManager.getSiteId())
            })
        } else if (AppConfigManager.getSite() != null) {
            Pendo.initSDK(this, getString(R.string.pendo_key), Pendo.PendoInitParams().also {
                val map = HashMap<String, Any>()
                AppConfigManager.getSite()?.title?.let { title -> map["name"] = title }
                it.setAccountData(map)

                // Uses the configured site's id and falls back to the id stored in UserManager
                // when that is null.
                it.setAccountId(AppConfigManager.getSite()?.id ?: UserManager.getSiteId())
                it.setVisitorId(null)
                it.setVisitorData(null)
            })
        }

    }

    /**
     * Schedules VersionCheckService as a periodic job that is kept across reboots. It runs only on
     * an idle device with any network, and only on Lollipop or later. Because the job id is fixed,
     * the schedule made at each launch replaces the earlier one.
     */
    protected open fun checkAppVersion() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 1000*60*60*72 = 259,200,000 ms, which is 72 hours. That stays below Int.MAX_VALUE,
            // so the Int arithmetic does not overflow before widening to Long.
            val THREE_DAYS_MILLS: Long = 1000 * 60 * 60 * 72
            val jobScheduler = getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler?
            val builder = JobInfo.Builder(VersionCheckService.JOB_UPDATE_ID, ComponentName(this, VersionCheckService::class.java))
            builder
                    .setPeriodic(THREE_DAYS_MILLS)
                    .setPersisted(true)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setRequiresDeviceIdle(true)

            // Null when the scheduler service is unavailable; a failed schedule is not logged.
            val result: Int? = jobScheduler?.schedule(builder.build())
            if (result != null && result == JobScheduler.RESULT_SUCCESS) {
                Log.v(TAG, "Job scheduled successfully!")
            }
        }
    }

    /**
     * A full sync needs all three: contacts permission granted, sync not yet completed, and
     * contacts enabled. For example, if permission is granted but sync has completed,
     * startSyncService(true) runs instead.
     */
    private fun checkContactsSync() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED && !UserManager.isSyncCompleted() && UserManager.isContactsEnabled()) {
            startSyncService()
        } else {
            startSyncService(true)
        }
    }

    /**
     * Queues a one-shot job with 1 ms latency and deadline, so it runs almost at once on any
     * network. The fixed id makes a new request replace one still pending.
     */
    private fun startSyncService(syncFromLastDate: Boolean = false) {
        val jobScheduler: JobScheduler? = getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler?
        val builder: JobInfo.Builder = JobInfo.Builder(99124, ComponentName(this, ContactsJobSyncService::class.java))
        builder
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setMinimumLatency(1)
                .setOverrideDeadline(1)
        // Only the incremental path sets extras; the full-sync job carries no sync_type at all.
        if (syncFromLastDate) {
            builder.setExtras(PersistableBundle().also {
                it.putInt("sync_type", 5)
            })
        }

        val result: Int? = jobScheduler?.schedule(builder.build())
        if (result != null && result == JobScheduler.RESULT_SUCCESS) {
            Log.v(TAG, "Job scheduled successfully!")
        }
    }

    /**
     * Runs before onCreate, so the secondary dex files are loaded before any other code in this
     * class executes.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    private fun init() {
        val context = this
        SharedPreferencesManager.getInstance(context)
        AppConfigManager.getInstance(context)
        LocalizationManager.getInstance()
        UserManager.getInstance(context)
        ThemeManager.getInstance()
        ContactsDbHelper.init(context)

        // Must precede the unfinished-video check below, which queries the default Realm.
        setupRealmDefaultInstance()

        NotificationManager.add(TopSnackBarNotifier())
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // Picasso throws if a singleton is already set; this runs once per process, inside
        // onCreate.
        Picasso.setSingletonInstance(Picasso.Builder(context).build())
        val picasso = Picasso.get()
        picasso.isLoggingEnabled = false

        // Setup is asynchronous, so the helper exists at once but may not be usable until the
        // listener reports success.
        sIabHelper = IabHelper(context, resources.getString(R.string.base64_encoded_public_key))
        sIabHelper?.enableDebugLogging(true)
        sIabHelper?.startSetup(IabHelper.OnIabSetupFinishedListener { result ->
            Log.d(TAG, "Setup finished.")
            if (!result.isSuccess) {
                // There was a problem.
                Log.w(TAG, "Problem setting up in-app billing: $result")
                return@OnIabSetupFinishedListener
            }

            // Have we been disposed of in the meantime? If so, quit.
            if (sIabHelper == null) return@OnIabSetupFinishedListener
            Log.d(TAG, "Setup successful.")
        })

        //activity lifecycle listener
        val lifecycleHandler = ApplicationLifecycleHandler()
        // One handler receives both activity lifecycle events and component callbacks such as
        // configuration and memory events.
        registerActivityLifecycleCallbacks(lifecycleHandler)
        registerComponentCallbacks(lifecycleHandler)

        //check incomplete created videos
        val videoManager = getDataManager().getItem(CreateVideoManager::class.java, "has_added_video", false)
        if (videoManager != null && !videoManager.resume(context)) {
            Realm.getDefaultInstance().executeTransaction {
                val result = it.where(CreateVideoManager::class.java)
                        .equalTo("has_added_video", false)
                        .findFirst()
                result!!.deleteFromRealm()
            }
            (getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager).cancel(1337)
        }

        IAPLogger.setProvider(FirebaseProvider())

        // The settings, defaults and fetch calls each return a Task that is not awaited, so
        // fetched values are activated some time after startup. The minimum fetch interval is
        // 60*60 = 3600 seconds.
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSetting = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60*60) // 1 hr
                .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSetting)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_default)
        firebaseRemoteConfig.fetchAndActivate()
    }

    /**
     * Realm rejects a stored schema whose version differs unless a migration handles it. Any model
     * change must raise this version, and DatabaseMigrationRules must cover the step.
     */
    protected open fun setupRealmDefaultInstance() {
        Realm.init(this)

        Realm.setDefaultConfiguration(RealmConfiguration.Builder()
                .schemaVersion(45)
                .migration(DatabaseMigrationRules())
                .build())
    }

    /**
     * Callers must treat null as billing being unavailable. Because setup is asynchronous, reads
     * made soon after launch can get null.
     */
    val iabHelper: IabHelper?
        get() {
            // Returns the helper only when its service is bound and subscriptions are supported.
            if (sIabHelper?.isServiceNull == false && sIabHelper!!.subscriptionsSupported()) {
                return sIabHelper
            }

            return null
        }

    /**
     * Implemented in native code; if no implementation is loaded, each call throws
     * UnsatisfiedLinkError, which initKeys catches.
     */
    private external fun getFacebookKey(context: Context, publicKey: String): String

    private external fun getFacebookSecret(context: Context, publicKey: String): String

    private external fun getTwitterKey(context: Context, publicKey: String): String

    private external fun getTwitterSecret(context: Context, publicKey: String): String

    companion object {
        private val TAG = App::class.java.simpleName
        /**
         * Exposed to Java as instance(). Reading it before onCreate assigns it throws.
         */
        @get:JvmName("instance")
        lateinit var instance: App

        /**
         * Empty until initKeys runs, and empty for good when the native lookup fails.
         */
        @JvmField
        var TWITTER_KEY = ""
        @JvmField
        var TWITTER_SECRET = ""

        @JvmField
        var FACEBOOK_KEY = ""
        @JvmField
        var FACEBOOK_SECRET = ""

        /**
         * Volatile so the double-checked creation below publishes a fully constructed manager to
         * other threads.
         */
        @Volatile
        private var sApiManager: ApiManager? = null

        @Volatile
        private var sDataManager: DataManager? = null

        @get:JvmName("apiManager")
        val apiManager: ApiManager get() = getApiManager()

        @get:JvmName("dataManager")
        val dataManager: DataManager get() = getDataManager()

        /**
         * The first call creates the manager and initialises it with the application from
         * getInstance, so it needs onCreate to have assigned instance. Later calls return the same
         * object until restartApiManager replaces it.
         */
        @JvmStatic
        @Synchronized
        fun getApiManager(): ApiManager {
            if (sApiManager == null) {
                synchronized(App::class.java) {
                    if (sApiManager == null) {
                        sApiManager = ApiManager()
                        sApiManager!!.init(App.getInstance())
                    }
                }
            }

            return sApiManager!!
        }

        /**
         * Created without any initialisation call, unlike the ApiManager.
         */
        @JvmStatic
        @Synchronized
        fun getDataManager(): DataManager {
            if (sDataManager == null) {
                synchronized(App::class.java) {
                    if (sDataManager == null) {
                        sDataManager = DataManager()
                    }
                }
            }

            return sDataManager!!
        }

        /**
         * Always replaces the singleton with a new manager initialised with the given context.
         * Callers that already hold the old manager keep using it.
         */
        @JvmStatic
        fun restartApiManager(context: Context) {
            sApiManager = ApiManager()
            sApiManager!!.init(context)
        }

        /**
         * Same object as the instance property; it throws if called before onCreate.
         */
        @JvmStatic
        fun getInstance(): App {
            return instance
        }
    }
}
