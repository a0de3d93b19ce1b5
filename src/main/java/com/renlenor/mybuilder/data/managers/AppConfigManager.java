/*
 * Gives the app one place to read and write its persisted settings. Each accessor pairs a fixed
 * key with one of three named stores in the shared SharedPreferencesManager: "AppConfig",
 * "UserPreferences" or "AppPreferences". Most values are plain strings, booleans, longs or ints;
 * tab layouts, the site, nfusz data and LMS config are kept as Gson JSON and decoded again on each
 * read. Static accessors and instance methods all go through the same static manager, so the
 * singleton holds no state of its own and only has to be created once through getInstance(Context)
 * before instance methods are reached. A few reads derive values: subscription status becomes a
 * yes/no answer and a client-type code, tab sync is gated on a 30-minute interval, and the last
 * slug is cleared as it is read.
 */
package com.renlenor.mybuilder.data.managers;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlenor.mybuilder.data.remote.ContactDetail;
import com.renlenor.mybuilder.data.remote.CorporateFeed;
import com.renlenor.mybuilder.data.remote.DynamicTab;
import com.renlenor.mybuilder.data.remote.LMSConfig;
import com.renlenor.mybuilder.data.remote.NfuszData;
import com.renlenor.mybuilder.data.remote.Site;
import com.renlenor.mybuilder.enums.ShareAccountType;
import com.renlenor.mybuilder.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AppConfigManager {
    private static final String TAG = AppConfigManager.class.getSimpleName();
    public static final String KEY_SITE = "site";
    public static final String KEY_NFUSZ_DATA = "key_nfusz";
    public static final String KEY_LMS_CONFIG = "key_lms";
    /**
     * Backs getAppId and setAppId in "UserPreferences"; when nothing is stored, getAppId returns
     * NO_VERSION_AVAILABLE instead of null.
     */
    private static final String KEY_BUILD_TITLE = "mytools_android_app_version_number";
    public static final String NO_VERSION_AVAILABLE = "No version available";

    private static final String KEY_BASE_API_URL = "api_base_url";
    private static final String KEY_STORE_PAGE_URL = "store_page_url";
    private static final String KEY_FACEBOOK_GRAPH_URL = "facebook_graph_url";

    public static final String KEY_CONTACTS_POLICY_AGREED = "key_data_policy_agreed";

    private static final String KEY_SUPPORT_EMAIL = "contact_email";
    private static final String KEY_SUPPORT_PHONE = "contact_phone";
    private static final String KEY_PUSHWOOSH_APP_ID = "pushwoosh_application_code";
    private static final String KEY_PUSH_TOKEN = "key_push_token";
    private static final String KEY_MINIMUM_VERSION = "minimum_version";
    private static final String KEY_JWT = "key_jwt";
    private static final String KEY_REFRESH_TOKEN = "key_refresh_token";
    private static final String KEY_UPDATE_TIME = "key_next_update_notification";
    private static final String KEY_CONTACTS_SYNC_DECIDED = "key_contacts_sync_decided";
    private static final String KEY_CONTACTS_SYNC_NOT_NOW = "key_contacts_sync_not_now";
    private static final String KEY_CONTACTS_AUTO_SYNC = "key_contacts_auto_sync";
    private static final String KEY_RESET_LANGUAGE = "key_reset_language";
    private static final String KEY_SKIP_LAUNCH_STEPS = "key_skip_launch_steps";
    private static final String KEY_DELETED_CONTACTS_SUCCESS = "key_deleted_contacts_success";
    /**
     * Backs setSocialSharingEnabled and isSocialSharingEnabled, stored in "AppConfig" rather than
     * "UserPreferences".
     */
    private static final String KEY_CLIENT_RED = "enable_social_sharing";
    private static final String KEY_LAST_SHARE = "last_share";
    private static final String KEY_LAST_SHARE_ASSET = "last_share_asset";
    private static final String KEY_SOCIAL_COMPOSE_TUTORIAL = "key_social_compose_tutorial";
    private static final String KEY_SOCIAL_ACCOUNTS_CLICK_NUMBER = "key_social_accounts_click_number";
    public static final String KEY_ACCESS_TOKEN = "key_access_token";
    private static final String KEY_LAST_SLUG = "key_last_slug";
    private static final String KEY_MEDIA_REFRESH = "key_media_refresh";
    private static final String KEY_BUSINESS_REFRESH = "key_business_refresh";
    private static final String KEY_NEWS_REFRESH = "key_news_refresh";
    private static final String KEY_DOWNLOADS_UPDATED = "key_downloads_updated";
    private static final String KEY_FAVORITES_UPDATED = "key_favorites_updated";
    public static final String KEY_ACCOUNT_CREATED = "key_account_created";
    private static final String KEY_LAST_TIME_BUSINESS_UPDATED = "key_last_time_business_updated";
    private static final String KEY_CREDITS_UPDATED = "key_credits_updated";
    private static final String KEY_SHARED_ASSETS = "key_shared_assets";
    private static final String KEY_REVIEW_DIALOG = "key_review_dialog";
    private static final String KEY_LAST_TAB_SYNC = "last_tab_sync_time";
    /**
     * Read as an int by hasStripeAccess and written by setHasStripeAccess, both in "AppConfig".
     */
    private static final String KEY_SHOW_STRIPE = "authorize_net_use_in_backoffice";
    private static final String KEY_HANDLE_SAMPLES_UPDATE = "handle_samples_update";
    private static final String KEY_ADD_TOOLS_POLICY = "key_add_tools_policy";
    private static final String KEY_SHOW_TOOLS_POLICY = "key_show_tools_policy";
    private static final String KEY_FIRST_TIME_VIDEO = "first_time_video";
    private static final String KEY_CONTACTS_UPDATE = "first_time_update_contacts";
    private static final String KEY_NEWS_TUTORIAL = "first_time_launch_news";
    private static final String KEY_OAUTH_LOGIN_DIALOG = "first_time_oauth_dialog";
    private static final String KEY_SAMPLES_UPDATE = "show_samples_update";
    private static final String KEY_DEFAULT_USER_DIALOG = "first_time_default_dialog";
    private static final String KEY_CELLULAR_DIALOG = "first_time_cellular_dialog";
    private static final String KEY_FORCE_CELLULAR = "force_cellular_data";
    private static final String KEY_CONTACTS_TUTORIAL = "first_time_launch_people";
    private static final String KEY_LEARN_TUTORIAL = "first_time_learn";

    private static final String KEY_TIME_ZONE_AUTO = "time_zone_auto";
    public static final String KEY_USER_COMPLETED_NEWS = "what_is_new_completed";
    public static final String KEY_TABS = "key_tabs_configuration";
    public static final String TIME_FORMAT = "use_24_hour_time";
    public static final String KEY_UUID = "user_uuid";
    /**
     * Result codes of getIASClientType. NEW_CLIENT, OLD_CLIENT and MANAGE_SUBSCRIPTION come from
     * known status values; ANOTHER_CLIENT covers an empty or unrecognised status.
     */
    public static final int NEW_CLIENT = 1;
    public static final int OLD_CLIENT = 2;
    public static final int ANOTHER_CLIENT = 3;
    public static final int MANAGE_SUBSCRIPTION = 4;
    private static final String KEY_IAS_STATUS = "ias_status";
    private static final String KEY_IAS_GRACE_EXP_DATE = "ias_grace_period_expiration_date";

    private static final String KEY_BLOG_URL = "blog_url";
    public static final String KEY_PWS = "pws";
    private static final String KEY_FACEBOOK_URL = "facebook_url";
    private static final String KEY_FACEBOOK_SECRET = "app_secret";
    private static final String KEY_FACEBOOK_ID = "app_id";
    private static final String KEY_INSTAGRAM_URL = "instagram_url";
    private static final String KEY_INSTAGRAM_SECRET = "client_secret";
    private static final String KEY_INSTAGRAM_ID = "client_id";
    private static final String KEY_TWITTER_URL = "twitter_url";
    private static final String KEY_TWITTER_SECRET = "consumer_secret";
    private static final String KEY_TWITTER_ID = "consumer_key";
    private static final String KEY_MARKET_URL = "market_url";
    private static final String KEY_MARKET_NAME = "market_name";
    private static final String KEY_MARKET_COUNTRIES = "market_countries";
    public static final String MARKET_ID = "default_market_id";
    private static final String KEY_LANGUAGE_ID = "display_language";
    private static final String KEY_LANGUAGE_NAME = "language_title";
    /**
     * Public key for the media language locale; MEDIA_LANGUAGE_ID reads it lowercased and turns a
     * missing value into "".
     */
    public static final String _CURRENT_MEDIA_LANGUAGE_LOCALE = "def_media_language";
    private static final String KEY_MEDIA_LANGUAGE_NAME = "media_language_title";
    private static final String KEY_TRANSLATIONS = "translations_string";
    private static final String KEY_USER_BACKGROUNDED = "user_in_background";
    private static final String KEY_RESET_DATA = "reset_data";
    private static final String KEY_RESET_MY_TOOLS_DATA = "reset_my_tools_data";
    private static final String KEY_RESET_CONTACT_DATA = "reset_contact_data";
    private static final String KEY_NO_SESSION = "no-session";
    public static final String _ALLOW_ANON_USER = "allow_anonymous_user";
    private static final String KEY_EMAIL_NOTIFICATIONS = "email_notifications";
    private static final String KEY_SMS_NOTIFICATIONS = "sms_notifications";
    private static final String KEY_PUSH_NOTIFICATIONS = "push_notifs";
    private static final String KEY_NOTIFICATIONS = "notifications";

    public static String _MASTER_USERNAME = "master_username";
    public static String _MASTER_PASSWORD = "master_password";

    static {
        // Runs once, when the class is initialised and before the static manager field below is
        // assigned, because static initialisers run in textual order.
        try {
            System.loadLibrary("keys");
        } catch (UnsatisfiedLinkError e) {
            // A missing library is only printed, so the class still loads. Any of the four native
            // methods below would then throw UnsatisfiedLinkError when called.
            e.printStackTrace();
        }
    }

    /**
     * Native lookups resolved from the "keys" library. They are instance methods, so callers need
     * the singleton from getInstance.
     */
    public native String getNativeKey1(Context appContext, String object);

    public native String getNativeKey2(Context appContext, String object);

    public native String getNativeOauthUrl(Context appContext, String packageName);

    public native String getNativeOauthClientId(Context appContext, String packageName);

    /**
     * The Context is accepted but never stored. Every setting lives in the static manager, so an
     * instance carries no data.
     */
    private AppConfigManager(Context context) {
    }

    /**
     * Assigned once at class initialisation and shared by every static and instance accessor. Each
     * call names a store ("AppConfig", "UserPreferences" or "AppPreferences") plus a key.
     */
    private static SharedPreferencesManager manager = SharedPreferencesManager.getInstance();
    private static AppConfigManager mInstance = null;

    /**
     * Creates the singleton lazily on the first call; later calls ignore their Context and return
     * the same object.
     */
    public static AppConfigManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new AppConfigManager(context);
        }
        return mInstance;
    }

    /**
     * Returns null until getInstance(Context) has run at least once, so callers of instance
     * methods depend on that call order.
     */
    public static AppConfigManager getInstance() {
        return mInstance;
    }


    /**
     * The upper-case accessors follow one pattern: the no-argument form reads the value, and the
     * one-argument overload of the same name writes it to the same key.
     */
    public static String MARKET_URL() {
        return manager.getString("UserPreferences", KEY_MARKET_URL);
    }

    public static void MARKET_URL(String value) {
        manager.change("UserPreferences", KEY_MARKET_URL, value);
    }


    /**
     * Static reader paired with the instance writer setApiUrl; both use the "AppConfig" store.
     */
    public static String getApiUrl() {
        return manager.getString("AppConfig", KEY_BASE_API_URL);
    }

    public void setApiUrl(String apiUrl) {
        manager.change("AppConfig", KEY_BASE_API_URL, apiUrl);
    }

    /**
     * The store listing page the version checks read, up to the package name: the Play Store unless the
     * setting points elsewhere (e.g. at the backend stand-in).
     */
    public static String getStorePageUrl() {
        return manager.getString("AppConfig", KEY_STORE_PAGE_URL, "https://play.google.com/store/apps/details?id=");
    }

    /**
     * The Facebook Graph address the news feed reads, without a trailing slash: Facebook's unless the setting
     * points elsewhere (e.g. at the backend stand-in).
     */
    public static String getFacebookGraphUrl() {
        return manager.getString("AppConfig", KEY_FACEBOOK_GRAPH_URL, "https://graph.facebook.com");
    }


    /**
     * A missing minimum version comes back as "" instead of null, so callers can compare it
     * without a null check.
     */
    public String getMinimumVersion() {
        String minimum_version = manager.getString("AppConfig", KEY_MINIMUM_VERSION);
        if (minimum_version == null) minimum_version = "";
        return minimum_version;
    }


    public static String MARKET_NAME() {
        return manager.getString("UserPreferences", KEY_MARKET_NAME);
    }

    public static String SAFE_MARKET_COUNTRIES() {
        // Prefers the stored country list, read twice here. When that is null, it falls back to
        // ContactDetail.tryToFormatCountry applied to the stored market name.
        return MARKET_COUNTRIES() != null ? MARKET_COUNTRIES() : ContactDetail.tryToFormatCountry(MARKET_NAME());
    }

    public static String MARKET_COUNTRIES() {
        return manager.getString("UserPreferences", KEY_MARKET_COUNTRIES);
    }

    public static void MARKET_NAME(String value) {
        manager.change("UserPreferences", KEY_MARKET_NAME, value);
    }

    public static void MARKET_COUNTRIES(String value) {
        manager.change("UserPreferences", KEY_MARKET_COUNTRIES, value);
    }

    public static String MARKET_ID() {
        // Reads from the public MARKET_ID key constant, which shares its name with this method; a
        // missing id is turned into "".
        String market = manager.getString("UserPreferences", MARKET_ID);
        if (null == market) market = "";

        return market;
    }

    public static void MARKET_ID(String value) {
        manager.change("UserPreferences", MARKET_ID, value);
    }

    public static String LANGUAGE_ID() {
        // Falls back to "en" when no display language is stored, so the result is never null.
        String language = manager.getString("UserPreferences", KEY_LANGUAGE_ID);
        if (language == null) {
            language = "en";
        }
        // Lowercasing makes the result case-insensitive for callers; for example, a stored "EN-US"
        // is returned as "en-us".
        return language.toLowerCase();
    }

    public static void LANGUAGE_ID(String value) {
        manager.change("UserPreferences", KEY_LANGUAGE_ID, value);
    }

    public static String LANGUAGE_NAME() {
        return manager.getString("UserPreferences", KEY_LANGUAGE_NAME);
    }

    public static void LANGUAGE_NAME(String value) {
        manager.change("UserPreferences", KEY_LANGUAGE_NAME, value);
    }

    /**
     * Missing values become "" before lowercasing, so toLowerCase never runs on null.
     */
    public static String MEDIA_LANGUAGE_ID() {
        String language = manager.getString("UserPreferences", _CURRENT_MEDIA_LANGUAGE_LOCALE);
        if (language == null) language = "";
        language = language.toLowerCase();
        return language;
    }

    public static void MEDIA_LANGUAGE_ID(String value) {
        manager.change("UserPreferences", _CURRENT_MEDIA_LANGUAGE_LOCALE, value);
    }

    public static String MEDIA_LANGUAGE_NAME() {
        String language = manager.getString("UserPreferences", KEY_MEDIA_LANGUAGE_NAME);
        if (language == null) language = "";
        return language;
    }

    public static void MEDIA_LANGUAGE_NAME(String value) {
        manager.change("UserPreferences", KEY_MEDIA_LANGUAGE_NAME, value);
    }

    public static String TRANSLATIONS() {
        // The only accessor that guards against a null manager; it returns null in that case
        // instead of throwing.
        return (manager != null) ? manager.getString("UserPreferences", KEY_TRANSLATIONS) : null;
    }

    public static void TRANSLATIONS(String value) {
        manager.change("UserPreferences", KEY_TRANSLATIONS, value);
    }

    public static long USER_BACKGROUNDED() {
        return manager.getLong("UserPreferences", KEY_USER_BACKGROUNDED);
    }

    public static void USER_BACKGROUNDED(Date value) {
        // Stores epoch milliseconds, and USER_BACKGROUNDED() returns them as a long. A null Date
        // throws NullPointerException here before anything is written.
        long time = value.getTime();
        manager.change("UserPreferences", KEY_USER_BACKGROUNDED, time);
    }

    /**
     * The three reset flags use separate keys, so each one is raised and cleared independently
     * through its boolean overload.
     */
    public static boolean RESET_DATA() {
        return manager.getBoolean("UserPreferences", KEY_RESET_DATA);
    }

    public static boolean RESET_MY_TOOLS_DATA() {
        return manager.getBoolean("UserPreferences", KEY_RESET_MY_TOOLS_DATA);
    }

    public static boolean RESET_CONTACT_DATA() {
        return manager.getBoolean("UserPreferences", KEY_RESET_CONTACT_DATA);
    }

    public static void RESET_DATA(boolean value) {
        manager.change("UserPreferences", KEY_RESET_DATA, value);
    }

    public static void RESET_MY_TOOLS_DATA(boolean value) {
        manager.change("UserPreferences", KEY_RESET_MY_TOOLS_DATA, value);
    }

    public static void RESET_CONTACT_DATA(boolean value) {
        manager.change("UserPreferences", KEY_RESET_CONTACT_DATA, value);
    }

    public static boolean NO_SESSION() {
        return manager.getBoolean("UserPreferences", KEY_NO_SESSION);
    }

    public static void NO_SESSION(boolean value) {
        manager.change("UserPreferences", KEY_NO_SESSION, value);
    }

    /**
     * These notification flags are read through getBooleanTrue, while most other flags here use
     * getBoolean. EMAIL_NOTIFICATIONS and SMS_NOTIFICATIONS share their keys with the instance
     * methods isEmailNotificationEnabled and isSmsNotificationEnabled.
     */
    public static boolean EMAIL_NOTIFICATIONS() {
        return manager.getBooleanTrue("UserPreferences", KEY_EMAIL_NOTIFICATIONS);
    }

    public static boolean SMS_NOTIFICATIONS() {
        return manager.getBooleanTrue("UserPreferences", KEY_SMS_NOTIFICATIONS);
    }

    /**
     * Uses the key "notifications", which is separate from the push key read by
     * isPushNotificationEnabled.
     */
    public static boolean NOTIFICATIONS() {
        return manager.getBooleanTrue("UserPreferences", KEY_NOTIFICATIONS);
    }

    public static void EMAIL_NOTIFICATIONS(boolean value) {
        manager.change("UserPreferences", KEY_EMAIL_NOTIFICATIONS, value);
    }

    public static void SMS_NOTIFICATIONS(boolean value) {
        manager.change("UserPreferences", KEY_SMS_NOTIFICATIONS, value);
    }

    public static void NOTIFICATIONS(boolean value) {
        manager.change("UserPreferences", KEY_NOTIFICATIONS, value);
    }

    public static void RESET_LANGUAGE(boolean value) {
        manager.change("UserPreferences", KEY_RESET_LANGUAGE, value);
    }

    public static boolean RESET_LANGUAGE() {
        return manager.getBoolean("UserPreferences", KEY_RESET_LANGUAGE);
    }

    /**
     * An unset push token is returned as "" rather than null.
     */
    public String getPushToken() {
        String token = manager.getString("UserPreferences", KEY_PUSH_TOKEN);
        if (null == token) token = "";
        return token;
    }

    public void setPushToken(String pushToken) {
        manager.change("UserPreferences", KEY_PUSH_TOKEN, pushToken);
    }

    /**
     * A missing support email or phone is returned as "". setSupportEmail has no phone counterpart
     * here.
     */
    public String getSupportEmail() {
        String email = manager.getString("AppConfig", KEY_SUPPORT_EMAIL);
        if (null == email) email = "";
        return email;
    }

    public String getSupportPhone() {
        String phoneNumber = manager.getString("AppConfig", KEY_SUPPORT_PHONE);
        if (null == phoneNumber) phoneNumber = "";
        return phoneNumber;
    }

    public void setSupportEmail(String email) {
        manager.change("AppConfig", KEY_SUPPORT_EMAIL, email);
    }

    /**
     * The URL, secret and id values for each social service are normally filled in together by
     * setCorporateFeed, one feed entry at a time.
     */
    public static String FACEBOOK_URL() {
        return manager.getString("UserPreferences", KEY_FACEBOOK_URL);
    }

    public static void FACEBOOK_URL(String value) {
        manager.change("UserPreferences", KEY_FACEBOOK_URL, value);
    }

    public static String FACEBOOK_SECRET() {
        return manager.getString("UserPreferences", KEY_FACEBOOK_SECRET);
    }

    public static void FACEBOOK_SECRET(String value) {
        manager.change("UserPreferences", KEY_FACEBOOK_SECRET, value);
    }

    public static String FACEBOOK_ID() {
        return manager.getString("UserPreferences", KEY_FACEBOOK_ID);
    }

    public static void FACEBOOK_ID(String value) {
        manager.change("UserPreferences", KEY_FACEBOOK_ID, value);
    }


    public static String INSTAGRAM_URL() {
        return manager.getString("UserPreferences", KEY_INSTAGRAM_URL);
    }

    public static void INSTAGRAM_URL(String value) {
        manager.change("UserPreferences", KEY_INSTAGRAM_URL, value);
    }

    public static String INSTAGRAM_SECRET() {
        return manager.getString("UserPreferences", KEY_INSTAGRAM_SECRET);
    }

    public static void INSTAGRAM_SECRET(String value) {
        manager.change("UserPreferences", KEY_INSTAGRAM_SECRET, value);
    }

    public static String INSTAGRAM_ID() {
        return manager.getString("UserPreferences", KEY_INSTAGRAM_ID);
    }

    public static void INSTAGRAM_ID(String value) {
        manager.change("UserPreferences", KEY_INSTAGRAM_ID, value);
    }


    public static String TWITTER_URL() {
        return manager.getString("UserPreferences", KEY_TWITTER_URL);
    }

    public static void TWITTER_URL(String value) {
        manager.change("UserPreferences", KEY_TWITTER_URL, value);
    }

    public static String TWITTER_SECRET() {
        return manager.getString("UserPreferences", KEY_TWITTER_SECRET);
    }

    public static void TWITTER_SECRET(String value) {
        manager.change("UserPreferences", KEY_TWITTER_SECRET, value);
    }

    public static String TWITTER_ID() {
        return manager.getString("UserPreferences", KEY_TWITTER_ID);
    }

    public static void TWITTER_ID(String value) {
        manager.change("UserPreferences", KEY_TWITTER_ID, value);
    }


    public static String BLOG_URL() {
        return manager.getString("UserPreferences", KEY_BLOG_URL);
    }

    public static void BLOG_URL(String value) {
        manager.change("UserPreferences", KEY_BLOG_URL, value);
    }

    /**
     * Generic writer for any key in "UserPreferences". The caller supplies the key, so it must
     * match the constant a reader uses.
     */
    public static void set(String key, String value) {
        manager.change("UserPreferences", key, value);
    }

    public String getPWS() {
        return manager.getString("UserPreferences", KEY_PWS);
    }

    public void setTimeFormat(boolean use24HourTime) {
        // The 24-hour flag is stored as the text "true" or "false", not as a boolean. The reader
        // must therefore parse a string.
        manager.change("UserPreferences", TIME_FORMAT, use24HourTime ? "true" : "false");
    }

    public boolean isTimeFormat24h() {
        // Boolean.parseBoolean treats null and any text other than "true" (case-insensitive) as
        // false, so an unset key means 12-hour time.
        return Boolean.parseBoolean(manager.getString("UserPreferences", TIME_FORMAT));
    }

    public void setAutoTimeZone(boolean auto) {
        manager.change("UserPreferences", KEY_TIME_ZONE_AUTO, auto);
    }

    /**
     * Read through getBooleanTrue, which differs from the getBoolean used for most flags here.
     */
    public boolean isAutoTimeZone() {
        return manager.getBooleanTrue("UserPreferences", KEY_TIME_ZONE_AUTO);
    }

    public void setNewsTutorialViewed(boolean shown) {
        // Stores the inverse of the argument. After setNewsTutorialViewed(true) the key holds
        // false, so showNewsTutorial, which reads the same key, returns false.
        manager.change("UserPreferences", KEY_NEWS_TUTORIAL, !shown);
    }

    public boolean showNewsTutorial() {
        return manager.getBooleanTrue("UserPreferences", KEY_NEWS_TUTORIAL);
    }

    public void setContactsTutorialViewed(boolean shown) {
        // Same inverted storage as the news tutorial; showContactsTutorial reads this key.
        manager.change("UserPreferences", KEY_CONTACTS_TUTORIAL, !shown);
    }

    public void setLearnTutorialViewed(boolean shown) {
        // Inverted like the other tutorial setters; showLearnTutorial reads this key.
        manager.change("UserPreferences", KEY_LEARN_TUTORIAL, !shown);
    }

    public boolean showSamplesUpdate() {
        return manager.getBooleanTrue("UserPreferences", KEY_SAMPLES_UPDATE);
    }

    public void setSamplesUpdateViewed(boolean shown) {
        // Inverted storage: marking the update as viewed (true) writes false, so showSamplesUpdate
        // then reports false.
        manager.change("UserPreferences", KEY_SAMPLES_UPDATE, !shown);
    }

    public boolean hasHandledSamplesUpdate() {
        return manager.getBoolean("UserPreferences", KEY_HANDLE_SAMPLES_UPDATE);
    }

    public void setHandleSamplesUpdate(boolean shown) {
        // Unlike the samples-viewed setter, this one stores its argument unchanged, and
        // hasHandledSamplesUpdate reads it back with getBoolean.
        manager.change("UserPreferences", KEY_HANDLE_SAMPLES_UPDATE, shown);
    }

    public boolean showContactsTutorial() {
        return manager.getBooleanTrue("UserPreferences", KEY_CONTACTS_TUTORIAL);
    }

    public boolean showLearnTutorial() {
        return manager.getBooleanTrue("UserPreferences", KEY_LEARN_TUTORIAL);
    }

    public void setContactsUpdateViewed(boolean shown) {
        // Two writers share this key. This one stores the inverse of "shown", while
        // showContactsUpdate(boolean) stores its argument directly. Both are read by
        // showContactsUpdate(), which uses getBoolean.
        manager.change("UserPreferences", KEY_CONTACTS_UPDATE, !shown);
    }


    public void showContactsUpdate(boolean show) {
        manager.change("UserPreferences", KEY_CONTACTS_UPDATE, show);
    }

    public boolean showContactsUpdate() {
        return manager.getBoolean("UserPreferences", KEY_CONTACTS_UPDATE);
    }


    public static void setTabsConfiguration(List<DynamicTab> dynamicTabs) {
        // A null or empty list leaves the previously stored JSON in place rather than clearing it.
        if (dynamicTabs != null && dynamicTabs.size() > 0) {
            Gson gson = new Gson();
            // The list is serialised to one JSON array string; getTabConfiguration decodes it back
            // with a TypeToken.
            String Json = gson.toJson(dynamicTabs);
            manager.change("AppConfig", KEY_TABS, Json);
        }
    }

    /**
     * Throws NullPointerException at the contains call when given a null list. If the list holds
     * several entries with the same name, indexOf picks the first.
     */
    public static void setCorporateFeed(List<CorporateFeed> corporateFeedList) {
        String[] locations = {"blog", "facebook", "instagram", "twitter"};
        // A single probe object is reused for every name. Whether contains and indexOf find a feed
        // depends on how CorporateFeed.equals compares its fields.
        CorporateFeed key = new CorporateFeed();
        for (String location : locations) {
            key.setFeedName(location);
            // When no entry matches, a freshly constructed feed is used. Its getters' values then
            // overwrite whatever was stored for that service instead of keeping it.
            CorporateFeed feed = new CorporateFeed();
            if (corporateFeedList.contains(key)) {
                feed = corporateFeedList.get(corporateFeedList.indexOf(key));
            }
            // Switches on the probe's name, which was just set from the fixed locations array.
            switch (key.getFeedName()) {
                case "blog":
                    BLOG_URL(feed.getUrl());
                    break;
                case "facebook":
                    FACEBOOK_URL(feed.getUrl());
                    FACEBOOK_ID(feed.getAppId());
                    FACEBOOK_SECRET(feed.getAppSecret());
                    break;
                case "instagram":
                    INSTAGRAM_URL(feed.getUrl());
                    INSTAGRAM_ID(feed.getAppId());
                    INSTAGRAM_SECRET(feed.getAppSecret());
                    break;
                case "twitter":
                    TWITTER_URL(feed.getUrl());
                    TWITTER_ID(feed.getAppId());
                    TWITTER_SECRET(feed.getAppSecret());
                    break;
                default:
                    Log.w(TAG, "The feed wasn't set (unknown name): " + location);
                    break;
            }
        }
    }

    public String getAppId() {
        // A missing value becomes NO_VERSION_AVAILABLE, so callers always get displayable text.
        String app_id = manager.getString("UserPreferences", KEY_BUILD_TITLE);
        if (null == app_id) app_id = NO_VERSION_AVAILABLE;
        return app_id;
    }

    public void setAppId(String appId) {
        manager.change("UserPreferences", KEY_BUILD_TITLE, appId);
    }

    public String getUserUUID() {
        return manager.getString("UserPreferences", KEY_UUID);
    }

    public String getUserCompletedNews() {
        // Passes "" as the default, so an unset value is returned as "" rather than null.
        return manager.getString("UserPreferences", KEY_USER_COMPLETED_NEWS, "");
    }

    public void setUserUUID(String userUUID) {
        manager.change("UserPreferences", KEY_UUID, userUUID);
    }

    /**
     * Read from "AppConfig"; there is no setter for it here.
     */
    public String getPushwooshAppId() {
        return manager.getString("AppConfig", KEY_PUSHWOOSH_APP_ID);
    }

    /**
     * Instance equivalents of EMAIL_NOTIFICATIONS and SMS_NOTIFICATIONS: they read the same keys
     * the same way, so either form sees the other's writes.
     */
    public boolean isEmailNotificationEnabled() {
        return manager.getBooleanTrue("UserPreferences", KEY_EMAIL_NOTIFICATIONS);
    }

    public boolean isSmsNotificationEnabled() {
        return manager.getBooleanTrue("UserPreferences", KEY_SMS_NOTIFICATIONS);
    }

    /**
     * The push flag uses "push_notifs", a key that NOTIFICATIONS() does not touch.
     */
    public boolean isPushNotificationEnabled() {
        return manager.getBooleanTrue("UserPreferences", KEY_PUSH_NOTIFICATIONS);
    }

    public void enableEmailNotification(boolean enable) {
        manager.change("UserPreferences", KEY_EMAIL_NOTIFICATIONS, enable);
    }

    public void enableSmsNotification(boolean enable) {
        manager.change("UserPreferences", KEY_SMS_NOTIFICATIONS, enable);
    }

    public void enablePushNotification(boolean enable) {
        manager.change("UserPreferences", KEY_PUSH_NOTIFICATIONS, enable);
    }

    /**
     * The JWT and refresh token are plain strings in "UserPreferences", read and written by static
     * methods without any transformation.
     */
    public static String JWT() {
        return manager.getString("UserPreferences", KEY_JWT);
    }

    public static void setJWT(String token) {
        manager.change("UserPreferences", KEY_JWT, token);
    }

    public static String getRefreshToken() {
        return manager.getString("UserPreferences", KEY_REFRESH_TOKEN);
    }

    public static void setRefreshToken(String token) {
        manager.change("UserPreferences", KEY_REFRESH_TOKEN, token);
    }


    public void setUpdateNotificationNextTime(long time) {
        // Holds a time as a long; getUpdateNotificationNextTime returns whatever long the manager
        // reads for this key.
        manager.change("UserPreferences", KEY_UPDATE_TIME, time);
    }

    public long getUpdateNotificationNextTime() {
        return manager.getLong("UserPreferences", KEY_UPDATE_TIME);
    }

    /**
     * Downloads and favourites each have their own flag, so one can be marked updated without
     * affecting the other.
     */
    public boolean isDownloadsUpdated() {
        return manager.getBoolean("UserPreferences", KEY_DOWNLOADS_UPDATED);
    }

    public boolean isFavoritesUpdated() {
        return manager.getBoolean("UserPreferences", KEY_FAVORITES_UPDATED);
    }

    public void setDownloadsUpdated(boolean updated) {
        manager.change("UserPreferences", KEY_DOWNLOADS_UPDATED, updated);
    }

    public void setFavoritesUpdated(boolean updated) {
        manager.change("UserPreferences", KEY_FAVORITES_UPDATED, updated);
    }

    /**
     * Three independent contact-sync flags: a decision was made, "not now" was chosen, and
     * auto-sync is on. Nothing here keeps them consistent with each other.
     */
    public boolean isContactsSyncDecided() {
        return manager.getBoolean("UserPreferences", KEY_CONTACTS_SYNC_DECIDED);
    }

    public void setContactsSyncDecided(boolean decided) {
        manager.change("UserPreferences", KEY_CONTACTS_SYNC_DECIDED, decided);
    }

    public boolean isContactsSyncNotNow() {
        return manager.getBoolean("UserPreferences", KEY_CONTACTS_SYNC_NOT_NOW);
    }

    public void setContactsSyncNotNow(boolean notNow) {
        manager.change("UserPreferences", KEY_CONTACTS_SYNC_NOT_NOW, notNow);
    }

    public boolean isContactsAutoSync() {
        return manager.getBoolean("UserPreferences", KEY_CONTACTS_AUTO_SYNC);
    }

    public void setContactsAutoSync(boolean value) {
        manager.change("UserPreferences", KEY_CONTACTS_AUTO_SYNC, value);
    }

    public boolean isContactsDataPolicyAgreed() {
        // Stored as text like the time format. Boolean.valueOf returns false for a null or
        // non-"true" string, so an unset key means "not agreed".
        return Boolean.valueOf(manager.getString("UserPreferences", KEY_CONTACTS_POLICY_AGREED));
    }

    public void setContactsDataPolicyAgreed(boolean agreed) {
        // The key is public, so any other writer must also store the strings "true" or "false" for
        // this reader to work.
        manager.change("UserPreferences", KEY_CONTACTS_POLICY_AGREED, String.valueOf(agreed));
    }

    /**
     * Separate refresh flags for media, business and the news feed, each a plain boolean in
     * "UserPreferences".
     */
    public void setRefreshMedia(boolean refresh) {
        manager.change("UserPreferences", KEY_MEDIA_REFRESH, refresh);
    }

    public boolean isRefreshMedia() {
        return manager.getBoolean("UserPreferences", KEY_MEDIA_REFRESH);
    }

    public void setRefreshBusiness(boolean refresh) {
        manager.change("UserPreferences", KEY_BUSINESS_REFRESH, refresh);
    }

    public boolean isRefreshBusiness() {
        return manager.getBoolean("UserPreferences", KEY_BUSINESS_REFRESH);
    }

    public void setRefreshNewsFeed(boolean refresh) {
        manager.change("UserPreferences", KEY_NEWS_REFRESH, refresh);
    }

    public boolean isRefreshNewsFeed() {
        return manager.getBoolean("UserPreferences", KEY_NEWS_REFRESH);
    }


    public void setAccountCreated(boolean created) {
        // Stored as a string, like the contacts policy flag; isAccountCreated parses it back, so
        // an unset key reads as false.
        manager.change("UserPreferences", KEY_ACCOUNT_CREATED, Boolean.toString(created));
    }

    public boolean isAccountCreated() {
        return Boolean.parseBoolean(manager.getString("UserPreferences", KEY_ACCOUNT_CREATED));
    }

    public void setSkipLaunchSteps(boolean created) {
        // The parameter name does not describe the value; the boolean is stored as-is under the
        // skip-launch-steps key.
        manager.change("UserPreferences", KEY_SKIP_LAUNCH_STEPS, created);
    }

    public boolean isSkipLaunchSteps() {
        return manager.getBoolean("UserPreferences", KEY_SKIP_LAUNCH_STEPS);
    }

    public void setDeletedContactsSuccess(boolean created) {
        // Stores its boolean unchanged; isDeletedContactsSuccess reads it back with getBoolean.
        manager.change("UserPreferences", KEY_DELETED_CONTACTS_SUCCESS, created);
    }

    public boolean isDeletedContactsSuccess() {
        return manager.getBoolean("UserPreferences", KEY_DELETED_CONTACTS_SUCCESS);
    }

    public void setSocialSharingEnabled(boolean value) {
        manager.change("AppConfig", KEY_CLIENT_RED, value);
    }

    public boolean isSocialSharingEnabled() {
        return manager.getBoolean("AppConfig", KEY_CLIENT_RED);
    }

    public String getLastShareApp() {
        // The last share app and asset are free-form strings with no default, so they read back as
        // whatever the manager returns for an unset key.
        return manager.getString("UserPreferences", KEY_LAST_SHARE);
    }

    public void setLastShareApp(String app) {
        manager.change("UserPreferences", KEY_LAST_SHARE, app);
    }

    public String getLastShareAsset() {
        return manager.getString("UserPreferences", KEY_LAST_SHARE_ASSET);
    }

    public void setLastShareAsset(String asset) {
        manager.change("UserPreferences", KEY_LAST_SHARE_ASSET, asset);
    }

    public boolean showSocialComposeTutorial() {
        // A getter and setter share this name, distinguished by the argument. The setter stores
        // its value directly, with no inversion.
        return manager.getBooleanTrue("UserPreferences", KEY_SOCIAL_COMPOSE_TUTORIAL);
    }

    public void showSocialComposeTutorial(boolean value) {
        manager.change("UserPreferences", KEY_SOCIAL_COMPOSE_TUTORIAL, value);
    }

    public long socialAccountsClickNumber() {
        // Stored as a long; the overload taking a long replaces the count rather than adding to
        // it.
        return manager.getLong("UserPreferences", KEY_SOCIAL_ACCOUNTS_CLICK_NUMBER);
    }

    public void socialAccountsClickNumber(long value) {
        manager.change("UserPreferences", KEY_SOCIAL_ACCOUNTS_CLICK_NUMBER, value);
    }


    public String getAccessToken() {
        return manager.getString("UserPreferences", KEY_ACCESS_TOKEN);
    }

    public void setAccessToken(String token) {
        manager.change("UserPreferences", KEY_ACCESS_TOKEN, token);
    }

    public void setLastSlug(String slug) {
        manager.change("UserPreferences", KEY_LAST_SLUG, slug);
    }

    public String getLastSlug() {
        String slug = manager.getString("UserPreferences", KEY_LAST_SLUG);
        // Reading the slug also clears it by writing null, so each stored slug is handed out once.
        // A second call returns whatever the manager reads back after that null write.
        setLastSlug(null);
        return slug;
    }


    public long getLastTimeBusinessUpdated() {
        // The business update time is a long in "UserPreferences", written only through
        // setLastTimeBusinessUpdated.
        return manager.getLong("UserPreferences", KEY_LAST_TIME_BUSINESS_UPDATED);
    }

    public void setLastTimeBusinessUpdated(long time) {
        manager.change("UserPreferences", KEY_LAST_TIME_BUSINESS_UPDATED, time);
    }


    public void setCreditsUpdated(boolean value) {
        manager.change("UserPreferences", KEY_CREDITS_UPDATED, value);
    }

    public boolean isCreditsUpdated() {
        // Read through getBooleanTrue, while the setter above stores the given boolean directly.
        return manager.getBooleanTrue("UserPreferences", KEY_CREDITS_UPDATED);
    }

    public int getSharedAssets() {
        // An explicit default of 0 means a never-set counter reads as 0.
        return manager.getInt("UserPreferences", KEY_SHARED_ASSETS, 0);
    }

    public void setSharedAssets(int shared) {
        manager.change("UserPreferences", KEY_SHARED_ASSETS, shared);
    }


    public boolean isShowReviewDialog() {
        // Read through getBooleanTrue, with the setter storing its argument unchanged.
        return manager.getBooleanTrue("UserPreferences", KEY_REVIEW_DIALOG);
    }

    public void setShowReviewDialog(boolean value) {
        manager.change("UserPreferences", KEY_REVIEW_DIALOG, value);
    }


    public static boolean hasStripeAccess() {
        // Returns true when the stored int is 0, which the explicit default of 0 also gives for an
        // unset key; any nonzero value returns false.
        return manager.getInt("AppConfig", KEY_SHOW_STRIPE, 0) == 0;
    }


    public NfuszData getNfuszData() {
        // A null default passes null to Gson, and Gson.fromJson returns null for null input, so
        // this returns null when nothing is stored. Malformed JSON is not caught here.
        String jsonClient = manager.getString("AppConfig", KEY_NFUSZ_DATA, null);
        Gson gson = new Gson();
        return gson.fromJson(jsonClient, NfuszData.class);
    }


    public LMSConfig getLMSConfig() {
        // Decoded the same way as the nfusz data: null when the key is unset, with no catch for
        // bad JSON.
        String jsonClient = manager.getString("AppConfig", KEY_LMS_CONFIG, null);
        Gson gson = new Gson();
        return gson.fromJson(jsonClient, LMSConfig.class);
    }


    public List<DynamicTab> getTabConfiguration() {
        String jsonClient = manager.getString("AppConfig", KEY_TABS, null);
        Gson gson = new Gson();
        // An anonymous TypeToken subclass keeps the ArrayList<DynamicTab> element type at runtime;
        // a plain List.class would not tell Gson to build DynamicTab objects.
        Type typeToken = new TypeToken<ArrayList<DynamicTab>>() {
        }.getType();
        return gson.fromJson(jsonClient, typeToken);
    }


    public boolean isUserSubscribed() {
        // Both values default to "", so the switch below never sees null.
        String status = manager.getString("AppConfig", KEY_IAS_STATUS, "");
        String expirationDate = manager.getString("AppConfig", KEY_IAS_GRACE_EXP_DATE, "");
        // For example, "no_subscription" gives false, while "valid_subscription", "not_required",
        // "" or any unknown status gives true.
        switch (status) {
            case "no_subscription":
                return false;
            case "not_required":
            case "valid_subscription":
                return true;
            case "billing_error":
                // still subscribed until the grace period has expired
                try {
                    long now = System.currentTimeMillis();
                    // Only "billing_error" looks at the grace date. If Utils.toCalendar fails on
                    // an empty or unparsable date, the catch below returns false.
                    long expireDate = Utils.toCalendar(expirationDate).getTimeInMillis();
                    // Inclusive comparison: a grace date equal to the current millisecond still
                    // counts as subscribed.
                    return now <= expireDate;
                } catch (Exception ex) {
                    return false;
                }
            default:
                return true;
        }
    }

    public int getIASClientType() {
        String status = manager.getString("AppConfig", KEY_IAS_STATUS, "");

        // The three real subscription statuses all map to NEW_CLIENT, so a lapsed or billing-error
        // user is classified like a paying one.
        if (status.equals("no_subscription") || status.equals("valid_subscription") || status.equals("billing_error")) {
            return NEW_CLIENT;
        } else if (status.equals("not_required")) {
            final ShareAccountType shareAccountType = UserManager.getAccountType();
            // Under "not_required", these four account types give OLD_CLIENT; any other type,
            // including null, falls through to MANAGE_SUBSCRIPTION.
            if (shareAccountType == ShareAccountType.UserWithoutIAPSubscription || shareAccountType == ShareAccountType.UserWithoutIAPSubscriptionOrFreeShares || shareAccountType == ShareAccountType.UserWithFreeShares || shareAccountType == ShareAccountType.AnonymousUser) {
                return OLD_CLIENT;
            }
            return MANAGE_SUBSCRIPTION;
        }
        // An empty status gives ANOTHER_CLIENT here, while isUserSubscribed treats the same empty
        // status as subscribed.
        return ANOTHER_CLIENT; // unknown or missing status
    }

    public void setUserSubscribed(String status, String expirationDate) {
        // Status and grace date are written as a pair, because isUserSubscribed reads the date
        // only when the status is "billing_error".
        manager.change("AppConfig", KEY_IAS_STATUS, status);
        manager.change("AppConfig", KEY_IAS_GRACE_EXP_DATE, expirationDate);
    }

    public static boolean isAddToolsAccepted() {
        // The accepted flag uses getBoolean, while isShowAddToolsTutorial reads its own key with
        // getBooleanTrue.
        return manager.getBoolean("UserPreferences", KEY_ADD_TOOLS_POLICY);
    }

    public static void setAddToolsAccepted(boolean value) {
        manager.change("UserPreferences", KEY_ADD_TOOLS_POLICY, value);
    }

    public static boolean isShowAddToolsTutorial() {
        return manager.getBooleanTrue("UserPreferences", KEY_SHOW_TOOLS_POLICY);
    }

    public static void showAddToolsTutorial(boolean value) {
        manager.change("UserPreferences", KEY_SHOW_TOOLS_POLICY, value);
    }

    public static boolean isFirstTimeVideo() {
        // The first-time video, default-user and OAuth dialog flags each pair a getBooleanTrue
        // read with a setter that stores its argument as given, without inversion.
        return manager.getBooleanTrue("UserPreferences", KEY_FIRST_TIME_VIDEO);
    }

    public static void setFirstTimeVideoShown(boolean value) {
        manager.change("UserPreferences", KEY_FIRST_TIME_VIDEO, value);
    }


    public static boolean isFirstTimeDefaultUser() {
        return manager.getBooleanTrue("UserPreferences", KEY_DEFAULT_USER_DIALOG);
    }

    public static void setFirstTimeDefaultUserDialog(boolean value) {
        manager.change("UserPreferences", KEY_DEFAULT_USER_DIALOG, value);
    }


    public static boolean isFirstTimeOAuthDialog() {
        return manager.getBooleanTrue("UserPreferences", KEY_OAUTH_LOGIN_DIALOG);
    }

    public static void setFirstTimeOAuthDialog(boolean value) {
        manager.change("UserPreferences", KEY_OAUTH_LOGIN_DIALOG, value);
    }

    public static void updateTabSync() {
        // This is the only value kept in "AppPreferences"; isTimeToSyncTab reads it from the same
        // store.
        manager.change("AppPreferences", KEY_LAST_TAB_SYNC, System.currentTimeMillis());
    }

    /**
     * Equals 1,800,000 ms, that is 30 minutes.
     */
    private static final long SYNC_INTERVAL_MS = 1000 * 60 * 30;

    public static boolean isTimeToSyncTab() {
        long last_sync = manager.getLong("AppPreferences", KEY_LAST_TAB_SYNC);
        long current = System.currentTimeMillis();
        // For example, last sync 1,000,000 and now 2,700,000 gives a threshold of 2,800,000, so
        // the result is false; at 2,800,000 or later it is true. A stored 0 makes any current time
        // qualify.
        return current >= (last_sync + SYNC_INTERVAL_MS);
    }

    public void setCellularDialogViewed(boolean shown) {
        // Inverted like the tutorial setters: marking the dialog as viewed stores false, so
        // showCellularDialog then returns false.
        manager.change("UserPreferences", KEY_CELLULAR_DIALOG, !shown);
    }

    public boolean showCellularDialog() {
        return manager.getBooleanTrue("UserPreferences", KEY_CELLULAR_DIALOG);
    }


    public void forceCellularData() {
        // Only ever sets the flag to true; nothing here clears it once forced.
        manager.change("UserPreferences", KEY_FORCE_CELLULAR, true);
    }

    public boolean userHasForcedCellular() {
        return manager.getBoolean("UserPreferences", KEY_FORCE_CELLULAR);
    }


    public static void setHasStripeAccess(boolean hasStripe) {
        // Writes a boolean to the key that hasStripeAccess reads with getInt.
        manager.change("AppConfig", KEY_SHOW_STRIPE, hasStripe);
    }


    public static Site getSite() {
        // Unlike the other JSON readers, this one catches any exception, so both bad JSON and an
        // unset key produce null.
        try {
            String jsonClient = manager.getString("AppConfig", KEY_SITE, null);
            Gson gson = new Gson();
            return gson.fromJson(jsonClient, Site.class);
        } catch (Exception ex) {
            return null;
        }
    }


    /**
     * Always returns false and reads no stored setting.
     */
    public static boolean isUsingWhatsNew() {
        return false;
    }

}
