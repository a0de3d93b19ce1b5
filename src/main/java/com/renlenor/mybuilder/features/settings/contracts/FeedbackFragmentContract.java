/*
 * Calls between the feedback screen and its presenter. The presenter builds the feedback Intent
 * from an int id and hands it to the view's sendAndReport to send.
 */
package com.renlenor.mybuilder.features.settings.contracts;

import android.content.Intent;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;

/**
 * The calls between the feedback screen and its presenter.
 */
public class FeedbackFragmentContract {

    public interface View extends MvpView {
        void sendAndReport(Intent feedback);
    }

    public interface Presenter extends MvpPresenter<View> {
        void updateAppConfig();

        void sendFeedbackEmail(int id);
    }
}
