/*
 * Presenter for the main screen that runs the start-up checks the view calls one at a time. Most
 * of them read or update preferences held by AppConfigManager and UserManager and then ask the
 * view to show a dialog or restart itself, or they open another screen. Network and disk work goes
 * through ApiService, LocalizationManager or Jsoup on the RxJava io scheduler, and results arrive
 * on the main thread. Every subscription joins one CompositeDisposable that detachView disposes.
 * Most failures are passed to ErrorManager together with the current view.
 */
package com.renlenor.mybuilder.features.main.presenters;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.format.DateFormat;

import com.google.gson.Gson;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.PushMessagesManager;
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.remote.AppConfig;
import com.renlenor.mybuilder.data.remote.Config;
import com.renlenor.mybuilder.data.remote.Success;
import com.renlenor.mybuilder.data.remote.users.CheckUser;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.app_launch.ErrorManager;
import com.renlenor.mybuilder.features.asset_detail.LearnTutorialActivity;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.features.main.contracts.MainContract;
import com.renlenor.mybuilder.features.news_feed.NewsFeedTutorialActivity;
import com.renlenor.mybuilder.features.people_feed.ContactsTutorialActivity;
import com.renlenor.mybuilder.features.people_feed.ContactsUpdateActivity;
import com.renlenor.mybuilder.features.tutorial.WhatsNewActivity;
import com.renlenor.mybuilder.utils.ErrorType;
import com.renlenor.mybuilder.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Pair;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class MainPresenter extends BaseMvpPresenter<MainContract.View> implements MainContract.Presenter {

    private final ApiService mApiService;
    private Context mContext;
    /**
     * Holds every subscription made here. It is disposed in detachView and never recreated, and
     * RxJava's CompositeDisposable disposes anything added after that right away.
     */
    private CompositeDisposable mDisposable;
    private final AppConfigManager mPrefsManager;
    private final UserManager mUserManager;

    /**
     * The context serves package lookups, activity launches and error handling. The API service
     * and both managers are taken once from their shared instances.
     */
    public MainPresenter(Context context) {
        mContext = context;
        mDisposable = new CompositeDisposable();
        mApiService = App.getApiManager().getApiService();
        mPrefsManager = AppConfigManager.getInstance();
        mUserManager = UserManager.getInstance(context);
    }

    @Override
    public void checkTimeZones() {
        final String timeZone = TimeZone.getDefault().getID();

        final boolean format24h = DateFormat.is24HourFormat(mContext);
        if (mPrefsManager == null) return;

        // The 24-hour setting follows the device only while automatic time zone is on. Otherwise
        // the stored choice is kept.
        if (format24h != mPrefsManager.isTimeFormat24h() && mPrefsManager.isAutoTimeZone()) {
            mPrefsManager.setTimeFormat(format24h);
        }

        String currentTimezone = UserManager.getTimezone();
        // Same rule for the zone ID. When automatic is on, a device ID such as "Europe/Rome" that
        // differs from the stored one is saved locally before the server is told, so the next call
        // sees the two as equal.
        if (!timeZone.equals(currentTimezone) && mPrefsManager.isAutoTimeZone()) {
            UserManager.setTimezone(timeZone);
            mDisposable.add(mApiService.editUser(new HashMap<String, String>() {{
                put("timezone", timeZone);
            }})
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<RequestStatus>() {
                        // The response body is not used; only a failure is acted on.
                        @Override
                        public void onNext(RequestStatus requestStatus) {
                        }

                        @Override
                        public void onError(Throwable e) {
                            ErrorManager.Companion.manageMainScreenError(e, mContext, getMvpView());
                        }

                        @Override
                        public void onComplete() {

                        }
                    }));
        }
    }

    @Override
    public void checkTabs() {
        checkTabs(false);
    }

    /**
     * resetLanguage forces the sync even when AppConfigManager says it is not yet time. The user
     * is fetched first so its settings are stored before the app config request, which reads the
     * site id from UserManager, is built.
     */
    public void checkTabs(boolean resetLanguage) {
        if (resetLanguage || AppConfigManager.isTimeToSyncTab()) {
            mDisposable.add(mApiService.getUser().switchMap(user -> {
                if (user != null && user.getSuccess() != null) {
                    CheckUser checkUser = user.getSuccess().getUser();
                    if (checkUser != null) {
                        UserManager.setUserSettings(checkUser);
                    }
                }
                return mApiService.getAppConfig(AppConfigManager.LANGUAGE_ID(), UserManager.getSiteId(), AppConfigManager.MARKET_ID());
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<AppConfig>() {
                        @Override
                        public void onNext(AppConfig config) {
                            // The sync time is stamped on every response, even one without a
                            // config.
                            AppConfigManager.updateTabSync();
                            boolean shouldReset = false;
                            if (config != null && config.getConfig() != null) {
                                // Old and new tab lists are serialized with Gson and compared as
                                // strings, so any change in order or in a field counts. The old
                                // value must be read before setTabsConfiguration replaces it.
                                String oldTabs = new Gson().toJson(AppConfigManager.getInstance().getTabConfiguration());
                                String newTabs = new Gson().toJson(config.getConfig().getTabs());
                                AppConfigManager.setTabsConfiguration(config.getConfig().getTabs());


                                shouldReset = !oldTabs.equals(newTabs);

                                AppConfigManager.getInstance().setUserSubscribed(config.getConfig().getIasStatus(), config.getConfig().getIasGracePeriodExpirationDate());
                            }
                            // The activity is rebuilt only when the tabs changed, so it shows the
                            // new layout.
                            if (shouldReset) getMvpView().resetActivity();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failures here are only logged; the view is not told.
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {

                        }
                    }));
        }
    }

    @Override
    public void checkDeletedContactsSuccess() {
        // One-shot flag: it is cleared before the message is shown, so the message appears once.
        if (mPrefsManager.isDeletedContactsSuccess()) {
            mPrefsManager.setDeletedContactsSuccess(false);
            getMvpView().showDeletedContactsSuccess();
        }
    }

    @Override
    public void updateTranslationsAppConfig() {
        // The steps run in order: download the translations for the current language, apply them,
        // then fetch the app config. switchMap drops an earlier inner stream if the upstream emits
        // again.
        mDisposable.add(LocalizationManager.downloadTranslations(mContext, AppConfigManager.LANGUAGE_ID())
                .subscribeOn(Schedulers.io())
                .switchMap(file -> LocalizationManager.applyTranslations())
                .switchMap(response -> mApiService.getAppConfig(AppConfigManager.LANGUAGE_ID(), UserManager.getSiteId(), AppConfigManager.MARKET_ID()))
                .switchMap(config -> {
                    // A present config is saved as the "AppConfig" preference and its corporate
                    // feeds are stored. A missing config emits false, which skips push
                    // registration.
                    if (config != null && config.getConfig() != null) {
                        Config appConfig = config.getConfig();
                        new SharedPreferencesManager(mContext).change("AppConfig", appConfig);
                        AppConfigManager.setCorporateFeed(appConfig.getCorporateFeeds());
                        return Observable.just(true);
                    }
                    return Observable.just(false);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean b) {
                        // With the config stored, the push application code is known: register for pushes.
                        if (b) new PushMessagesManager().init();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorManager.Companion.manageMainScreenError(e, mContext, getMvpView());
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    public void checkUpdateVersion() {
        if (mPrefsManager == null) return;

        // The store check runs only once the time set by delayUpdateNotification has passed. A
        // stored time at or before now lets it run.
        boolean versionCanExpire = mPrefsManager.getUpdateNotificationNextTime() <= System.currentTimeMillis();
        if (!versionCanExpire) return;

        mDisposable.add(Observable.<Boolean>create(emitter -> {
            // If the package lookup fails, currentVersion stays empty. Its single part then counts
            // as 0 in compareVersions, so any published version above 0 reads as newer.
            String currentVersion = "";
            String lastVersion = "";
            try {
                PackageManager pm = mContext.getPackageManager();
                PackageInfo pInfo = pm.getPackageInfo(mContext.getPackageName(), 0);
                currentVersion = pInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            try {
                // Reads the latest published version from the store page
                String url = AppConfigManager.getStorePageUrl() + mContext.getPackageName() + "&hl=it";
                Document doc = Jsoup.connect(url)
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get();
                // The version is taken from the eighth matched element. If fewer elements match,
                // get throws and the catch below reports it through onError.
                Elements versionElement = doc.select(".hAyfc .htlgb");
                lastVersion = versionElement.get(7).ownText();
                if (lastVersion != null && !lastVersion.isEmpty()) {
                    // Compared part by part as numbers: "1.10" is above "1.9".
                    emitter.onNext(compareVersions(currentVersion, lastVersion) < 0);
                }
                // Completes whether or not a value was emitted, so an empty version text ends the
                // stream with no prompt.
                emitter.onComplete();
            } catch (Exception e) {
                // An error after disposal cannot be delivered, so it is only logged.
                if (!emitter.isDisposed()) emitter.onError(e);
                else e.printStackTrace();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean shouldUpdate) {
                        // The view may have detached while the page was loading.
                        if (isViewAttached() && shouldUpdate)
                            getMvpView().showUpdateVersion();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorManager.Companion.manageMainScreenError(e, mContext, getMvpView());
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    public void checkMinimumUpdateVersion() {
        // A missing or empty version name skips the check.
        String currentVersion = "";
        PackageInfo packageInfo = getPackageInfo();
        if (packageInfo != null && packageInfo.versionName != null)
            currentVersion = packageInfo.versionName;

        if (currentVersion.isEmpty()) return;

        // Version names compared part by part as numbers, so a minimum of "1.9" is below a current "1.10".
        if (compareVersions(mPrefsManager.getMinimumVersion(), currentVersion) > 0)
            getMvpView().showMustUpdateDialog();
    }

    /** Compares dot-separated versions part by part as numbers; a missing or non-numeric part counts as 0. */
    private static int compareVersions(String a, String b) {
        // For example, "1.2" against "1.2.0" loops three times. The third part is missing on the
        // left and 0 on the right, so the result is 0. "1.10" against "1.9" returns 1 at the
        // second part, since 10 > 9.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(versionPart(x, i), versionPart(y, i));
            if (d != 0) return d;
        }
        return 0;
    }

    private static int versionPart(String[] parts, int i) {
        try {
            // Catching RuntimeException covers both an index past the end of the array and a
            // NumberFormatException from a part such as "1-beta".
            return Integer.parseInt(parts[i].trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * Returns null when the lookup fails; every caller here checks for that.
     */
    private PackageInfo getPackageInfo() {
        PackageInfo packageInfo = null;
        try {
            PackageManager pm = mContext.getPackageManager();
            packageInfo = pm.getPackageInfo(mContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo;
    }

    @Override
    public void updateBuildVersion() {
        mDisposable.add(Single.<Boolean>create(emitter -> {
            try {
                // The stored app id holds the last recorded build in the form "versionName
                // (versionCode)", for example "2.5.1 (120)".
                String appId = mPrefsManager.getAppId();

                // APP VERSION
                PackageInfo packageInfo = getPackageInfo();
                String versionName = packageInfo != null ? packageInfo.versionName : "";
                int versionCode = packageInfo != null ? packageInfo.versionCode : 0;
                String newVersion = versionName + " (" + versionCode + ")";
                // On a new build, the contacts-update flag is set from whether the previous value
                // contains "2.4". The build is then sent as a custom user field and stored, so
                // this branch runs once per build.
                if (!newVersion.equalsIgnoreCase(appId)) {
                    mPrefsManager.showContactsUpdate(appId.contains("2.4"));
                    UserManager.changeCustomField("mytools_android_app_version_number", newVersion);
                    mPrefsManager.setAppId(newVersion);
                    emitter.onSuccess(true);
                } else
                    emitter.onSuccess(false);
            } catch (Exception e) {
                if (!emitter.isDisposed()) emitter.onError(e);
                else e.printStackTrace();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Boolean>() {
                    // The result is not used.
                    @Override
                    public void onSuccess(Boolean b) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorManager.Companion.manageMainScreenError(e, mContext, getMvpView());
                    }
                }));
    }

    @Override
    public void checkResetLanguage() {
        // The flag is cleared before the forced sync, so it takes effect only once.
        if (AppConfigManager.RESET_LANGUAGE()) {
            AppConfigManager.RESET_LANGUAGE(false);
            checkTabs(true);
        } else {
            checkTabs();
        }
    }

    @Override
    public void logout() {
        Utils.relaunchApplication(mContext);
    }

    @Override
    public void checkRequireAcceptConditions() {
        if (mPrefsManager == null) return;
        boolean isRequire = mUserManager.isRequireAcceptConditions();
        if (isRequire) {
            getMvpView().showRequireAcceptConditions();
        }
    }

    @Override
    public void acceptTermsConditions() {
        mDisposable.add(mApiService.agreeTerms()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Success>() {
                    @Override
                    public void onNext(Success success) {
                        // The local requirement is cleared only after the server accepts. On
                        // failure it stays set and the error goes to ErrorManager with the
                        // accept-conditions type.
                        mUserManager.setRequireAcceptConditions(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorManager.Companion.manageMainScreenError(e, mContext, getMvpView(), mUserManager, ErrorType.ACCEPT_CONDITIONS);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    public void delayUpdateNotification() {
        // 259200000 ms is 72 hours, so checkUpdateVersion stays silent for three days.
        mPrefsManager.setUpdateNotificationNextTime(System.currentTimeMillis() + 259200000L);
    }

    @Override
    public void checkContactsTutorialOrUpdate() {
        // Both screens can open in one call, and the update screen starts first. Each is marked
        // viewed right after it starts, so it is not shown again.
        if (UserManager.isContactsEnabled()) {
            if (mPrefsManager.showContactsUpdate()) {
                mContext.startActivity(new Intent(mContext, ContactsUpdateActivity.class));
                mPrefsManager.setContactsUpdateViewed(true);
            }
        }
        if (UserManager.isContactsEnabled()) {
            if (mPrefsManager.showContactsTutorial()) {
                ContactsTutorialActivity.start(mContext);
                mPrefsManager.setContactsTutorialViewed(true);
            }
        }
    }

    @Override
    public void checkNewsTutorial() {
        if (UserManager.isFeedEnabled()) {
            // Shown once: it is marked viewed as soon as it starts, and only while the feed is
            // enabled.
            if (mPrefsManager.showNewsTutorial()) {
                NewsFeedTutorialActivity.start(mContext);
                mPrefsManager.setNewsTutorialViewed(true);
            }
        }
    }

    @Override
    public void checkLearnTutorial() {
        // Same one-time pattern, gated on the learn feature.
        if (UserManager.isLearnEnabled()) {
            if (mPrefsManager.showLearnTutorial()) {
                LearnTutorialActivity.startLearnQuickTip(mContext);
                mPrefsManager.setLearnTutorialViewed(true);
            }
        }
    }

    @Override
    public void checkDefaultUser() {
        if (UserManager.isDefaultUser()) {
            // The dialog appears only the first time a default user reaches this screen, and the
            // flag is cleared right after.
            if (AppConfigManager.isFirstTimeDefaultUser()) {
                getMvpView().showDefaultUserDialog();
                AppConfigManager.setFirstTimeDefaultUserDialog(false);
            }
        }
    }

    @Override
    public void checkWhatsNew() {
        if (AppConfigManager.isUsingWhatsNew()) {
            String completedNews = AppConfigManager.getInstance().getUserCompletedNews();
            // Completed screen ids are kept as one comma-separated string. For example, "a,b" with
            // three known screens counts 2, which is below 3, so the screen opens. Unknown ids are
            // ignored, but a repeated known id counts each time.
            String[] completed = completedNews.split(",");
            int count = 0;
            Map<String, Pair<Integer, Integer>> screens = WhatsNewActivity.Companion.getSCREENS();
            for (String screen : completed) {
                if (screens.containsKey(screen))
                    count++;
            }

            if (count < screens.size()) {
                mContext.startActivity(new Intent(mContext, WhatsNewActivity.class));
            }
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposing stops pending requests from calling back into the detached view.
        if (mDisposable != null) mDisposable.dispose();
    }

}
