/*
 * Calls between the delete account screen and its presenter. The presenter takes the password for
 * deleteAccount and answers the view with showSuccess or showError.
 */
package com.renlenor.mybuilder.features.settings.contracts;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;

/**
 * The calls between the delete account screen and its presenter.
 */
public class DeleteAccountFragmentContract {

    public interface View extends MvpView {
        void showSuccess();

        void showError(String error);
    }

    public interface Presenter extends MvpPresenter<View> {
        void deleteAccount(String password);
    }
}
