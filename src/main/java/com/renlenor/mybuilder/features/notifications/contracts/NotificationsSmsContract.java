/*
 * Declares the presenter and view pair for the SMS notifications screen. The presenter loads
 * settings, validates the country code and saves a phone number with an enabled flag. The view
 * shows the switch state, phone number and country code, toggles the save button, and reports
 * input and request errors.
 */
package com.renlenor.mybuilder.features.notifications.contracts;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;

public class NotificationsSmsContract {

    public interface Presenter extends MvpPresenter<View> {

        boolean isValidCountryCode();

        void turnOffSMSNotifications();

        void getNotifications();

        void updateNotifications(String phone, boolean enabled);

        boolean isNotificationOn();
    }

    public interface View extends MvpView {

        void showNotifications(boolean enabled);

        void showPhoneNumber(String phoneNumber);

        void enableSaveButton(boolean enabled);

        void showEnterCorrectPhoneNumber();

        void setCountryCode(String countryCode);

        void showEmptyCountry();

        void showErrorMessage(String translate);

        void showError(String translate);

        void hideErrorMessage();
    }
}
