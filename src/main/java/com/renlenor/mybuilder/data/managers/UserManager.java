/*
 * Keeps the signed-in user's profile, feature flags and sync state behind static accessors over
 * SharedPreferencesManager, split between the "UserSettings" file and the "SavedLogin" file. Login
 * results come in through setUserDetails, which passes the tokens to AppConfigManager and the user
 * record to setUserSettings. editUser and changeCustomField write back to the backend through
 * App's API service and mirror the values here. getInstance(Context) hands its Context to
 * SharedPreferencesManager, while every accessor uses that manager's no-argument form, so calling
 * getInstance first gives the accessors what they read. Feature flags and custom fields use
 * prefixed keys, so one file can hold any number of them.
 */
package com.renlenor.mybuilder.data.managers;

import android.content.Context;
import android.util.Log;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.data.remote.users.CheckLoginResult;
import com.renlenor.mybuilder.data.remote.users.CheckUser;
import com.renlenor.mybuilder.enums.ShareAccountType;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * The signed-in user: who they are, what their site lets them use, and their contacts-sync state.
 * Everything lives in the "UserSettings" preferences, which logging out clears, but the saved login (username,
 * password, fingerprint setting), which stays in "SavedLogin" for the login screen's fingerprint and username.
 */
public class UserManager {

    private static final String TAG = UserManager.class.getSimpleName();
    private static final String FILE = "UserSettings";
    private static final String LOGIN_FILE = "SavedLogin";

    private static final String KEY_ID = "id";
    private static final String KEY_USERNAME = "username";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_FIRST_NAME = "first_name";
    private static final String KEY_LAST_NAME = "last_name";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_DISTRIBUTOR_ID = "distributor_id";
    private static final String KEY_SITE_ID = "site_id";
    private static final String KEY_TIMEZONE = "timezone";
    private static final String KEY_DISPLAY_NAME = "display_name";
    private static final String KEY_DISPLAY_EMAIL = "display_email";
    private static final String KEY_DISPLAY_PHONE = "display_phone";
    private static final String KEY_DISPLAY_BIO = "display_bio";
    private static final String KEY_AVATAR_HTTP = "image_url";
    private static final String KEY_AVATAR_HTTPS = "image_url_https";
    private static final String KEY_LAST_AVATAR_UPDATE = "last_avatar_update";
    private static final String KEY_SUBSCRIPTION_LEVEL = "subscription_level";
    private static final String KEY_REFERRED_BY = "referred_by";
    private static final String KEY_ANDROID_URL = "android_url";
    private static final String KEY_ADDRESS1 = "address1";
    private static final String KEY_CITY = "city";
    private static final String KEY_STATE = "state";
    private static final String KEY_ZIP = "zip";
    private static final String KEY_COUNTRY = "country";
    private static final String KEY_ACCOUNT_TYPE = "account_type";
    private static final String KEY_DEFAULT_USER = "is_default_user";
    private static final String KEY_ANONYMOUS = "is_anonymous";
    private static final String KEY_REQUIRE_ACCEPT_CONDITIONS = "require_accept_conditions";
    /**
     * Prefix for feature flags: a group "feed" is stored as "feature_feed". Both setUserSettings
     * and feature() build keys this way, so changing the prefix leaves the old flags unread.
     */
    private static final String KEY_FEATURE = "feature_";
    /**
     * Prefix for custom fields: "display_language" is stored as "custom_field_display_language",
     * which is the key getDisplayLanguage reads.
     */
    private static final String KEY_CUSTOM_FIELD = "custom_field_";
    private static final String KEY_SYNC_COMPLETED = "sync_completed";
    private static final String KEY_SYNC_PROGRESS = "sync_progress";
    private static final String KEY_LAST_SYNC_TIME = "last_sync_time";
    /**
     * Read from the "UserPreferences" file by getPeopleSort, not from FILE.
     */
    private static final String KEY_DISPLAY_ORDER = "contact_display_order";
    /**
     * Read through getBooleanTrue rather than getBoolean, unlike the other flags in FILE.
     */
    private static final String KEY_CELLULAR = "use_cellular_data";
    private static final String KEY_FINGERPRINT = "fingerprint_auth";

    /**
     * People lists are sorted by one of these columns; getPeopleSortIndex gives the position.
     */
    private static final String[] PEOPLE_SORTS = {"first_name", "last_name"};

