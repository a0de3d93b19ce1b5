/*
 * Stand-in for the Auth0 Android SDK 1.x (com.auth0.android:auth0), which is not served: only the members the
 * app calls. There is no Auth0 tenant or hosted login page here; see WebAuthProvider.
 */
package com.auth0.android.callback;

import com.auth0.android.Auth0Exception;

public interface BaseCallback<T, U extends Auth0Exception> {
    void onSuccess(T payload);

    void onFailure(U error);
}
