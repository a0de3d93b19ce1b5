/*
 * Pairs the splash screen with its presenter. checkUser is the only request, and the view answers
 * with an error, a maintenance notice from MaintenanceMvpView, or by leaving for the intent it is
 * given.
 */
package com.renlenor.mybuilder.features.app_launch.contracts;

import android.content.Intent;

import com.renlenor.mybuilder.base.MaintenanceMvpView;
import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;

public class SplashScreenContract {

    public interface View extends MvpView, MaintenanceMvpView {
        void showError(String title, String message);

        /** Leaves the splash for the given screen. */
        void startApp(Intent intent);
    }

    public interface Presenter extends MvpPresenter<View> {
        /** Sends a stored user on to the app, after refreshing the user; anyone else to the login. */
        void checkUser();
    }
}
