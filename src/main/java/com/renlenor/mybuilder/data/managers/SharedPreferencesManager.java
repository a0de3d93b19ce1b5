/*
 * Wraps Android SharedPreferences files in private mode, addressed by file name, behind one
 * process-wide instance and one read-write lock. getInstance(Context) must run first to create the
 * instance with a context. Every reader and writer then looks up the named file through that
 * context on each call. Writers take the exclusive write lock and readers the shared read lock, so
 * reads through this instance never overlap a write through it. Besides single typed values, it
 * can bulk-store the top-level pairs of a JSON object or the fields of a Config, and it can wipe
 * fixed groups of files.
 */
package com.renlenor.mybuilder.data.managers;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.renlenor.mybuilder.data.remote.Config;
import com.renlenor.mybuilder.data.remote.LMSConfig;
import com.renlenor.mybuilder.data.remote.NfuszData;
import com.renlenor.mybuilder.data.remote.Site;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"WeakerAccess", "unused"})
public class SharedPreferencesManager {
    // Single shared instance; stays null until getInstance(Context) is called.
    private static SharedPreferencesManager mInstance;
    // One lock pair covers all files, so a write to any file blocks reads of every file made
    // through this instance.
    private final ReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    private final Lock readLock = readWriteLock.readLock();
    private final Lock writeLock = readWriteLock.writeLock();
    private Context context;

    public SharedPreferencesManager(Context context) {
        this.context = context;
    }

