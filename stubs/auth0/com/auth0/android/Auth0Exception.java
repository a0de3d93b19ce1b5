/*
 * Stand-in for the Auth0 Android SDK 1.x (com.auth0.android:auth0), which is not served: only the members the
 * app calls. There is no Auth0 tenant or hosted login page here; see WebAuthProvider.
 */
package com.auth0.android;

public class Auth0Exception extends RuntimeException {
    public Auth0Exception(String message) {
        super(message);
    }
}
