/*
 * Every login route ends in one private login pipeline. It shows a progress dialog and sends the
 * chosen request. On a successful answer it stores the user, the markets and the launch checklist
 * before telling the view to check the terms. A missing success part or a failed request is shown
 * as a login error. Fingerprint login only checks the device and the settings, runs a
 * FingerprintHandler and reports its results to the view. All requests share one
 * CompositeDisposable, which detachView disposes together with any pending fingerprint scan.
 */
package com.renlenor.mybuilder.features.app_launch.presenters;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;

import com.auth0.android.result.Credentials;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.remote.Success;
import com.renlenor.mybuilder.data.remote.markets.Market;
import com.renlenor.mybuilder.data.remote.markets.Markets;
import com.renlenor.mybuilder.data.remote.users.CheckLoginResult;
import com.renlenor.mybuilder.features.app_launch.ErrorManager;
import com.renlenor.mybuilder.features.app_launch.FingerprintHandler;
import com.renlenor.mybuilder.features.app_launch.contracts.LoginFragmentContract;
import com.renlenor.mybuilder.features.app_launch.ui.FingerprintAuthenticationDialog;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestError;
import com.renlenor.mybuilder.utils.ErrorType;
import com.renlenor.mybuilder.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import net.openid.appauth.AuthorizationResponse;

import org.json.JSONException;

/**
 * Logs the user in (password, jwt, saved credentials after a fingerprint, or single sign-on), stores the user
 * and the launch checklist, and leads through the terms to the app.
 */
public class LoginFragmentPresenter extends BaseMvpPresenter<LoginFragmentContract.View> implements LoginFragmentContract.Presenter {

    /**
     * The reasons the fingerprint can't be used, in the order requestFingerprintAuthentication
     * tests them; OK means the fingerprint is offered.
     */
    public enum FINGERPRINT_STATUS {NO_PERMISSION, NO_FINGERS, NO_SCREEN_LOCK, OK}

    private final Context mContext;
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * The scan in progress, or null. Only one is kept, and dismissFingerprintAuthentication
     * cancels it.
     */
    private FingerprintHandler mFingerprintHandler;

    public LoginFragmentPresenter(Context context) {
        mContext = context;
    }

    @Override
    public void checkLoginType() {
        // A build resource, not a server setting, decides whether the single sign-on button is
        // shown.
        if (mContext.getResources().getBoolean(R.bool.oauth_login)) {
            getMvpView().showOauthButton();
        } else {
            getMvpView().hideOauthButton();
        }
    }

    @Override
    public void requestLogin(String jwt) {
        showProgress();
        // A jwt refresh knows no username, password or access token, so login gets null for all
        // three.
        login(App.getApiManager().getApiService().refreshJwt(jwt), null, null, null);
    }

    @Override
    public void requestLogin(String username, String password) {
        // Both fields must pass Utils.isValidString before any request is made. The failure is
        // reported as a login error (onLogin is true), and no progress dialog is opened.
        if (!Utils.isValidString(username) || !Utils.isValidString(password)) {
            getMvpView().showNotification(LocalizationManager.translate(mContext.getString(R.string.login_error_empty)), true);
            return;
        }
        showProgress();
        login(App.getApiManager().getApiService().getLoginDetails(username, password), username, password, null);
    }

    @Override
    public void requestLoginSavedCredentials() {
        // Goes through the same validity check, so a missing saved password ends in the
        // empty-fields message rather than a request.
        requestLogin(UserManager.getUsername(), UserManager.getPassword());
    }

    @Override
    public void parseAuth0Login(Credentials credentials) {
        showProgress();
        // The backend gets an empty username and password plus the two tokens, with a null token
        // sent as an empty string. The raw access token, which may be null, is the one stored with
        // the user.
        login(App.getApiManager().getApiService().getLoginDetails("", "",
                nonNull(credentials.getIdToken()), nonNull(credentials.getAccessToken())), null, null, credentials.getAccessToken());
    }

