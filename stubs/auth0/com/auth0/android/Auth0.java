/*
 * Stand-in for the Auth0 Android SDK 1.x (com.auth0.android:auth0), which is not served: only the members the
 * app calls. There is no Auth0 tenant or hosted login page here; see WebAuthProvider.
 */
package com.auth0.android;

/** An Auth0 application: its client id and tenant domain. */
public class Auth0 {
    private final String clientId;
    private final String domain;

    public Auth0(String clientId, String domain) {
        this.clientId = clientId;
        this.domain = domain;
    }
}
