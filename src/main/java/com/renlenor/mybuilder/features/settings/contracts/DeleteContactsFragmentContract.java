/*
 * Calls between the delete contacts screen and its presenter. The presenter deletes outright,
 * backs up and then deletes, or checks for contacts; the view shows errors or whether there are
 * none.
 */
package com.renlenor.mybuilder.features.settings.contracts;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;

/**
 * The calls between the delete contacts screen and its presenter.
 */
public class DeleteContactsFragmentContract {

    public interface View extends MvpView {
        void showError(String error);

        void showNoContacts(boolean noContacts);
    }

    public interface Presenter extends MvpPresenter<View> {
        void deleteAllContacts();

        void backupDeleteContacts();

        void checkContactsPresent();
    }
}