    // Only the first call's context is kept; later calls return the existing instance and ignore
    // their argument.
    public static SharedPreferencesManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPreferencesManager(context);
        }
        return mInstance;
    }

    // Returns null when getInstance(Context) has not yet run, so callers that capture this result
    // early (as ThemeManager does in a static field) hold no manager.
    public static SharedPreferencesManager getInstance() {
        return mInstance;
    }

    // Returns every entry of the named file as a raw map, read without taking the read lock.
    public Map settings(String name) throws JSONException {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getAll();
    }

    public void change(String file_name, String key, String value) {
        writeLock.lock();
        try {
            SharedPreferences preferences = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
            SharedPreferences.Editor getEditor = preferences.edit();
            // A null value deletes the key instead of storing null, so a later getString returns
            // the caller's default.
            if (value != null)
                getEditor.putString(key, value);
            else
                getEditor.remove(key);
            // commit writes to disk before returning, while the other overloads use apply.
            getEditor.commit();
        } finally {
            writeLock.unlock();
        }
    }

    // apply updates the in-memory copy at once and writes to disk in the background, so a read
    // right after this call already sees the new value.
    public void change(String file_name, String key, int value) {
        writeLock.lock();
        try {
            context.getSharedPreferences(file_name, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
        } finally {
            writeLock.unlock();
        }
    }

    public void change(String file_name, String key, long value) {
        writeLock.lock();
        try {
            context.getSharedPreferences(file_name, Context.MODE_PRIVATE).edit().putLong(key, value).apply();
        } finally {
            writeLock.unlock();
        }
    }

    public void change(String file_name, String key, boolean value) {
        writeLock.lock();
        try {
            context.getSharedPreferences(file_name, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
        } finally {
            writeLock.unlock();
        }
    }

    // Stores each top-level key of the JSON object as a string entry through one editor. Values go
    // through JSONObject.getString, so a number or nested object is saved as its text: {"a":1}
    // stores "1" under a. Malformed JSON throws JSONException before anything is written, and the
    // finally block still frees the lock.
    public void change(String file_name, String entityAsJson) throws JSONException {
        writeLock.lock();
        try {
            SharedPreferences preferences = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
            JSONObject jsonObject = new JSONObject(entityAsJson);

            SharedPreferences.Editor editor = preferences.edit();
            Iterator<String> iterator = jsonObject.keys();

            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = jsonObject.getString(key);
                editor.putString(key, value);
            }

            editor.apply();
        } finally {
            writeLock.unlock();
        }
    }

    // Walks the fields declared on the runtime class of config, not inherited ones. String,
    // boolean and int fields are stored under their own field names. NfuszData, LMSConfig and Site
    // fields are instead written as the Gson JSON of the matching getter, under the fixed keys
    // key_nfusz, key_lms and site. Fields of any other type are skipped.
    public void change(String file_name, Config config) {
        writeLock.lock();
        try {
            Field[] fields = config.getClass().getDeclaredFields();

            SharedPreferences preferences = context.getSharedPreferences(file_name, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();

            for (Field field : fields) {
                if (field.getType().isAssignableFrom(String.class)) {
                    // Private fields need setAccessible before field.get can read them; an
                    // IllegalAccessException only prints its stack trace, and the loop goes on
                    // with the next field.
                    field.setAccessible(true);
                    try {
                        String record = (String) field.get(config);
                        editor.putString(field.getName(), record);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                } else if (field.getType().isAssignableFrom(boolean.class)) {
                    field.setAccessible(true);
                    try {
                        boolean record = (boolean) field.get(config);
                        editor.putBoolean(field.getName(), record);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                } else if (field.getType().isAssignableFrom(NfuszData.class)) {
                    Gson gson = new Gson();
                    editor.putString("key_nfusz", gson.toJson(config.getNfusz()));
                } else if (field.getType().isAssignableFrom(LMSConfig.class)) {
                    Gson gson = new Gson();
                    editor.putString("key_lms", gson.toJson(config.getLms()));
                } else if (field.getType().isAssignableFrom(Site.class)) {
                    Gson gson = new Gson();
                    editor.putString("site", gson.toJson(config.getSite()));
                } else if (field.getType().isAssignableFrom(int.class)) {
                    field.setAccessible(true);
                    try {
                        int record = (int) field.get(config);
                        editor.putInt(field.getName(), record);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }
                editor.commit();
            }
        } finally {
            writeLock.unlock();
        }
    }

    public String getString(String fileName, String key) {
        readLock.lock();
        try {
            // With no context the lookup is skipped and null is returned.
            if (context == null) return null;
            return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, null);
        } finally {
            readLock.unlock();
        }
    }

    public String getString(String fileName, String key, String def) {
        readLock.lock();
        try {
            // Without a context the result is null, even when def is given.
            return context == null ?
                    null
                    : context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, def);
        } finally {
            readLock.unlock();
        }
    }

    // A missing key or a missing context yields false.
    public boolean getBoolean(String fileName, String key) {
        readLock.lock();
        try {
            if (context == null) return false;
            return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getBoolean(key, false);
        } finally {
            readLock.unlock();
        }
    }

    // Same lookup as getBoolean, but a missing key or a missing context yields true.
    public boolean getBooleanTrue(String fileName, String key) {
        readLock.lock();
        try {
            if (context == null) return true;
            return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getBoolean(key, true);
        } finally {
            readLock.unlock();
        }
    }

    public long getLong(String fileName, String key) {
        readLock.lock();
        try {
            if (context == null) return 0;
            return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getLong(key, 0);
        } finally {
            readLock.unlock();
        }
    }

    public int getInt(String fileName, String key, int def) {
        readLock.lock();
        try {
            if (context == null) return 0;
            return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getInt(key, def);
        } finally {
            readLock.unlock();
        }
    }

    // Clears four fixed files through the given context rather than the stored one; apply empties
    // the in-memory copies at once and writes to disk later.
    public void clearSettings(Context context) {
        writeLock.lock();
        try {
            context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).edit().clear().apply();
            context.getSharedPreferences("UserPreferences", Context.MODE_PRIVATE).edit().clear().apply();
            context.getSharedPreferences("UserSettings", Context.MODE_PRIVATE).edit().clear().apply();
            context.getSharedPreferences("dataDisposition", Context.MODE_PRIVATE).edit().clear().apply();
        } finally {
            writeLock.unlock();
        }
    }

    // Clears only the AppConfig file, which ThemeManager reads its theme and color keys from.
    public void clearAppConfigs(Context context) {
        writeLock.lock();
        try {
            context.getSharedPreferences("AppConfig", Context.MODE_PRIVATE).edit().clear().apply();
        } finally {
            writeLock.unlock();
        }
    }
}
