/*
 * Registers the device for Pushwoosh notifications and keeps the API's record of the push token in
 * step with the token saved in AppConfigManager. init sets the app id and registers the device.
 * When the returned token differs from the saved one, the callback saves the new token, asks the
 * API to delete the old token if there was one, and then adds the new token. Both API calls
 * subscribe on the io scheduler and deliver results on the main thread.
 */
package com.renlenor.mybuilder.data.managers;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.pushwoosh.Pushwoosh;
import com.pushwoosh.exception.PushwooshException;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class PushMessagesManager {

    private static final String TAG = PushMessagesManager.class.getSimpleName();

    /**
     * Assigned in init and read later by the registration callback.
     */
    private AppConfigManager configManager;

    private Context context;

    public PushMessagesManager() {
        this.context = App.getInstance();
    }

    /**
     * Errors thrown while Pushwoosh is set up, such as missing classes or bad arguments, are
     * caught and logged so that startup carries on.
     */
    public void init() {
        try {
            // init pushwoosh
            configManager = AppConfigManager.getInstance();
            String PW_APPID = configManager.getPushwooshAppId();

            //initializing push notifications
            Pushwoosh.getInstance().setAppId(PW_APPID);
            Pushwoosh.getInstance().registerForPushNotifications(result -> {
                if (result.isSuccess()) {
                    //registered successfully
                    String token = result.getData();
                    String oldToken = configManager.getPushToken();
                    Log.w(TAG, "Push Token: " + token + " " + oldToken.equals(token));
                    // Matching tokens mean there is nothing to do, so repeated launches do not
                    // resend the same token; for example, a saved "abc" and a new "abc" skip both
                    // API calls.
                    if (!oldToken.equals(token)) {
                        // Saved before the API calls, so that onError in saveTokenToApi can
                        // compare against it.
                        configManager.setPushToken(token);
                        // remove push token
                        if (!TextUtils.isEmpty(oldToken)) {
                            // An empty saved token means there is no earlier registration to
                            // remove.
                            deleteTokenFromApi(oldToken);
                        }
                        // register push token
                        saveTokenToApi(token);
                    }

                } else {
                    //registration error, log exception
                    PushwooshException exception = result.getException();
                    Log.v(TAG, "PushwooshException: " + exception);
                }
            });
        } catch (ExceptionInInitializerError | NoClassDefFoundError | NullPointerException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Results are ignored; on error the locally saved token is cleared so a later launch registers
     * it again. The subscription is not kept, so it cannot be cancelled.
     */
    private void saveTokenToApi(String deviceToken) {
        App.getApiManager()
                .getApiService()
                .addPushToken(deviceToken, AppConfigManager.getInstance().getPushwooshAppId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        AppConfigManager manager = AppConfigManager.getInstance();
                        // The saved token is cleared only if it is still this one, so a newer
                        // token saved in the meantime is not wiped.
                        if (deviceToken.equals(manager.getPushToken())) {
                            manager.setPushToken("");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Failures are only logged; the old token is not sent again.
     */
    private void deleteTokenFromApi(String oldToken) {
        App.getApiManager()
                .getApiService()
                .deletePushToken(oldToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
