/*
 * Stand-in for the Auth0 Android SDK 1.x (com.auth0.android:auth0), which is not served: only the members the
 * app calls. There is no Auth0 tenant or hosted login page here; see WebAuthProvider.
 */
package com.auth0.android.authentication;

import com.auth0.android.Auth0Exception;

public class AuthenticationException extends Auth0Exception {
    private final String code;

    public AuthenticationException(String code, String description) {
        super(description);
        this.code = code;
    }
}
