/*
 * Drives the notifications settings screen for push, email and SMS, keeping their on/off flags in
 * AppConfigManager. Push is switched off locally only, while switching it on first registers the
 * device's push token with the API. getNotifications() starts two independent requests. One caches
 * notification triggers in the data manager; the other fetches settings, copies the email and SMS
 * flags to preferences, then updates the view from all three flags. Every subscription goes into
 * one CompositeDisposable, which is disposed on detach.
 */
package com.renlenor.mybuilder.features.notifications.presenters;

import android.content.Context;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.DataManager;
import com.renlenor.mybuilder.data.remote.notifications.NotificationTriggers;
import com.renlenor.mybuilder.data.remote.notifications.NotificationsWrapper;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.features.notifications.contracts.NotificationsContract;
import com.renlenor.mybuilder.utils.ErrorType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class NotificationsPresenter extends BaseMvpPresenter<NotificationsContract.View>
        implements NotificationsContract.Presenter {

    private static final String TAG = NotificationsPresenter.class.getSimpleName();

    private final Context mContext;
    private final ApiService mApiService;
    private final DataManager mDataManager;
    private CompositeDisposable mDisposable;
    private AppConfigManager mPrefsManager;

    public NotificationsPresenter(Context context) {
        mContext = context;
        mPrefsManager = AppConfigManager.getInstance();
        mDisposable = new CompositeDisposable();
        mApiService = App.getApiManager().getApiService();
        mDataManager = App.getDataManager();
    }

    @Override
    public void turnOffNotifications() {
        // Only the local flag changes; no request is made about the push token.
        mPrefsManager.enablePushNotification(false);
    }

    @Override
    public void turnOnNotifications() {
        // The push flag is set only after the server accepts the token; on error the flag keeps
        // its previous value and nothing is shown.
        mDisposable.add(mApiService.addPushToken(mPrefsManager.getPushToken(),
                AppConfigManager.getInstance().getPushwooshAppId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RequestStatus>() {
            @Override
            public void onNext(RequestStatus requestStatus) {
                mPrefsManager.enablePushNotification(true);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {
            }
        }));
    }

    @Override
    public void getNotifications() {
        // Fetches the triggers directly from the API and stores them through the data manager; its
        // completion is not ordered against the second request below.
        mDisposable.add(mApiService.getNotificationTriggers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<NotificationTriggers>() {
                    @Override
                    public void onNext(NotificationTriggers notificationTriggers) {
                        mDataManager.addMultipleObjects(notificationTriggers.getNotificationTriggers());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));

        // Runs alongside the request above; switchMap drops a pending settings fetch if the
        // trigger source emits again.
        mDisposable.add(mDataManager.getNotificationTriggers(mApiService)
                .subscribeOn(Schedulers.io())
                .switchMap(notificationTriggers -> mApiService.getNotifications())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<NotificationsWrapper>() {
                    @Override
                    public void onNext(NotificationsWrapper wrapper) {
                        // A null wrapper leaves the stored email and SMS flags as they were.
                        if (wrapper != null) {
                            mPrefsManager.enableEmailNotification(wrapper.isEmailEnabled());
                            mPrefsManager.enableSmsNotification(wrapper.isSmsEnabled());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        getMvpView().showError(ErrorType.newInstance(e));
                    }

                    @Override
                    public void onComplete() {
                        // The push value comes from preferences alone, since this response sets
                        // only the email and SMS flags.
                        getMvpView().updateView(mPrefsManager.isEmailNotificationEnabled(),
                                mPrefsManager.isSmsNotificationEnabled(),
                                mPrefsManager.isPushNotificationEnabled());
                    }
                }));
    }

    @Override
    public void sendTestNotification() {
        mDisposable.add(mApiService.sendTestNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        // A response that arrives but reports failure shows the default error,
                        // while transport errors reaching onError are only logged.
                        if (requestStatus.isSuccess()) {
                            getMvpView().showTestNotification();
                        } else {
                            getMvpView().showError(ErrorType.DEFAULT);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Detaches the view and disposes all pending subscriptions.
     */
    @Override
    public void detachView() {
        super.detachView();
        if (mDisposable != null) mDisposable.dispose();
    }
}
