/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here; its
 * service needs a Firebase project, which cannot be had). A plain stand-in: it keeps the settings and
 * the defaults' resource, and a fetch never brings values, so the app runs on its defaults.
 */
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfigSettings mSettings;
    private int mDefaultsResource;

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        mSettings = settings;
    }

    public void setDefaultsAsync(int resourceId) {
        mDefaultsResource = resourceId;
    }

    /** No remote values can be fetched: nothing is activated. */
    public boolean fetchAndActivate() {
        // Gives false at once in this stub, where the SDK returns a Task<Boolean> that completes
        // after the fetch.
        return false;
    }
}
