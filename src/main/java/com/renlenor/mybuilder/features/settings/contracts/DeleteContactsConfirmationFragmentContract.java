/*
 * Calls between the screen that emails a copy of the contacts and then deletes them, and its
 * presenter. The view receives the contact count already formatted as a string, or an error.
 */
package com.renlenor.mybuilder.features.settings.contracts;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;

/**
 * The calls between the email-a-copy-then-delete screen and its presenter.
 */
public class DeleteContactsConfirmationFragmentContract {

    public interface View extends MvpView {
        void showNumOfContacts(String numOfContacts);

        void showError(String error);
    }

    public interface Presenter extends MvpPresenter<View> {
        void deleteAllContacts();

        void checkNumOfContacts();

        void sendCopyContacts(String email);
    }
}
