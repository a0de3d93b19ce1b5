/*
 * Calls between the hidden-or-delete contacts screen and its presenter. The presenter fetches the
 * hidden contacts count and hands it to the view as an int.
 */
package com.renlenor.mybuilder.features.settings.contracts;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;

/**
 * The calls between the hidden-or-delete contacts screen and its presenter.
 */
public class HiddenVsDeleteFragmentContract {

    public interface View extends MvpView {
        void showHiddenContactsCount(int count);
    }

    public interface Presenter extends MvpPresenter<View> {
        void getHiddenContactsCount();
    }
}
