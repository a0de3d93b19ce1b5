/*
 * Calls between the contacts sync type screen and its presenter. The view shows errors and a sync
 * type given as an int. The presenter offers a check of the type, three sync choices, and reading
 * and setting data policy agreement.
 */
package com.renlenor.mybuilder.features.settings.contracts;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;

/**
 * The calls between the contacts sync type screen and its presenter.
 */
public class ContactsSyncTypeFragmentContract {

    public interface View extends MvpView {
        void showError(String message);

        void checkRadioButtons(int syncType);
    }

    public interface Presenter extends MvpPresenter<View> {
        void checkSyncType();

        void syncNone();

        void syncSelect();

        void syncAll();

        boolean isDataPolicyAgreed();

        void setDataPolicyAgreed();
    }
}
