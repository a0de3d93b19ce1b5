/*
 * Robolectric calls reset on every registered ShadowProvider after each test. This one clears
 * private static fields by name through reflection, so renaming any of those fields makes the
 * reset fail. The preferences manager is kept, but its context is swapped for a wrapper that looks
 * up the running test's application on every call.
 */
package com.renlenor.mybuilder;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renlenor.mybuilder.data.database.AppDatabase;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.top_notifications.NotificationManager;
import com.squareup.picasso.Picasso;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * On a device App starts once per process; Robolectric creates it again for every test in the same class
 * loader. After each test this puts back what a new process would have: no Picasso singleton (App sets it,
 * and a second set throws), no cached managers, API client, learn database, notifiers or local broadcast receivers, and a preferences
 * manager that reads the current test's application (AppConfigManager and ThemeManager keep the instance they
 * saw first).
 * Registered through META-INF/services, as Robolectric resets its own shadows.
 */
public class ProcessStateReset implements ShadowProvider {

    @Override
    public void reset(ClassTracker classTracker) {
        ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
        ReflectionHelpers.setStaticField(LocalizationManager.class, "mInstance", null);
        ReflectionHelpers.setStaticField(ThemeManager.class, "mInstance", null);
        ReflectionHelpers.setStaticField(App.class, "sApiManager", null);
        ReflectionHelpers.setStaticField(AppDatabase.class, "sInstance", null);
        ((List<?>) ReflectionHelpers.getStaticField(NotificationManager.class, "sNotifiers")).clear();
        // the local broadcasts' receivers (a main screen's, say) belong to the test that registered them
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        // This is null when nothing has created the manager yet, and then there is no context to
        // replace.
        SharedPreferencesManager preferences = SharedPreferencesManager.getInstance();
        // Because the wrapper resolves the application when it is called, the same manager object
        // serves each later test's preferences.
        if (preferences != null) ReflectionHelpers.setField(preferences, "context", new CurrentApplication());
    }

    /** Preferences of whichever application the running test has. */
    private static final class CurrentApplication extends ContextWrapper {
        CurrentApplication() {
            // The base context is null: only getSharedPreferences is overridden, so any other
            // Context call made through this wrapper would throw NullPointerException.
            super(null);
        }

        @Override
        public SharedPreferences getSharedPreferences(String name, int mode) {
            return RuntimeEnvironment.getApplication().getSharedPreferences(name, mode);
        }
    }

    @Override
    public String[] getProvidedPackageNames() {
        // No packages and no shadows are provided; the class is registered only for its reset
        // hook.
        return new String[0];
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.emptyList();
    }
}
