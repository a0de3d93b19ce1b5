/*
 * Declares the view and presenter interfaces for the contact-information screen. The presenter
 * takes form input and save requests, and answers through view callbacks for dialogs, errors,
 * refreshed details, success and closing.
 */
package com.renlenor.mybuilder.features.account_settings.contracts;

import android.net.Uri;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;

import java.util.Map;

public class UserContactInformationContract {

    public interface View extends MvpView {
        void resetImageUri();
        /**
         * The presenter passes UserManager.isShowSamples() as this flag.
         */
        void initSaveUi(boolean shouldShowAddressFields);
        void showDialog(String message);
        void setUserDetails();
        void finish();
        void showError(String message);

        void showUserUpdateSuccessView();
    }

    public interface Presenter extends MvpPresenter<View> {
        void checkReturnAddressNeeded();
        boolean isShowSamples();
        void saveUser(String firstName, String lastName, String email, String username, String password, Uri newImage, String bio);
        void saveActivityWasInitiated();
        void saveUserData(Map<String, String> postFields, Uri uri);
        void getUpdatedUser();
    }

}
