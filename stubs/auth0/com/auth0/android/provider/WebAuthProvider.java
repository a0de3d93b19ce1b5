/*
 * Stand-in for the Auth0 Android SDK 1.x (com.auth0.android:auth0), which is not served: only the members the
 * app calls. There is no Auth0 tenant or hosted login page here; see WebAuthProvider.
 */
package com.auth0.android.provider;

import android.app.Activity;

import com.auth0.android.Auth0;
import com.auth0.android.authentication.AuthenticationException;

/**
 * Universal Login through the browser. No Auth0 tenant can be reached here, so a login ends as the real SDK
 * ends it when no browser can open the hosted page; a logout has no web session to end and succeeds.
 */
public final class WebAuthProvider {
    private WebAuthProvider() {
    }

    public static Builder login(Auth0 account) {
        return new Builder();
    }

    public static LogoutBuilder logout(Auth0 account) {
        return new LogoutBuilder();
    }

    /**
     * withScheme and withScope ignore their values here, while the SDK builds the redirect URI and
     * the authorize request from them.
     */
    public static final class Builder {
        public Builder withScheme(String scheme) {
            return this;
        }

        public Builder withScope(String scope) {
            return this;
        }

        public void start(Activity activity, AuthCallback callback) {
            callback.onFailure(new AuthenticationException("a0.browser_not_available",
                    "No Browser application installed to perform web authentication."));
        }
    }

    public static final class LogoutBuilder {
        public LogoutBuilder withScheme(String scheme) {
            return this;
        }

        public void start(Activity activity, VoidCallback callback) {
            callback.onSuccess(null);
        }
    }
}
