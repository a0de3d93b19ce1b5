/*
 * Stand-in for the Auth0 Android SDK 1.x (com.auth0.android:auth0), which is not served: only the members the
 * app calls. There is no Auth0 tenant or hosted login page here; see WebAuthProvider.
 */
package com.auth0.android.authentication.storage;

import android.content.Context;

import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.callback.BaseCallback;
import com.auth0.android.result.Credentials;
import com.google.gson.Gson;

import java.util.Date;

/** Keeps the last credentials in the given storage (as JSON; the real one encrypts them). */
public class SecureCredentialsManager {
    private static final String KEY = "com.auth0.credentials";
    private final Storage storage;

    public SecureCredentialsManager(Context context, AuthenticationAPIClient apiClient, Storage storage) {
        this.storage = storage;
    }

    public void saveCredentials(Credentials credentials) {
        storage.store(KEY, new Gson().toJson(credentials));
    }

    /**
     * Expired credentials fail here even when they carry a refresh token, while the SDK counts
     * those as valid and renews them in getCredentials.
     */
    public boolean hasValidCredentials() {
        Credentials c = read();
        return c != null && (c.getAccessToken() != null || c.getIdToken() != null)
                && (c.getExpiresAt() == null || c.getExpiresAt().after(new Date()));
    }

    public void getCredentials(BaseCallback<Credentials, CredentialsManagerException> callback) {
        if (hasValidCredentials()) {
            callback.onSuccess(read());
        } else {
            callback.onFailure(new CredentialsManagerException("No Credentials were previously set."));
        }
    }

    public void clearCredentials() {
        storage.remove(KEY);
    }

    private Credentials read() {
        String json = storage.retrieveString(KEY);
        return json == null ? null : new Gson().fromJson(json, Credentials.class);
    }
}
