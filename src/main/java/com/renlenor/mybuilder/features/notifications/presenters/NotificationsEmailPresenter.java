/*
 * Loads and saves email notification settings, keeping the trigger list and the server's email
 * list in fields between calls. getNotifications() gets notification triggers from the data
 * manager, then fetches the current settings. It copies the email and SMS flags into
 * AppConfigManager and hands the emails to the view. updateNotifications() depends on that state:
 * it refetches when there are no triggers, skips unchanged input and validates addresses. It then
 * posts a form map built from the triggers, the preference flags and five email slots.
 */
package com.renlenor.mybuilder.features.notifications.presenters;

import android.content.Context;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.DataManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.remote.notifications.NotificationTrigger;
import com.renlenor.mybuilder.data.remote.notifications.NotificationsWrapper;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.features.notifications.contracts.NotificationsEmailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.validator.routines.EmailValidator;

public class NotificationsEmailPresenter extends BaseMvpPresenter<NotificationsEmailContract.View>
        implements NotificationsEmailContract.Presenter {

    private static final String TAG = NotificationsEmailPresenter.class.getSimpleName();

    /**
     * Number of email keys sent with every save: email, email_1 through email_4; addresses past
     * the fifth are not sent.
     */
    private static final int NUMBER_EMAIL_FIELDS = 5;

    private final Context mContext;
    private final ApiService mApiService;
    private final DataManager mDataManager;
    private CompositeDisposable mDisposable;
    private AppConfigManager mPrefsManager;

    /**
     * Filled by getNotifications(); updateNotifications() refuses to send while it is empty,
     * because the request map is built from it.
     */
    private List<NotificationTrigger> mNotifications = new ArrayList<>();
    /**
     * Last email list from the server, compared with the user's input to skip saves that change
     * nothing.
     */
    private List<String> mApiEmails = new ArrayList<>();
    private EmailValidator mEmailValidator;

    public NotificationsEmailPresenter(Context context) {
        mEmailValidator = EmailValidator.getInstance();

        mContext = context;
        mPrefsManager = AppConfigManager.getInstance();
        mDisposable = new CompositeDisposable();
        mApiService = App.getApiManager().getApiService();
        mDataManager = App.getDataManager();
    }

    /**
     * Builds four form fields per trigger, in insertion order, reading the email and SMS flags
     * from preferences at call time; push is always "1". With two triggers the map holds eight
     * entries: notifications[0][...] followed by notifications[1][...].
     */
    private Map<String, String> getNotificationsRequestMap() {
        Map<String, String> map = new LinkedHashMap();
        for (int i = 0; i < mNotifications.size(); i++) {
            map.put("notifications[" + i + "][notification_trigger_id]", mNotifications.get(i).getId());

            map.put("notifications[" + i + "][email]", mPrefsManager.isEmailNotificationEnabled() ? "1" : "0");
            map.put("notifications[" + i + "][sms]", mPrefsManager.isSmsNotificationEnabled() ? "1" : "0");
            map.put("notifications[" + i + "][push]", "1");
        }
        return map;
    }

    @Override
    public void getNotifications() {
        mDisposable.add(mDataManager.getNotificationTriggers(mApiService)
                .subscribeOn(Schedulers.io())
                .switchMap(notificationTriggers -> {
                    // Stored so getNotificationsRequestMap() can use it later, before the settings
                    // are requested.
                    mNotifications = notificationTriggers.getNotificationTriggers();

                    return mApiService.getNotifications();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<NotificationsWrapper>() {
                    @Override
                    public void onNext(NotificationsWrapper wrapper) {
                        mPrefsManager.enableEmailNotification(wrapper.isEmailEnabled());
                        mPrefsManager.enableSmsNotification(wrapper.isSmsEnabled());
                        mApiEmails = wrapper.getEmails();
                        // A copy is passed, so changes the view makes to its list do not alter
                        // mApiEmails, which change detection relies on.
                        getMvpView().showEmails(new ArrayList<>(mApiEmails));
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        getMvpView().showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // The switch state comes from preferences, which onNext has just updated.
                        getMvpView().showNotifications(
                                mPrefsManager.isEmailNotificationEnabled());
                    }
                }));
    }

    @Override
    public void updateNotifications(List<String> emails, boolean enabled) {
        // Without triggers no request can be built, so the user sees an error and a reload starts
        // instead.
        if (mNotifications.isEmpty()) {
            getMvpView().showError(
                    LocalizationManager.translate(mContext.getString(R.string.notifications_empty)));
            getNotifications();
            return;
        }
        // When nothing has changed, this returns silently, with no request and no message.
        if (sameEmailLists(emails, mApiEmails) && enabled == mPrefsManager.isEmailNotificationEnabled()) {
            return;
        }
        // Enabling needs at least one address; disabling with an empty list is allowed.
        if (enabled && emails.size() == 0) {
            getMvpView().showEnterCorrectEmail();
            return;
        }
        // Every address is checked even when disabling, so one invalid entry blocks the save.
        for (String email : emails) {
            if (!mEmailValidator.isValid(email)) {
                getMvpView().showEnterCorrectEmail();
                return;
            }
        }
        // The old value is kept so onError can restore it. The new value must be written before
        // the map is built, because getNotificationsRequestMap() reads the flag from preferences.
        final boolean previousEnabled = mPrefsManager.isEmailNotificationEnabled();
        mPrefsManager.enableEmailNotification(enabled);

        Map<String, String> map = getNotificationsRequestMap();

        // Example: emails [a, b] give email=a, email_1=b, and empty strings for email_2 through
        // email_4, so all five keys are always present.
        for (int i = 0; i < NUMBER_EMAIL_FIELDS; i++) {
            map.put((i == 0 ? "email" : "email_" + i), emails.size() > i ? emails.get(i) : "");
        }

        mApiService.editNotifications(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus item) { }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Restores the flag that was changed before the request, so the preference
                        // matches the server's state again.
                        mPrefsManager.enableEmailNotification(previousEnabled);
                        if (isViewAttached()) getMvpView().showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Reloads the settings so mApiEmails and the view reflect what was saved.
                        if (isViewAttached()) getNotifications();
                    }
                });
    }

    public boolean isValidEmail(String email) {
        return mEmailValidator.isValid(email);
    }

    /**
     * A null or empty list is invalid; otherwise every element must pass the validator.
     */
    public boolean areValidEmails(List<String> emails) {
        if (emails == null || emails.size() == 0) {
            return false;
        }
        for (String email : emails) {
            if (!isValidEmail(email)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Lists match when their sizes are equal and each element of the first is found in the second,
     * so order is ignored: [a, b] matches [b, a].
     */
    private boolean sameEmailLists(List<String> mListFirst, List<String> mListSecond) {
        if (mListFirst.size() == mListSecond.size()) {
            for (String emailFirst : mListFirst) {
                if (!mListSecond.contains(emailFirst)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposes the subscriptions held in mDisposable when the view goes away.
        if (mDisposable != null) mDisposable.dispose();
    }
}
