/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics). The real SDK needs a
 * Firebase project's configuration, which cannot be had here: this plain stand-in only keeps the
 * collection switch and reports nothing.
 */
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private boolean mCollectionEnabled;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        // Kept in memory only in this stub, while Crashlytics keeps this switch across app
        // launches.
        mCollectionEnabled = enabled;
    }
}
