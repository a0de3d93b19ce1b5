/*
 * The activity calls getNotifications when it is created and again when it comes back from a
 * sub-screen, and receives the three channel flags through updateView. The push switch maps to
 * turnOnNotifications or turnOffNotifications, and the test row maps to sendTestNotification.
 */
package com.renlenor.mybuilder.features.notifications.contracts;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;
import com.renlenor.mybuilder.utils.ErrorType;

/**
 * The calls between the notifications screen and its presenter.
 */
public class NotificationsContract {

    public interface View extends MvpView {
        void showError(ErrorType errorType);

        void updateView(boolean email, boolean sms, boolean push);

        void showTestNotification();
    }

    public interface Presenter extends MvpPresenter<View> {
        void turnOffNotifications();

        void turnOnNotifications();

        void getNotifications();

        void sendTestNotification();
    }
}
