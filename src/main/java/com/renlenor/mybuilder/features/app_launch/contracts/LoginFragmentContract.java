/*
 * Declares the two sides of the login screen. The presenter takes the user's actions: password,
 * jwt or single sign-on login, fingerprint, terms, support and API URL. The view shows progress,
 * failures, fingerprint state and the screens that follow a login. It also receives the single
 * sign-on answer through OauthLoginFragmentContract.View.
 */
package com.renlenor.mybuilder.features.app_launch.contracts;

import com.auth0.android.result.Credentials;
import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;
import com.renlenor.mybuilder.features.app_launch.presenters.LoginFragmentPresenter;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer;

public class LoginFragmentContract {

    public interface View extends MvpView, OauthLoginFragmentContract.View {
        /**
         * Toggles the field where a backend URL can be typed; the presenter's updateApiUrl applies
         * the URL.
         */
        void showApiUrlField(boolean show);

        void showOauthButton();

        void hideOauthButton();

        /**
         * Reports the outcome of the presenter's fingerprint checks; OK is followed by
         * showAuthenticationDialog.
         */
        void setFingerprintStatus(LoginFragmentPresenter.FINGERPRINT_STATUS status);

        /** Shows a progress dialog with the message, or closes it for null. */
        void showDialog(String message);

        /** A login failure (onLogin) is shown under the form and counted; anything else as a notification. */
        void showNotification(String message, boolean onLogin);

        /** 1 recognised, 2 not recognised, 3 help, 4 error. */
        void showAuthenticationStatus(int status);

        /**
         * Used when the device or the settings rule the fingerprint out altogether.
         */
        void hideFingerprintUi();

        void showAuthenticationDialog();

        /** Logged in: the terms check comes next, then the app (the checklist when it is not completed). */
        void checkTermsConditions(LaunchContainer container);

        /**
         * Asks the user to accept the terms; agreeToTerms then reports the acceptance.
         */
        void showRequireConditions();

        void startApp();
    }

    public interface Presenter extends MvpPresenter<View> {
        void checkLoginType();

        /**
         * Refreshes a stored jwt instead of sending a username and password.
         */
        void requestLogin(String jwt);

        void requestLogin(String username, String password);

        void requestFingerprintAuthentication();

        /**
         * Stops listening for a fingerprint and does nothing when no scan is pending.
         */
        void dismissFingerprintAuthentication();

        void requestLoginSavedCredentials();

        void contactSupport();

        void checkRequireConditions();

        void agreeToTerms();

        void updateApiUrl(String url);

        /**
         * Both parse methods log in with the id token and access token of a single sign-on.
         */
        void parseAuth0Login(Credentials credentials);

        void parseOauthLogin(String response);
    }
}
