/*
 * Stand-in for the Auth0 Android SDK 1.x (com.auth0.android:auth0), which is not served: only the members the
 * app calls. There is no Auth0 tenant or hosted login page here; see WebAuthProvider.
 */
package com.auth0.android.authentication.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesStorage implements Storage {
    private final SharedPreferences sp;

    public SharedPreferencesStorage(Context context) {
        sp = context.getSharedPreferences("com.auth0.authentication.storage", Context.MODE_PRIVATE);
    }

    @Override
    public void store(String name, String value) {
        sp.edit().putString(name, value).apply();
    }

    @Override
    public String retrieveString(String name) {
        return sp.getString(name, null);
    }

    @Override
    public void remove(String name) {
        sp.edit().remove(name).apply();
    }
}