    @Override
    public void parseOauthLogin(String response) {
        try {
            // Parsing happens before showProgress, so bad JSON reaches ErrorManager without
            // leaving a progress dialog open.
            AuthorizationResponse authorization = AuthorizationResponse.jsonDeserialize(response);
            showProgress();
            login(App.getApiManager().getApiService().getLoginDetails("", "",
                    nonNull(authorization.idToken), nonNull(authorization.accessToken)), null, null, authorization.accessToken);
        } catch (JSONException e) {
            ErrorManager.Companion.manageLoginScreenErrors(e, getMvpView(), mContext);
        }
    }

    private void showProgress() {
        getMvpView().showDialog(LocalizationManager.translate(mContext.getString(R.string.logging_in)));
    }

    /** A login answer: the user is stored, then the launch checklist is read (none if it can't be). */
    private void login(Observable<CheckLoginResult> request, String username, String password, String accessToken) {
        // The stream emits Object because it carries two kinds of answer. It sends the
        // CheckLoginResult itself when that has no success part, or a LaunchContainer once the
        // user is stored; onNext tells them apart with instanceof.
        mDisposable.add(request
                .switchMap(result -> {
                    // No success part means the backend refused the login, so the result is passed
                    // on untouched and onNext can show its error.
                    if (result.getSuccess() == null) {
                        return Observable.<Object>just(result);
                    }
                    // The user is stored as soon as the login succeeds, before the markets and
                    // checklist calls, so the user stays stored even if those calls fail.
                    UserManager.setUserDetails(mContext, result, username, accessToken, password, null);
                    // Markets are fetched first and their default is stored. The checklist is
                    // requested only after the markets arrive, and each checklist received is kept
                    // in the data manager.
                    return App.getApiManager().getApiService().getMarkets()
                            .doOnNext(LoginFragmentPresenter::storeDefaultMarket)
                            .switchMap(markets -> App.getApiManager().getApiService().getLaunchContainers())
                            .<Object>map(container -> {
                                App.getDataManager().addObject(container);
                                return container;
                            })
                            .onErrorReturnItem(new LaunchContainer());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Object>() {
                    @Override
                    public void onNext(Object answer) {
                        // The answer may arrive after the view has gone; it is then dropped,
                        // although the user is already stored.
                        if (!isViewAttached()) return;
                        // Closes the progress dialog that showProgress opened.
                        getMvpView().showDialog(null);
                        if (answer instanceof CheckLoginResult) {
                            RequestError error = ((CheckLoginResult) answer).getError();
                            // The backend's message is shown when there is one; otherwise the
                            // translated generic login error is shown.
                            getMvpView().showNotification(error != null && error.getMessage() != null ? error.getMessage()
                                    : LocalizationManager.translate(mContext.getString(R.string.login_error)), true);
                        } else {
                            LaunchContainer container = (LaunchContainer) answer;
                            // A checklist with no step containers is passed as null, so the view
                            // treats it as no checklist at all.
                            getMvpView().checkTermsConditions(container.getLaunchStepContainers().isEmpty() ? null : container);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures of the markets and checklist calls never reach this point. What
                        // arrives is a failed login request or a failure while storing the user.
                        if (isViewAttached()) ErrorManager.Companion.manageLoginScreenErrors(e, getMvpView(), mContext);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /** Stores the site's markets and makes the user's default one the app's market. */
    private static void storeDefaultMarket(Markets markets) {
        // All markets are stored. Each market flagged as default then overwrites the app's market,
        // so with several flags the last one wins, and with none the previous market stays.
        App.getDataManager().addMarkets(markets.getMarkets());
        for (Market market : markets.getMarkets()) {
            if (!market.isDefault()) continue;
            App.getDataManager().updateDefaultMarket(market.getId());
            AppConfigManager.MARKET_NAME(market.getName());
            AppConfigManager.MARKET_COUNTRIES(market.getCountries());
        }
    }

    private static String nonNull(String value) {
        // Turns a null token into an empty string for the login request.
        return value == null ? "" : value;
    }

    @Override
    public void checkRequireConditions() {
        // Read from the user stored during login: true shows the terms, false goes straight to the
        // app.
        if (UserManager.getInstance(mContext).isRequireAcceptConditions()) {
            getMvpView().showRequireConditions();
        } else {
            getMvpView().startApp();
        }
    }

    @Override
    public void agreeToTerms() {
        UserManager userManager = UserManager.getInstance(mContext);
        mDisposable.add(App.getApiManager().getApiService().agreeTerms()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Success>() {
                    @Override
                    public void onNext(Success success) {
                        // The flag is cleared on success even when the view has gone, so the terms
                        // are not asked for again.
                        userManager.setRequireAcceptConditions(false);
                        if (isViewAttached()) getMvpView().startApp();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ErrorManager gets the ACCEPT_CONDITIONS type and the user manager for
                        // this case.
                        if (isViewAttached()) ErrorManager.Companion.manageLoginScreenErrors(e, getMvpView(), mContext, ErrorType.ACCEPT_CONDITIONS, userManager);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Offers the fingerprint when it is turned on in the settings and a user has logged in with a password on
     * this device; tells the view what stands in the way otherwise.
     */
    @Override
    public void requestFingerprintAuthentication() {
        FingerprintManager fingerprintManager = (FingerprintManager) mContext.getSystemService(Context.FINGERPRINT_SERVICE);
        // These cases hide the fingerprint UI entirely: no sensor, fingerprint turned off in the
        // settings, or no saved password to log in with.
        if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()
                || !UserManager.isFingerprintAuthEnabled() || !Utils.isValidString(UserManager.getPassword())) {
            getMvpView().hideFingerprintUi();
            return;
        }
        KeyguardManager keyguardManager = (KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE);
        // The permission is tested before hasEnrolledFingerprints, because that call itself
        // requires the permission.
        if (mContext.checkSelfPermission(Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            getMvpView().setFingerprintStatus(FINGERPRINT_STATUS.NO_PERMISSION);
        } else if (!fingerprintManager.hasEnrolledFingerprints()) {
            getMvpView().setFingerprintStatus(FINGERPRINT_STATUS.NO_FINGERS);
        } else if (keyguardManager == null || !keyguardManager.isKeyguardSecure()) {
            getMvpView().setFingerprintStatus(FINGERPRINT_STATUS.NO_SCREEN_LOCK);
        } else {
            getMvpView().setFingerprintStatus(FINGERPRINT_STATUS.OK);
            getMvpView().showAuthenticationDialog();
            // Any earlier scan is cancelled before the new handler is made, so only one scan
            // listens at a time.
            dismissFingerprintAuthentication();
            mFingerprintHandler = new FingerprintHandler(mContext, new FingerprintManager.AuthenticationCallback() {
                // Each result becomes a dialog status, and results that arrive after detach are
                // ignored. A success only reports STATUS_OK and does not log in here.
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    if (isViewAttached()) getMvpView().showAuthenticationStatus(FingerprintAuthenticationDialog.STATUS_ERROR);
                }

                @Override
                public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                    if (isViewAttached()) getMvpView().showAuthenticationStatus(FingerprintAuthenticationDialog.STATUS_HELP);
                }

                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    if (isViewAttached()) getMvpView().showAuthenticationStatus(FingerprintAuthenticationDialog.STATUS_OK);
                }

                @Override
                public void onAuthenticationFailed() {
                    if (isViewAttached()) getMvpView().showAuthenticationStatus(FingerprintAuthenticationDialog.STATUS_FAIL);
                }
            });
            mFingerprintHandler.startAuth(fingerprintManager, null);
        }
    }

    @Override
    public void dismissFingerprintAuthentication() {
        if (mFingerprintHandler != null) {
            mFingerprintHandler.cancel();
            // Nulled so that a later call, such as the one from detachView after a dismiss, does
            // nothing.
            mFingerprintHandler = null;
        }
    }

    @Override
    public void contactSupport() {
        Utils.sendAnEmail(mContext);
    }

    @Override
    public void updateApiUrl(String url) {
        // The URL is saved before the API manager is restarted with the context.
        AppConfigManager.getInstance().setApiUrl(url);
        App.restartApiManager(mContext);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Cancels the fingerprint scan and all pending requests. The observers also check
        // isViewAttached for answers already on their way.
        dismissFingerprintAuthentication();
        mDisposable.dispose();
    }
}
