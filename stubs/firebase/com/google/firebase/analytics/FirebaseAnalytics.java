/*
 * Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics). The real SDK needs a
 * Firebase project's configuration (google-services), which cannot be had here: this plain
 * stand-in keeps the logged events in memory and sends nothing.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics sInstance;

    private final List<String> mEvents = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (sInstance == null) sInstance = new FirebaseAnalytics();
        return sInstance;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (mEvents) {
            // Any name is kept here, while Firebase Analytics drops names that break its length or
            // character rules.
            mEvents.add(params == null || params.isEmpty() ? name : name + " " + params);
        }
    }
}
