/*
 * Stand-in for the Auth0 Android SDK 1.x (com.auth0.android:auth0), which is not served: only the members the
 * app calls. There is no Auth0 tenant or hosted login page here; see WebAuthProvider.
 */
package com.auth0.android.authentication;

import com.auth0.android.Auth0;

public class AuthenticationAPIClient {
    private final Auth0 auth0;

    public AuthenticationAPIClient(Auth0 auth0) {
        this.auth0 = auth0;
    }
}
