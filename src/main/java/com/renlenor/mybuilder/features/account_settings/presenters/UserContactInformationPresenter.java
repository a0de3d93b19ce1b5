/*
 * Drives the contact-information screen through two save paths. Both write to the server, set a
 * custom account-created field and update the locally cached user. saveUserData edits the user
 * with or without a multipart photo, then refetches the user, copies it into UserManager and
 * finishes the view when that fetch completes. saveUser edits through UserManager, then starts
 * notification setup and login together. After login it loads the account type and uploads any
 * photo kept in mNewImage before finishing. Requests run on the io scheduler and report on the
 * main thread, and most are held in mDisposable so detachView can cancel them.
 */
package com.renlenor.mybuilder.features.account_settings.presenters;

import android.app.Activity;
import android.net.Uri;
import android.widget.Toast;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.AccountResponder;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.DataManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ShareManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.remote.notifications.NotificationTrigger;
import com.renlenor.mybuilder.data.remote.users.CheckLoginResult;
import com.renlenor.mybuilder.data.remote.users.CheckResult;
import com.renlenor.mybuilder.data.remote.users.CheckUser;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.enums.ShareAccountType;
import com.renlenor.mybuilder.features.account_settings.contracts.UserContactInformationContract;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.utils.FlavorUtils;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserContactInformationPresenter extends BaseMvpPresenter<UserContactInformationContract.View>
        implements UserContactInformationContract.Presenter {

    public static final int MAX_BIO_CHARACTERS = 400;

    /**
     * Every uploaded photo gets this wildcard image type and the fixed name profile_image.png,
     * whatever the file's real format.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("image/*");
    /**
     * The first step of setupNotifications fills this with the server's triggers, and the next
     * step reads it to build the edit form.
     */
    private List<NotificationTrigger> mNotifications = new ArrayList<>();

    private Activity mContext;
    private CompositeDisposable mDisposable;
    private ApiService mApi;
    private AppConfigManager mConfigManager;
    private DataManager mDataManager;

    /**
     * Set only by saveUser and read by getAccountType after login finishes, to decide whether a
     * photo upload follows.
     */
    private Uri mNewImage;

    public UserContactInformationPresenter(Activity context) {
        mContext = context;
        mDisposable = new CompositeDisposable();
        mApi = App.getApiManager().getApiService();
        mConfigManager = AppConfigManager.getInstance();
        mDataManager = App.getDataManager();
    }

    /**
     * The parameter shadows the mNewImage field, and this path never reads or sets the field. The
     * names are written to UserManager before any request, so they stay changed locally even if
     * the request fails.
     */
    @Override
    public void saveUserData(Map<String, String> postFields, Uri mNewImage) {

        String firstName = postFields.get("first_name");
        String lastName = postFields.get("last_name");

        if (firstName != null) {
            UserManager.setFirstName(firstName);
        }

        if (lastName != null) {
            UserManager.setLastName(lastName);
        }

        // With a photo the multipart path is used; without one only the text fields are posted.
        if (mNewImage != null) {
            updateUserAndImage(postFields, mNewImage);
        } else {
            justUpdateUser(postFields);
        }
    }

    /**
     * Copies the server's view of the user into UserManager. The email is set from
     * getDisplayEmail, the same value stored as the display email. Being static, it needs no
     * presenter instance.
     */
    public static void applyUserUpdates(CheckUser checkUser) {
        UserManager.setUserSettings(checkUser);
        UserManager.setDisplayBio(checkUser.getDisplayBio());
        UserManager.setDisplayName(checkUser.getDisplayName());
        UserManager.setDisplayEmail(checkUser.getDisplayEmail());
        UserManager.setEmail(checkUser.getDisplayEmail());
        UserManager.setDisplayPhone(checkUser.getDisplayPhone());
        UserManager.setAvatarHttp(checkUser.getImageUrl());
        UserManager.setAvatarHttps(checkUser.getImageUrlHttps());
        UserManager.setLastAvatarUpdate();
        UserManager.setUsername(checkUser.getUsername());
        UserManager.setDistributorId(checkUser.getDistributorId());
    }

    @Override
    public void getUpdatedUser() {
        mApi
                .getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<CheckResult>() {
                    @Override
                    public void onNext(CheckResult checkResult) {
                        // The user is taken out only when the result and its success object both
                        // exist. Otherwise nothing is cached, but setUserDetails still runs, so
                        // the view redraws from what UserManager already holds.
                        CheckUser checkUser = null;
                        if (checkResult != null && checkResult.getSuccess() != null) {
                            checkUser =  checkResult.getSuccess().getUser();
                        }

                        if (checkUser != null) {
                            applyUserUpdates(checkUser);
                        }

                        if (isViewAttached()) {
                            getMvpView().setUserDetails();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();

                        // A failed refetch shows a toast through the activity's base context and
                        // leaves the screen open, because finish is called only from onComplete.
                        if (isViewAttached()) {
                            Toast.makeText(mContext.getBaseContext(),
                                    LocalizationManager.translate(mContext.getString(R.string.login_error)),
                                    Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Finishing here closes the screen only after the refreshed user has been
                        // applied. This is the last step of both saveUserData paths.
                        if (isViewAttached()) {
                            getMvpView().finish();
                        }
                    }
                });
    }

    /**
     * Posts the text fields, then sets the key_account_created custom field to "true" only if the
     * edit succeeded. The observer sees only that second response.
     */
    private void justUpdateUser(Map<String, String> postFields) {
        mDisposable.add(
                mApi.editUser(postFields)
                        .switchMap(requestStatus -> {
                            // Throwing inside switchMap turns a rejected edit into onError with
                            // the server's error message, so the custom field is not sent.
                            if (requestStatus.getRequestSuccess() == null) {
                                throw new Exception(requestStatus.getErrorMessage());
                            }
                            return mApi.addCustomField("key_account_created", Boolean.toString(true));
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<RequestStatus>() {
                            @Override
                            public void onNext(RequestStatus requestStatus) {
                                // The flag is set without checking the custom-field response.
                                // getUpdatedUser then refetches the user and finishes the view.
                                mConfigManager.setAccountCreated(true);

                                getUpdatedUser();
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (isViewAttached()) {
                                    getMvpView().showError(e.getMessage());
                                }
                                e.printStackTrace();
                            }

                            @Override
                            public void onComplete() {
                                // The success view is shown from this chain, while the refetch
                                // started in onNext closes the screen on its own.
                                if (isViewAttached()) {
                                    getMvpView().showUserUpdateSuccessView();
                                }
                            }
                        }));
    }

    /**
     * The parameter shadows the mNewImage field, and only the argument is used here.
     */
    private void updateUserAndImage(Map<String, String> postFields, Uri mNewImage) {
        MultipartBody.Part imageFile = null;

        // The old avatar URL is evicted from Picasso's cache so the next load of it fetches again
        // instead of showing the cached image.
        Picasso.get().invalidate(UserManager.getAvatarHttp());

        // Only the URI path is used, so the image must be a local file. If nothing exists at that
        // path, the photo field is sent as an empty string instead.
        File file = new File(mNewImage.getPath());

        if (file.exists()) {
            imageFile = MultipartBody.Part.createFormData("profile_image_file",
                    "profile_image.png",
                    RequestBody.create(MEDIA_TYPE, file));
        } else {
            // This writes into the caller's map, so the caller sees the added photo entry
            // afterwards.
            postFields.put("photo", "");
        }

        Observable<RequestStatus> requestCall = null;
        // The overload is chosen by whether a part was built, so a missing file never becomes a
        // multipart request.
        if (imageFile != null) {
            requestCall = mApi.editUser(postFields, imageFile);
        } else {
            requestCall = mApi.editUser(postFields);
        }

        mDisposable.add(
                requestCall.switchMap(requestStatus -> {
                    if (requestStatus.getRequestSuccess() == null) {
                        throw new Exception(requestStatus.getErrorMessage());
                    }
                    return mApi.addCustomField("key_account_created", Boolean.toString(true));
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<RequestStatus>() {
                            @Override
                            public void onNext(RequestStatus requestStatus) {
                                // Here the custom-field response is checked too. Only on success
                                // is the account flagged, the user refetched and the view's image
                                // URI reset.
                                if (requestStatus.getRequestSuccess() != null) {
                                    mConfigManager.setAccountCreated(true);

                                    getUpdatedUser();

                                    if (isViewAttached()) {
                                        getMvpView().resetImageUri();
                                    }
                                } else {
                                    if (isViewAttached()) {
                                        getMvpView().showError(requestStatus.getError().toString());
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Errors without a message are only logged and leave the view
                                // unchanged.
                                if (isViewAttached() && e.getMessage() != null) {
                                    getMvpView().showError(e.getMessage());
                                }
                                e.printStackTrace();
                            }

                            @Override
                            public void onComplete() {
                                if (isViewAttached()) {
                                    getMvpView().showUserUpdateSuccessView();
                                }
                            }
                        })
        );
    }

    @Override
    public void saveActivityWasInitiated() {
        // IAP builds skip this. Other builds set the custom field and flag the account as created
        // on any response; errors are only logged.
        if (!FlavorUtils.isIapApp()) {
            mApi.addCustomField("key_account_created", Boolean.toString(true))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<RequestStatus>() {
                        @Override
                        public void onNext(RequestStatus requestStatus) {
                            mConfigManager.setAccountCreated(true);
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

    @Override
    public void checkReturnAddressNeeded() {
        // The show-samples setting decides whether the save UI includes address fields.
        getMvpView().initSaveUi(UserManager.isShowSamples());
    }

    @Override
    public boolean isShowSamples() {
        return UserManager.isShowSamples();
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    public void saveUser(String firstName, String lastName, String email, String username, String password, Uri newImage, String bio) {
        // Later steps call showDialog(null) when they report an error or finish the view.
        getMvpView().showDialog(LocalizationManager.translate(mContext.getString(R.string.loading)));
        // Kept for getAccountType, which runs only after login completes.
        mNewImage = newImage;

        mDisposable.add(
        UserManager.editUser(firstName, lastName, email, username, password, bio)
                .switchMap(status -> status.getRequestSuccess() == null
                        ? Observable.just(status)
                        : mApi.addCustomField("key_account_created", Boolean.toString(true)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        if (requestStatus.getRequestSuccess() != null) {
                            mConfigManager.setAccountCreated(true);
                            // Notification setup and login start together and run independently,
                            // so a failure in one does not stop the other.
                            setupNotifications();
                            login(password, email, username);
                        } else {
                            getMvpView().showError(LocalizationManager.translate(mContext.getString(R.string.email_not_available)));
                            getMvpView().showDialog(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        getMvpView().showDialog(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Chains three calls: load the triggers, read the current notification settings, then enable
     * every trigger on email, SMS and push. The email and SMS switches from the settings response
     * are saved to AppConfigManager before the edit is sent.
     */
    private void setupNotifications() {
        mDisposable.add(
            mDataManager.getNotificationTriggers(mApi)
                .subscribeOn(Schedulers.io())
                .switchMap(triggers -> {
                    mNotifications = triggers.getNotificationTriggers();
                    return mApi.getNotifications();
                })
                .switchMap(notificationsWrapper -> {
                    mConfigManager.enableEmailNotification(notificationsWrapper.isEmailEnabled());
                    mConfigManager.enableSmsNotification(notificationsWrapper.isSmsEnabled());

                    // A LinkedHashMap keeps the fields in index order. With two triggers whose ids
                    // are a and b, the form gets eight entries:
                    // notifications[0][notification_trigger_id]=a, notifications[0][email]=1,
                    // [0][sms]=1, [0][push]=1, then the same four for index 1 with b. With no
                    // triggers the map stays empty and editNotifications is sent with no fields.
                    Map<String, String> options = new LinkedHashMap<>();

                    // Enable every notification trigger on all channels
                    for (int i = 0; i < mNotifications.size(); i++) {
                        options.put("notifications[" + i + "][notification_trigger_id]",
                                mNotifications.get(i).getId());
                        options.put("notifications[" + i + "][email]", "1");
                        options.put("notifications[" + i + "][sms]", "1");
                        options.put("notifications[" + i + "][push]", "1");
                    }

                    return mApi.editNotifications(options);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Errors from any of the three steps end up here and are shown in the
                        // view.
                        getMvpView().showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        );
    }

    private void login(String password, String email, String username) {
        // The email is only checked for an '@'. Login itself uses the username and password, not
        // the email.
        if (email.contains("@")) {
            mDisposable.add(
                App.getApiManager().getApiService().getLoginDetails(username, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<CheckLoginResult>() {
                        @Override
                        public void onNext(CheckLoginResult checkLoginResult) {
                            // Stores the login result with the username, a null fourth argument,
                            // the password and the literal "free".
                            UserManager.setUserDetails(
                                    mContext, checkLoginResult, username, null, password, "free");
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            if (isViewAttached()) {
                                getMvpView().showDialog(null);
                                getMvpView().showError(LocalizationManager.translate(mContext.getString(R.string.login_error_connection)));
                            }
                        }

                        @Override
                        public void onComplete() {
                            // The account type is fetched only after the login stream completes,
                            // so UserManager already holds the login details by then.
                            getAccountType();
                        }
                    })
            );
        } else {
            getMvpView().showDialog(null);
            getMvpView().showError(LocalizationManager.translate(mContext.getString(R.string.email_incorrect)));
        }
    }

    private void getAccountType() {
        ShareManager shareManager = new ShareManager();
        shareManager.getShareAccountType(mContext, new AccountResponder() {
            @Override
            public void onGetAccountTypeComplete(ShareAccountType shareAccountType, int response) {
                // The account type is stored first. Then either the remembered photo is uploaded,
                // or the dialog is cleared and the view finished.
                UserManager.setAccountType(shareAccountType);

                if (mNewImage != null) {
                    addUserPhoto(mNewImage);
                } else {
                    if (isViewAttached()) {
                        getMvpView().showDialog(null);
                        getMvpView().finish();
                    }
                }
            }
        });
    }

    private void addUserPhoto(Uri mNewImage) {
        // A URI without a path skips the upload. Success and failure both clear the dialog and
        // finish the view, so the response content is never inspected.
        if (mNewImage.getPath() != null) {
            final File file = new File(mNewImage.getPath());
            final MultipartBody.Part imageFile = MultipartBody.Part.createFormData("profile_image_file",
                    "profile_image.png",
                    RequestBody.create(MEDIA_TYPE, file));

            mDisposable.add(
                mApi.editUser(imageFile)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<RequestStatus>() {
                            @Override
                            public void onNext(RequestStatus requestStatus) {
                                getMvpView().showDialog(null);
                                getMvpView().finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                if (isViewAttached()) {
                                    getMvpView().showDialog(null);
                                    getMvpView().finish();
                                }
                            }

                            @Override
                            public void onComplete() {

                            }
                        }));
        }
    }

}