    /**
     * Holds no fields of its own, since all state lives in preferences. It is needed only for the
     * accept-conditions methods, which are not static.
     */
    private static UserManager mInstance;

    private UserManager() {
    }

    /**
     * Passes the Context to SharedPreferencesManager on every call, even when the single
     * UserManager already exists.
     */
    public static UserManager getInstance(Context context) {
        SharedPreferencesManager.getInstance(context);
        if (mInstance == null) {
            mInstance = new UserManager();
        }
        return mInstance;
    }

    /**
     * Every read and write goes through this no-argument form, so a Context must already have been
     * given to SharedPreferencesManager.
     */
    private static SharedPreferencesManager prefs() {
        return SharedPreferencesManager.getInstance();
    }

    /**
     * Callers such as getFullName and getDisplayName treat a null result as an absent value.
     */
    private static String get(String key) {
        return prefs().getString(FILE, key);
    }

    private static void put(String key, String value) {
        prefs().change(FILE, key, value);
    }

    /**
     * Reads the flag that setUserSettings stored under KEY_FEATURE plus the group name.
     */
    private static boolean feature(String name) {
        return prefs().getBoolean(FILE, KEY_FEATURE + name);
    }

    // Login and the user's details

    /**
     * Stores what a login returned: the session tokens and the user, with the credentials used.
     */
    public static void setUserDetails(Context context, CheckLoginResult result, String username, String accessToken, String password, String subscriptionLevel) {
        // Tokens and the user record are taken only when the reply holds a success. Each part is
        // stored only if present, so a partial reply keeps the earlier values for the missing
        // parts.
        if (result != null && result.getSuccess() != null) {
            CheckLoginResult.Success success = result.getSuccess();
            if (success.getJwt() != null) AppConfigManager.setJWT(success.getJwt());
            if (success.getRefreshToken() != null) AppConfigManager.setRefreshToken(success.getRefreshToken());
            if (success.getUser() != null) setUserSettings(success.getUser());
        }
        if (accessToken != null) AppConfigManager.getInstance(context).setAccessToken(accessToken);
        // Runs after setUserSettings, so an explicit username argument wins over the one inside
        // the user record.
        if (username != null) setUsername(username);
        if (password != null) setPassword(password);
        // Also runs after setUserSettings, so this level replaces the level the user record
        // carried.
        if (subscriptionLevel != null) setSubscriptionLevel(subscriptionLevel);
    }

    public static void setUserSettings(CheckUser user) {
        if (user == null) return;
        // Most fields go to put without a null check. Only username, site id and timezone are
        // skipped when absent, so they keep their stored values.
        put(KEY_ID, user.getId());
        // A missing UUID still overwrites the stored one, rather than leaving the old UUID in
        // place.
        AppConfigManager.getInstance().setUserUUID(user.getUuid() == null ? "" : user.getUuid());
        if (user.getUsername() != null) setUsername(user.getUsername());
        put(KEY_FIRST_NAME, user.getFirstName());
        put(KEY_LAST_NAME, user.getLastName());
        put(KEY_EMAIL, user.getEmail());
        put(KEY_DISTRIBUTOR_ID, user.getDistributorId());
        if (user.getSiteId() != null) put(KEY_SITE_ID, user.getSiteId());
        if (user.getTimezone() != null) put(KEY_TIMEZONE, user.getTimezone());
        put(KEY_DISPLAY_NAME, user.getDisplayName());
        put(KEY_DISPLAY_EMAIL, user.getDisplayEmail());
        put(KEY_DISPLAY_PHONE, user.getDisplayPhone());
        put(KEY_DISPLAY_BIO, user.getDisplayBio());
        put(KEY_AVATAR_HTTP, user.getImageUrl());
        put(KEY_AVATAR_HTTPS, user.getImageUrlHttps());
        put(KEY_SUBSCRIPTION_LEVEL, user.getSubscriptionLevel());
        put(KEY_REFERRED_BY, user.getReferredBy());
        put(KEY_ANDROID_URL, user.getAndroidUrl());
        put(KEY_ADDRESS1, user.getAddress1());
        put(KEY_CITY, user.getCity());
        put(KEY_STATE, user.getState());
        put(KEY_ZIP, user.getZip());
        put(KEY_COUNTRY, user.getCountry());
        prefs().change(FILE, KEY_DEFAULT_USER, user.isDefaultUser());
        prefs().change(FILE, KEY_ANONYMOUS, user.isAnonymous());
        prefs().change(FILE, KEY_REQUIRE_ACCEPT_CONDITIONS, user.isRequireAcceptConditions());
        // Each group becomes its own boolean key, and a null value in the map is stored as false.
        // Groups missing from this map are not cleared, so an earlier flag keeps its last stored
        // value.
        if (user.getFeatureGroups() != null) {
            for (Map.Entry<String, Boolean> group : user.getFeatureGroups().entrySet()) {
                prefs().change(FILE, KEY_FEATURE + group.getKey(), Boolean.TRUE.equals(group.getValue()));
            }
        }
        // Custom fields are merged key by key. Fields absent from the reply stay as stored.
        if (user.getCustomFields() != null) {
            for (Map.Entry<String, String> field : user.getCustomFields().entrySet()) {
                put(KEY_CUSTOM_FIELD + field.getKey(), field.getValue());
            }
        }
    }

