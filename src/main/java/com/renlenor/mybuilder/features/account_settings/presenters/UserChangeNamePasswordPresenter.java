/*
 * Changes the signed-in user's password or username by posting one form field to the edit-user
 * endpoint and reporting the result to the view. A password change is first checked against the
 * password UserManager holds, and it is sent only if the old password matches. The cached password
 * or username is updated only after the server returns a success object. Each request runs on the
 * io scheduler, reports on the main thread and is kept in one CompositeDisposable that detachView
 * disposes.
 */
package com.renlenor.mybuilder.features.account_settings.presenters;

import android.app.Activity;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.account_settings.contracts.UserChangeNamePasswordContract;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.features.top_notifications.NotificationManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;


public class UserChangeNamePasswordPresenter extends BaseMvpPresenter<UserChangeNamePasswordContract.View> implements UserChangeNamePasswordContract.Presenter {
    private static final String TAG = UserChangeNamePasswordPresenter.class.getSimpleName();
    /**
     * Holds every request subscription so detachView can cancel them together. Once it is
     * disposed, anything added later is disposed at once, so a detached presenter sends no new
     * requests.
     */
    private CompositeDisposable mDisposable;
    /**
     * The activity supplies string resources and the context for failure notifications.
     */
    private Activity mContext;
    private ApiService mApi;

    public UserChangeNamePasswordPresenter(Activity context) {
        mContext = context;
        mDisposable = new CompositeDisposable();
        mApi = App.getApiManager().getApiService();
    }

    @Override
    public void savePassword(String oldPassword, String newPassword) {

        // The old password is checked only against the cached value. On a mismatch the view gets
        // showUpdatePasswordResponse(false) at once and no request is made.
        if (!UserManager.getPassword().equals(oldPassword)) {
            getMvpView().showUpdatePasswordResponse(false);
            return;
        }


        Map<String, String> postFields = new HashMap<>();
        postFields.put("password", newPassword);

        mDisposable.add(
                mApi.editUser(postFields)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<RequestStatus>() {
                            @Override
                            public void onNext(RequestStatus requestStatus) {
                                // A non-null success object is the only sign of acceptance. A
                                // response without one counts as a failure even though the call
                                // completed.
                                if (requestStatus.getRequestSuccess() != null) {
                                    // Updating the cache after success keeps the check above in
                                    // step with the server, so the next change must give this new
                                    // password as the old one.
                                    UserManager.setPassword(newPassword);
                                    getMvpView().showUpdatePasswordResponse(true);
                                } else {
                                    getMvpView().showUpdatePasswordResponse(false);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                getMvpView().showUpdatePasswordResponse(false);
                                // Every error reports failure to the view, but only a
                                // JSONException also raises a system notification. Other errors
                                // are only logged.
                                if (e instanceof JSONException) {
                                    NotificationManager.notify(mContext,
                                            LocalizationManager.translate(mContext.getString(R.string.notification_system)),
                                            LocalizationManager.translate(mContext.getString(R.string.notification_error))
                                    );
                                }
                                e.printStackTrace();
                            }

                            @Override
                            public void onComplete() {
                            }
                        })
        );
    }

    @Override
    public void saveNewUsername(final String username) {
        // The username is posted with no local check. The cached name changes only when a success
        // object comes back, and a response without one gives no feedback.
        Map<String, String> postFields = new HashMap<>();
        postFields.put("username", username);

        mDisposable.add(
                mApi.editUser(postFields)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<RequestStatus>() {
                            @Override
                            public void onNext(RequestStatus requestStatus) {
                                if (requestStatus.getRequestSuccess() != null) {
                                    UserManager.setUsername(username);

                                    // The notification is shown only while a view is attached, but
                                    // the cached username is set either way.
                                    if (isViewAttached()) {
                                        NotificationManager.notify(mContext,
                                                LocalizationManager.translate(mContext.getString(R.string.notification_system)),
                                                LocalizationManager.translate(mContext.getString(R.string.account_username_saved))
                                        );
                                    }

                                    // The button is disabled only on success, so after an error it
                                    // stays as it was.
                                    getMvpView().enableSaveButton(false);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();

                                if (isViewAttached()) {
                                    NotificationManager.notify(mContext,
                                            LocalizationManager.translate(mContext.getString(R.string.notification_system)),
                                            LocalizationManager.translate(mContext.getString(R.string.notification_error))
                                    );
                                }

                            }

                            @Override
                            public void onComplete() {
                            }
                        })
        );
    }

    @Override
    public void detachView() {
        // super.detachView runs first. Pending requests are then disposed so their callbacks no
        // longer reach the view.
        super.detachView();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
