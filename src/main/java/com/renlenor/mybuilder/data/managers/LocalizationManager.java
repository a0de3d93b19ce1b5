/*
 * Holds the active translation table as a JSON object behind a read-write lock and looks strings
 * up by key, falling back to the key itself. Static helpers fetch language lists from the API and
 * choose a language. A stored translation is used when it is valid; otherwise the table is
 * downloaded, saved through the data manager and written to AppConfigManager. applyTranslations
 * then parses the JSON saved in AppConfigManager into the shared instance. getInstance creates
 * that instance lazily and loads any saved table on first use.
 */
package com.renlenor.mybuilder.data.managers;

import android.content.Context;
import android.util.Log;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.remote.Translation;
import com.renlenor.mybuilder.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalizationManager {

    private static final String TAG = LocalizationManager.class.getSimpleName();

    /**
     * Set by getInstance; while it is null, translate returns the raw key.
     */
    private static LocalizationManager mInstance = null;

    /**
     * Lets many lookups run at once, while set swaps in a whole table under the write lock.
     */
    private final ReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    private final Lock readLock = readWriteLock.readLock();
    private final Lock writeLock = readWriteLock.writeLock();

    /**
     * Replaced as a whole and never edited in place; null until a table has been loaded.
     */
    private JSONObject mTranslationsMap;

    public void set(JSONObject map) {
        writeLock.lock();
        try {
            mTranslationsMap = map;
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Returns the key itself when no table is loaded, when the key is absent or when the lookup
     * throws. For example, get("hello") with an empty table returns "hello". The finally block
     * releases the read lock on every path, including the early return.
     */
    public String get(String key) {
        readLock.lock();
        try {
            if (mTranslationsMap != null && mTranslationsMap.has(key)) {
                return mTranslationsMap.getString(key);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            readLock.unlock();
        }
        return key;
    }

    /**
     * A null or empty key gives an empty string. Otherwise the key comes back untranslated while
     * no instance exists, because this method never creates the instance or loads a table.
     */
    public static String translate(String key) {
        String result = "";
        if (key != null && !key.isEmpty()) {
            if (mInstance != null) {
                result = mInstance.get(key);
            } else {
                result = key;
            }
            if (result == null) {
                result = key;
            }
        }
        return result;
    }

    /**
     * The first call also parses any translations already saved in AppConfigManager. mInstance
     * must be assigned before refreshTranslations runs, because setTranslations writes through it.
     */
    public static LocalizationManager getInstance() {
        if (mInstance == null) {
            mInstance = new LocalizationManager();
            refreshTranslations();
        }
        return mInstance;
    }

    /**
     * When type is true the "assets" list is requested, and when false the "display" list. The
     * returned language map goes to the data manager, whose observable supplies the result; a
     * response with no success payload emits false.
     */
    public static Observable<Boolean> getDisplayLanguages(Context context, boolean type) {
        return App.getApiManager()
                .getApiService()
                .getLanguages(type ? "assets" : "display")
                .switchMap(requestStatus -> {
                    if (requestStatus != null && requestStatus.getRequestSuccess() != null) {
                        Map<String, String> languagesMap = requestStatus.getRequestSuccess().getLanguages();
                        return App.getDataManager().addTranslationsWithStatus(languagesMap, type);
                    } else {
                        return Observable.just(false);
                    }
                });
    }

    /**
     * Each id/title pair becomes a Translation flagged as an asset language. A response with no
     * success payload yields an empty list, not an error. singleOrError fails if the source emits
     * no item or more than one.
     */
    public static Single<List<Translation>> getToolsLanguages(String key) {
        return App.getApiManager()
                .getApiService()
                .getToolLanguages(key)
                .switchMap(requestStatus -> {
                    List<Translation> languages = new ArrayList<>();
                    if (requestStatus != null && requestStatus.getRequestSuccess() != null) {
                        Map<String, String> languagesMap = requestStatus.getRequestSuccess().getLanguages();
                        for (Map.Entry<String, String> entry : languagesMap.entrySet()) {
                            Translation translation = new Translation();
                            translation.setId(entry.getKey());
                            translation.setTitle(entry.getValue());
                            translation.setAssetLanguage(true);
                            languages.add(translation);
                        }
                        return Observable.just(languages);
                    } else {
                        return Observable.just(languages);
                    }
                }).singleOrError();
    }

    /**
     * Uses the stored translation when it is valid and otherwise downloads it; either way, the
     * table saved in AppConfigManager is then parsed into the instance. A false result from the
     * download still reaches applyTranslations, so the final emission is true in both cases.
     */
    public static Observable<Boolean> applyLanguagePreference(Context context, String languageId) {
        return setTranslation(context, languageId)
                .switchMap(status -> {
                    if (status) {
                        return Observable.just(true);
                    } else {
                        return downloadTranslations(context, languageId);
                    }
                })
                .switchMap(status -> applyTranslations());
    }

    private static Observable<Boolean> setTranslation(Context context, String id) {
        // A null id means the currently configured language.
        id = id == null ? AppConfigManager.LANGUAGE_ID() : id;
        Translation translation = App.getDataManager().getTranslation(id);

        // A stored translation counts only if its text is valid and longer than two characters.
        // For example, "{}" has length 2, is treated as absent, and leads to a download.
        boolean statusOK = translation != null && Utils.isValidString(translation.getTranslation()) && translation.getTranslation().length() > 2;

        if (statusOK) {
            updateAppTranslation(context, translation);
            return Observable.just(true);
        }

        return Observable.just(false);
    }

    public static Observable<Boolean> downloadTranslations(Context context, String languageId) {
        languageId = languageId == null ? AppConfigManager.LANGUAGE_ID() : languageId;
        // The user's site id is used when it is set; when it is null, the site_id string resource
        // is used instead.
        String siteId = UserManager.getSiteId() == null ? context.getString(R.string.site_id) : UserManager.getSiteId();
        // Copied into a local that is never reassigned, so the lambda below can capture it;
        // languageId itself is reassigned above.
        String id = languageId;

        return App.getApiManager()
                .getApiService()
                .getAppTranslations(languageId, siteId)
                .switchMap(translations -> {
                    if (translations != null
                            && translations.getTranslationsMap() != null
                            && translations.getTranslationsMap().size() > 0) {
                        LinkedHashMap<String, String> map = translations.getTranslationsMap();
                        // The ordered map is turned into a JSON string and stored.
                        // updateAppTranslation then receives the record read back from the data
                        // manager, not the one just built.
                        JSONObject json = new JSONObject(map);
                        Translation translation = new Translation(id, json.toString());
                        App.getDataManager().addTranslation(translation);

                        Translation storedTranslation = App.getDataManager().getTranslation(id);
                        updateAppTranslation(context, storedTranslation);

                        return Observable.just(true);
                    } else {
                        // A missing or empty table resets the user field and the app config to
                        // English and emits false. applyLanguagePreference still goes on to apply
                        // whatever JSON AppConfigManager already holds.
                        UserManager.changeCustomField("display_language", "en");
                        AppConfigManager.LANGUAGE_ID("en");
                        AppConfigManager.LANGUAGE_NAME("English");
                        return Observable.just(false);
                    }
                });
    }

    private static void updateAppTranslation(Context context, Translation translation) {
        // Writes the JSON text to AppConfigManager but not into the instance; applyTranslations
        // does that afterwards.
        AppConfigManager.TRANSLATIONS(translation.getTranslation());
        if (Utils.isValidString(translation.getId())) {
            // The display_language custom field is changed only when the id differs from the
            // current language id.
            if (translation.getId() != null && !AppConfigManager.LANGUAGE_ID().equals(translation.getId())) {
                UserManager.changeCustomField("display_language", translation.getId());
            }
            AppConfigManager.LANGUAGE_ID(translation.getId());
        } else {
            Log.w(TAG, "ID IS NULL");
        }

        if (Utils.isValidString(translation.getTitle())) {
            AppConfigManager.LANGUAGE_NAME(translation.getTitle());
        } else {
            Log.w(TAG, "NAME IS NULL");
        }
    }

    /**
     * Runs synchronously: it re-parses the saved JSON first and then emits true.
     */
    public static Observable<Boolean> applyTranslations() {
        refreshTranslations();
        return Observable.just(true);
    }

    private static void refreshTranslations() {
        String translation = AppConfigManager.TRANSLATIONS();
        // When no JSON is saved, nothing is replaced and the previous table stays in use.
        if (translation != null) {
            setTranslations(translation);
        }
    }

    private static void setTranslations(String json) {
        try {
            // Malformed JSON is logged, and the previous table is kept.
            mInstance.set(new JSONObject(json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