    /**
     * Sends the changed profile; on success the new values are kept here too.
     */
    public static Observable<RequestStatus> editUser(String firstName, String lastName, String email, String username, String password, String bio) {
        // Only the fields given are sent. An empty password counts as no change, so it is neither
        // sent nor stored.
        Map<String, String> fields = new HashMap<>();
        if (firstName != null) fields.put("first_name", firstName);
        if (lastName != null) fields.put("last_name", lastName);
        if (email != null) fields.put("email", email);
        if (username != null) fields.put("username", username);
        if (password != null && !password.isEmpty()) fields.put("password", password);
        if (bio != null) fields.put("display_bio", bio);
        // The local copies change in doOnNext, only for a reply that reports success. They follow
        // the same null and empty rules as the request, so the stored values match what was sent.
        return App.getApiManager().getApiService().editUser(fields)
                .doOnNext(status -> {
                    if (!status.isSuccess()) return;
                    if (firstName != null) setFirstName(firstName);
                    if (lastName != null) setLastName(lastName);
                    if (email != null) setEmail(email);
                    if (username != null) setUsername(username);
                    if (password != null && !password.isEmpty()) setPassword(password);
                    if (bio != null) setDisplayBio(bio);
                });
    }

    /**
     * Keeps the field here and sends it to the backend; a failed send is only logged.
     */
    public static void changeCustomField(String name, String value) {
        // Stored before the send, so the local value stays even when the send fails.
        put(KEY_CUSTOM_FIELD + name, value);
        // With no saved username nothing is sent, and the field stays local only.
        if (getUsername() == null) return;
        // Sent on the io scheduler. A success is ignored and an error is only logged, so the
        // caller never learns the outcome.
        App.getApiManager().getApiService().addCustomField(name, value)
                .subscribeOn(Schedulers.io())
                .subscribe(status -> {
                }, error -> Log.w(TAG, "Custom field " + name + " not sent: " + error));
    }

    public static String getUsername() {
        // Read from LOGIN_FILE, so it is kept apart from the FILE entries.
        return prefs().getString(LOGIN_FILE, KEY_USERNAME);
    }

    public static void setUsername(String username) {
        prefs().change(LOGIN_FILE, KEY_USERNAME, username);
    }

    public static String getPassword() {
        return prefs().getString(LOGIN_FILE, KEY_PASSWORD);
    }

    public static void setPassword(String password) {
        prefs().change(LOGIN_FILE, KEY_PASSWORD, password);
    }

    public static String getFirstName() {
        return get(KEY_FIRST_NAME);
    }

    public static String getLastName() {
        return get(KEY_LAST_NAME);
    }

    public static void setFirstName(String firstName) {
        put(KEY_FIRST_NAME, firstName);
    }

    public static void setLastName(String lastName) {
        put(KEY_LAST_NAME, lastName);
    }

    /**
     * Joins whichever names exist: "Jo" and "Ray" give "Jo Ray", only "Ray" gives "Ray", and
     * neither gives an empty string.
     */
    public static String getFullName() {
        String first = get(KEY_FIRST_NAME);
        String last = get(KEY_LAST_NAME);
        if (first == null) return last == null ? "" : last;
        return last == null ? first : first + " " + last;
    }

