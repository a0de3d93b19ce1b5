/*
 * Stand-in for the Auth0 Android SDK 1.x (com.auth0.android:auth0), which is not served: only the members the
 * app calls. There is no Auth0 tenant or hosted login page here; see WebAuthProvider.
 */
package com.auth0.android.authentication.storage;

/** Where the credentials manager keeps its values. */
public interface Storage {
    void store(String name, String value);

    String retrieveString(String name);

    void remove(String name);
}
