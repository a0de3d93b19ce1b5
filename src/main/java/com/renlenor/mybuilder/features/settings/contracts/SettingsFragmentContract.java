/*
 * Calls between the settings screen and its presenter. The presenter checks the sync type and the
 * subscription state and deletes the account. The view shows the sync type, one of the
 * subscription states, subscription screens, or success and error.
 */
package com.renlenor.mybuilder.features.settings.contracts;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;

/**
 * The calls between the settings screen and its presenter.
 */
public class SettingsFragmentContract {

    public interface View extends MvpView {
        void setSyncType(String type);

        void showNotSubscribe();

        void showAlreadySubscribed();

        void showNoSubscribeFeature();

        void startSubscription();

        void openGooglePlaySubscription();

        void openAppSubscription();

        void showSuccess();

        void showError(String message);
    }

    public interface Presenter extends MvpPresenter<View> {
        void checkSyncType();

        void checkSubscription();

        void deleteAccount(String password);
    }
}