    public static String getEmail() {
        return get(KEY_EMAIL);
    }

    public static void setEmail(String email) {
        put(KEY_EMAIL, email);
    }

    public static String getDistributorId() {
        // Reads with a default, unlike the other getters here, so callers get an empty string
        // rather than null.
        return prefs().getString(FILE, KEY_DISTRIBUTOR_ID, "");
    }

    public static void setDistributorId(String distributorId) {
        put(KEY_DISTRIBUTOR_ID, distributorId);
    }

    public static String getSiteId() {
        return get(KEY_SITE_ID);
    }

    public static void setSiteId(String siteId) {
        put(KEY_SITE_ID, siteId);
    }

    public static String getTimezone() {
        return get(KEY_TIMEZONE);
    }

    public static void setTimezone(String timezone) {
        put(KEY_TIMEZONE, timezone);
    }

    /**
     * The user's display name, else their full name.
     */
    public static String getDisplayName() {
        // Only a null name falls back to getFullName; an empty stored name is returned as it is.
        String name = get(KEY_DISPLAY_NAME);
        return name != null ? name : getFullName();
    }

    public static void setDisplayName(String displayName) {
        put(KEY_DISPLAY_NAME, displayName);
    }

    public static String getDisplayEmail() {
        return get(KEY_DISPLAY_EMAIL);
    }

    public static void setDisplayEmail(String displayEmail) {
        put(KEY_DISPLAY_EMAIL, displayEmail);
    }

    public static String getDisplayPhone() {
        return get(KEY_DISPLAY_PHONE);
    }

    public static String getDisplayBio() {
        return get(KEY_DISPLAY_BIO);
    }

    public static void setDisplayPhone(String displayPhone) {
        put(KEY_DISPLAY_PHONE, displayPhone);
    }

    public static void setDisplayBio(String bio) {
        put(KEY_DISPLAY_BIO, bio);
    }

    /**
     * The language the user reads the app in: their display_language field, else the app's.
     */
    public static String getDisplayLanguage() {
        // Uses the custom-field key written by setUserSettings and changeCustomField. If no such
        // field is stored, AppConfigManager's language is used.
        String language = get(KEY_CUSTOM_FIELD + "display_language");
        return language != null ? language : AppConfigManager.LANGUAGE_ID();
    }

    public static String getAvatarHttp() {
        return get(KEY_AVATAR_HTTP);
    }

    public static void setAvatarHttp(String url) {
        put(KEY_AVATAR_HTTP, url);
    }

    public static void setAvatarHttps(String url) {
        put(KEY_AVATAR_HTTPS, url);
    }

    public static void setLastAvatarUpdate() {
        // Stores the current time as milliseconds since the epoch.
        prefs().change(FILE, KEY_LAST_AVATAR_UPDATE, System.currentTimeMillis());
    }

    public static String getSubscriptionLevel() {
        return get(KEY_SUBSCRIPTION_LEVEL);
    }

    public static void setSubscriptionLevel(String level) {
        put(KEY_SUBSCRIPTION_LEVEL, level);
    }

    public static void setReferredBy(String referredBy) {
        put(KEY_REFERRED_BY, referredBy);
    }

    public static String getAndroidUrl() {
        return get(KEY_ANDROID_URL);
    }

    public static String getAddress1() {
        return get(KEY_ADDRESS1);
    }

    public static String getCity() {
        return get(KEY_CITY);
    }

    public static String getState() {
        return get(KEY_STATE);
    }

    public static String getZip() {
        return get(KEY_ZIP);
    }

    public static String getCountry() {
        return get(KEY_COUNTRY);
    }

    /** The user's (return) address, as the backend keeps it for the user. */
    public static void setAddress(String address1, String city, String state, String zip, String country) {
        put(KEY_ADDRESS1, address1);
        put(KEY_CITY, city);
        put(KEY_STATE, state);
        put(KEY_ZIP, zip);
        put(KEY_COUNTRY, country);
    }

