/*
 * getNotifications first loads the notification triggers into mNotifications, then the user's
 * settings, whose SMS flag and phone go to the preferences and the view. updateNotifications
 * writes one entry per trigger with the stored email and push flags and the new SMS flag. When
 * turning on, it also adds the validated number; once the server accepts, the flag is stored and
 * everything is loaded again. mRegion links the two: showPhone sets it, and the typed national
 * number is parsed with it. All requests share one CompositeDisposable, which detachView disposes.
 */
package com.renlenor.mybuilder.features.notifications.presenters;

import android.content.Context;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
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
import com.renlenor.mybuilder.features.notifications.contracts.NotificationsSmsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Loads and saves the text message notification settings: the SMS flag of every trigger and the
 * phone number, sent in international form.
 */
public class NotificationsSmsPresenter extends BaseMvpPresenter<NotificationsSmsContract.View>
        implements NotificationsSmsContract.Presenter {

    private final Context mContext;
    private final ApiService mApiService;
    private final DataManager mDataManager;
    private final AppConfigManager mPrefsManager;
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private final PhoneNumberUtil mPhoneUtil = PhoneNumberUtil.getInstance();

    private List<NotificationTrigger> mNotifications = new ArrayList<>();
    /**
     * The region whose country code is shown, or null when none could be found.
     */
    private String mRegion;

    public NotificationsSmsPresenter(Context context) {
        mContext = context;
        mPrefsManager = AppConfigManager.getInstance();
        mApiService = App.getApiManager().getApiService();
        mDataManager = App.getDataManager();
    }

    @Override
    public void getNotifications() {
        mDisposable.add(mDataManager.getNotificationTriggers(mApiService)
                .subscribeOn(Schedulers.io())
                .switchMap(triggers -> {
                    mNotifications = triggers.getNotificationTriggers();
                    return mApiService.getNotifications();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<NotificationsWrapper>() {
                    @Override
                    public void onNext(NotificationsWrapper wrapper) {
                        mPrefsManager.enableSmsNotification(wrapper.isSmsEnabled());
                        showPhone(wrapper.getPhone());
                        getMvpView().showNotifications(wrapper.isSmsEnabled());
                        // Disabled after the fields are filled, so nothing is saved until the user
                        // edits the number or flips the switch.
                        getMvpView().enableSaveButton(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        getMvpView().showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Splits a stored number into its country code and national part; without one, the country
     * code is the device's.
     */
    private void showPhone(String phone) {
        String national = "";
        // The device's country is the first guess: it is used to parse a number written without a
        // leading +, and it stays when parsing fails. For example, a stored "+14155550100" on a
        // device set to DE parses to region US and national part 4155550100, and the field shows
        // +1.
        mRegion = Locale.getDefault().getCountry();
        try {
            Phonenumber.PhoneNumber number = mPhoneUtil.parse(phone, mRegion);
            mRegion = mPhoneUtil.getRegionCodeForNumber(number);
            national = String.valueOf(number.getNationalNumber());
        } catch (NumberParseException e) {
            // No stored number: the device's region stays.
        }
        // getRegionCodeForNumber can give null, and a region the library knows no country code for
        // gives 0. Both leave mRegion null, which isValidCountryCode reports and onSaveClick turns
        // into the empty-country error.
        if (mRegion == null || mPhoneUtil.getCountryCodeForRegion(mRegion) == 0) {
            mRegion = null;
            getMvpView().showEmptyCountry();
        } else {
            getMvpView().setCountryCode("+" + mPhoneUtil.getCountryCodeForRegion(mRegion));
        }
        getMvpView().showPhoneNumber(national);
    }

    @Override
    public boolean isValidCountryCode() {
        return mRegion != null;
    }

    @Override
    public void turnOffSMSNotifications() {
        updateNotifications(null, false);
    }

    @Override
    public void updateNotifications(String phone, boolean enabled) {
        // Without triggers there is nothing to send, so the user is told and the triggers are
        // fetched again.
        if (mNotifications.isEmpty()) {
            getMvpView().showError(LocalizationManager.translate(mContext.getString(R.string.notifications_empty)));
            getNotifications();
            return;
        }
        Map<String, String> map = new LinkedHashMap<>();
        // The number is checked and sent only when text messages are turned on.
        if (enabled) {
            try {
                // The typed national number is read against mRegion: "415 555 0100" with region US
                // becomes +14155550100 in E164. A number that parses but isn't valid is treated
                // like one that cannot be parsed.
                Phonenumber.PhoneNumber number = mPhoneUtil.parse(phone, mRegion);
                if (!mPhoneUtil.isValidNumber(number)) throw new NumberParseException(
                        NumberParseException.ErrorType.NOT_A_NUMBER, phone);
                map.put("phone", mPhoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.E164));
            } catch (NumberParseException e) {
                getMvpView().showEnterCorrectPhoneNumber();
                return;
            }
        }
        // One group of four fields per trigger, indexed from 0, e.g. notifications[0][sms]=1, and
        // the LinkedHashMap keeps them in this order. Email and push are taken from the stored
        // preferences, so they go out as stored.
        for (int i = 0; i < mNotifications.size(); i++) {
            map.put("notifications[" + i + "][notification_trigger_id]", mNotifications.get(i).getId());
            map.put("notifications[" + i + "][email]", mPrefsManager.isEmailNotificationEnabled() ? "1" : "0");
            map.put("notifications[" + i + "][sms]", enabled ? "1" : "0");
            map.put("notifications[" + i + "][push]", mPrefsManager.isPushNotificationEnabled() ? "1" : "0");
        }
        mDisposable.add(mApiService.editNotifications(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus status) {
                        // Only on success is the new flag stored and the settings reloaded, which
                        // refills the view and disables save again; a refusal shows the server's
                        // message inline.
                        if (status.isSuccess()) {
                            mPrefsManager.enableSmsNotification(enabled);
                            getNotifications();
                        } else {
                            getMvpView().showErrorMessage(status.getErrorMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        getMvpView().showError(LocalizationManager.translate(mContext.getString(R.string.notification_error)));
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Override
    public boolean isNotificationOn() {
        return mPrefsManager.isSmsNotificationEnabled();
    }

    /**
     * Once disposed, a CompositeDisposable disposes anything added later at once, so no further
     * requests run for this presenter.
     */
    @Override
    public void detachView() {
        super.detachView();
        mDisposable.dispose();
    }
}
