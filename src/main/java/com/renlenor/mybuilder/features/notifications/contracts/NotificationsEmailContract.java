/*
 * The fragment calls getNotifications when it is created and receives the addresses and the on/off
 * flag. updateNotifications sends the parsed address list and the switch state, and
 * showEnterCorrectEmail or showError reports a failure.
 */
package com.renlenor.mybuilder.features.notifications.contracts;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;

import java.util.List;

/**
 * The calls between the email notifications screen and its presenter.
 */
public class NotificationsEmailContract {

    public interface View extends MvpView {
        void showEmails(List<String> emails);

        void showError(String message);

        void showNotifications(boolean enabled);

        void showEnterCorrectEmail();
    }

    public interface Presenter extends MvpPresenter<View> {
        void getNotifications();

        void updateNotifications(List<String> emails, boolean enabled);
    }
}