    public static ShareAccountType getAccountType() {
        String type = get(KEY_ACCOUNT_TYPE);
        // An absent value gives null, and so does a stored name that matches no ShareAccountType
        // constant, because the IllegalArgumentException from valueOf is caught.
        try {
            return type == null ? null : ShareAccountType.valueOf(type);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static void setAccountType(ShareAccountType type) {
        // Stores the constant's name so getAccountType can rebuild it with valueOf.
        put(KEY_ACCOUNT_TYPE, type == null ? null : type.name());
    }

    public static boolean isDefaultUser() {
        return prefs().getBoolean(FILE, KEY_DEFAULT_USER);
    }

    public static boolean isUserAnonymous() {
        return prefs().getBoolean(FILE, KEY_ANONYMOUS);
    }

    /**
     * These three are instance methods, unlike the rest, so callers go through getInstance.
     * getRequireAcceptConditions returns the same value.
     */
    public boolean isRequireAcceptConditions() {
        return prefs().getBoolean(FILE, KEY_REQUIRE_ACCEPT_CONDITIONS);
    }

    public boolean getRequireAcceptConditions() {
        return isRequireAcceptConditions();
    }

    public void setRequireAcceptConditions(boolean require) {
        prefs().change(FILE, KEY_REQUIRE_ACCEPT_CONDITIONS, require);
    }

    // What the site lets the user use (the user's feature groups)

    public static boolean isContactsEnabled() {
        return feature("contacts");
    }

    public static boolean isExternalContactsEnabled() {
        return feature("external_contacts");
    }

    public static boolean isFeedEnabled() {
        return feature("feed");
    }

    public static boolean isLearnEnabled() {
        return feature("learn");
    }

    public static boolean isToolsEnabled() {
        return feature("tools");
    }

    public static boolean isAddToolsEnabled() {
        return feature("add_tools");
    }

    public static boolean isShowSamples() {
        return feature("samples");
    }

    public static boolean isShowSampleCredits() {
        return feature("sample_credits");
    }

    public static boolean isAllowSameRecipientAndReturnAddress() {
        return feature("same_recipient_return_address");
    }

    // Contacts sync and people lists

    public static boolean isSyncCompleted() {
        // Written by the sync code; unlike the other settings, it is not filled from the user
        // record.
        return prefs().getBoolean(FILE, KEY_SYNC_COMPLETED);
    }

    public static void setSyncCompleted(boolean completed) {
        prefs().change(FILE, KEY_SYNC_COMPLETED, completed);
    }

    /**
     * The number of contact pages a sync has already stored.
     */
    public static int getSyncProgress() {
        // Gives 0 when nothing is stored.
        return prefs().getInt(FILE, KEY_SYNC_PROGRESS, 0);
    }

    public static void setSyncProgress(int progress) {
        prefs().change(FILE, KEY_SYNC_PROGRESS, progress);
    }

    public static long getLastSyncTime() {
        return prefs().getLong(FILE, KEY_LAST_SYNC_TIME);
    }

    public static void setLastSyncTime(long time) {
        prefs().change(FILE, KEY_LAST_SYNC_TIME, time);
    }

    /**
     * The column people are sorted by: the display order SettingsFragment stores in "UserPreferences" ("First, Last"
     * or "Last, First"), first names unless the user chose last names.
     */
    public static String getPeopleSort() {
        // Any value other than "Last, First", including no value, sorts by first name.
        return "Last, First".equals(prefs().getString("UserPreferences", KEY_DISPLAY_ORDER)) ? PEOPLE_SORTS[1] : PEOPLE_SORTS[0];
    }

    /**
     * Gives 1 for last names and 0 otherwise, because getPeopleSort returns only entries of
     * PEOPLE_SORTS.
     */
    public static int getPeopleSortIndex() {
        String sort = getPeopleSort();
        for (int i = 0; i < PEOPLE_SORTS.length; i++) {
            if (PEOPLE_SORTS[i].equals(sort)) return i;
        }
        return 0;
    }

    public static boolean isCellularDataEnabled() {
        return prefs().getBooleanTrue(FILE, KEY_CELLULAR);
    }

    public static void enableUseCellularData(boolean enabled) {
        prefs().change(FILE, KEY_CELLULAR, enabled);
    }

    public static boolean isFingerprintAuthEnabled() {
        // Kept in LOGIN_FILE with the saved credentials rather than in FILE.
        return prefs().getBoolean(LOGIN_FILE, KEY_FINGERPRINT);
    }

    public static void setFingerprintAuthEnabled(boolean enabled) {
        prefs().change(LOGIN_FILE, KEY_FINGERPRINT, enabled);
    }
}
