/*
 * Stand-in for the Auth0 Android SDK 1.x (com.auth0.android:auth0), which is not served: only the members the
 * app calls. There is no Auth0 tenant or hosted login page here; see WebAuthProvider.
 */
package com.auth0.android.result;

import java.util.Date;

/**
 * Unlike the SDK class, this one has no getters for the type, refresh token or scope.
 */
public class Credentials {
    private final String idToken;
    private final String accessToken;
    private final String type;
    private final String refreshToken;
    private final Date expiresAt;
    private final String scope;

    public Credentials(String idToken, String accessToken, String type, String refreshToken, Date expiresAt, String scope) {
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.type = type;
        this.refreshToken = refreshToken;
        this.expiresAt = expiresAt;
        this.scope = scope;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public Date getExpiresAt() {
        return expiresAt;
    }
}
