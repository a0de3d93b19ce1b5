/*
 * Pairs the screen's two callbacks with the presenter's two save calls; MvpView and MvpPresenter
 * bind the presenter type to this View.
 */
package com.renlenor.mybuilder.features.account_settings.contracts;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;

/**
 * The calls between the change username and password screen and its presenter.
 */
public class UserChangeNamePasswordContract {

    public interface View extends MvpView {
        void showUpdatePasswordResponse(boolean success);

        void enableSaveButton(boolean enabled);
    }

    public interface Presenter extends MvpPresenter<View> {
        void savePassword(String oldPassword, String newPassword);

        void saveNewUsername(String username);
    }
}
