/*
 * Robolectric tests that walk the app's launch path. This covers the splash screen choosing where
 * to go; login by password, emailed link, single sign-on and fingerprint; the terms screen; error
 * handling; and what a later start reads back. Each test gets the backend from TestBackend.point()
 * in setUp, may add users or change its state under its lock, and checks requests through
 * called(). Screens are built with Robolectric and the main looper is idled so posted network
 * callbacks run. The activity a screen started is then read from its shadow to see where the flow
 * went, and login state is read back through UserManager and AppConfigManager.
 */
package com.renlenor.mybuilder.features.app_launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.TestBackend;
import com.renlenor.mybuilder.backend.Backend;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.app_launch.ui.FingerprintAuthenticationDialog;
import com.renlenor.mybuilder.features.launch_steps.LaunchStepsActivity;
import com.renlenor.mybuilder.features.main.MainActivity;
import com.renlenor.mybuilder.features.terms_conditions.AcceptPolicyActivity;

import net.openid.appauth.AuthorizationManagementActivity;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.RedirectUriReceiverActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import com.squareup.picasso.Picasso;

import sdk.pendo.io.Pendo;

import java.net.ServerSocket;
import java.util.TimeZone;

/**
 * The launch path as a user walks it: the launcher, the login (password, jwt, single sign-on toggle,
 * fingerprint), the terms, errors, and the main screen's checks, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Assigned before every test; users are added to its state and requests are checked in its
     * calls.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = TestBackend.point();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the oldest recorded activity start that has not been read yet, or null when none is
     * left, so two calls in a row return two different starts.
     */
    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Builds a login screen through create, start and resume with the given intent. It then idles
     * so work begun on create has finished before the caller checks anything, such as a login from
     * the intent or opening the fingerprint dialog.
     */
    private LoginActivity loginScreen(Intent intent) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Fills both fields and clicks login, then idles so the backend's answer has been handled
     * before the caller checks the result.
     */
    private static void logIn(Activity activity, String username, String password) {
        ((EditText) activity.findViewById(R.id.username_text)).setText(username);
        ((EditText) activity.findViewById(R.id.password_text)).setText(password);
        activity.findViewById(R.id.on_login_button).performClick();
        idle();
    }

    /** A user of the test's own in the backend stand-in: no distributor id, no names. */
    private void addUser(String username, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("id", "7" + username.length());
        user.addProperty("uuid", "uuid-of-" + username);
        user.addProperty("username", username);
        user.addProperty("password", password);
        user.addProperty("email", username + "@mail.example");
        user.addProperty("site_id", "42");
        user.addProperty("require_accept_conditions", false);
        synchronized (backend.state) {
            backend.state.getAsJsonArray("users").add(user);
        }
    }

    /**
     * True when any recorded call contains Backend.PREFIX followed by path. Holding the lock on
     * calls keeps the stream from reading the list while a request is being added to it.
     */
    private boolean called(String path) {
        synchronized (backend.calls) {
            return backend.calls.stream().anyMatch(c -> c.contains(Backend.PREFIX + path));
        }
    }

    @Test
    public void start_withoutStoredUser_opensLogin() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        // With no stored user the splash must open login and finish itself, so going back does not
        // return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void passwordLogin_seededUser_opensMainScreen() {
        LoginActivity login = loginScreen(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        logIn(login, "jane", "builder1");

        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals("jane", UserManager.getUsername());
        assertEquals("42", UserManager.getSiteId());
        assertNotNull(AppConfigManager.JWT());
    }

    @Test
    public void nextStart_afterLogin_startsWithTheStoredUser() {
        addUser("ana", "pw-ana");
        logIn(loginScreen(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)), "ana", "pw-ana");

        // the next start of the app's process (a launch, or a job the scheduler starts)
        ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
        RuntimeEnvironment.getApplication().onCreate();
        // Pendo's static sParams keeps what the app handed it on start. Its text must carry the
        // uuid and email given in addUser, showing the stored user was read back.
        Object params = ReflectionHelpers.getStaticField(Pendo.class, "sParams");
        String pendo = String.valueOf(params);
        assertTrue(pendo, pendo.contains("uuid=uuid-of-ana") && pendo.contains("email=ana@mail.example"));
    }

    @Test
    public void passwordLogin_wrongPassword_showsErrorAndStays() {
        LoginActivity login = loginScreen(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        logIn(login, "jane", "wrong");

        TextView error = login.findViewById(R.id.error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Invalid username or password", error.getText().toString());
        // A rejected login must start no other screen.
        assertNull(nextStarted(login));
    }

    @Test
    public void passwordLogin_emptyPassword_keepsLoginDisabled() {
        LoginActivity login = loginScreen(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.username_text)).setText("jane");
        // The login button is enabled only once both fields hold text; with the username alone it
        // stays off.
        assertFalse(login.findViewById(R.id.on_login_button).isEnabled());
        ((EditText) login.findViewById(R.id.password_text)).setText("builder1");
        assertTrue(login.findViewById(R.id.on_login_button).isEnabled());
    }

    @Test
    public void jwtLogin_logsInAtOnce_thenAsksForTerms() {
        // The jwt extra logs the user in on create without typing. The backend maps this token to
        // tom, whose account asks for the terms, so the terms screen is started next.
        LoginActivity login = loginScreen(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("jwt", "emailed-login-link-tom"));

        assertEquals("tom", UserManager.getUsername());
        assertEquals(AcceptPolicyActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void magicLink_mailedLinkOpensTheLoginAndLogsIn_unknownTokenShowsTheError() {
        addUser("bo", "pw-bo");
        LoginActivity login = loginScreen(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.findViewById(R.id.forgot_text).performClick();
        idle();
        ((EditText) login.findViewById(R.id.magic_link_username)).setText("bo");
        login.findViewById(R.id.magic_link_send).performClick();
        idle();
        assertEquals("Check your email for a login link", ((TextView) login.findViewById(R.id.magic_link_message)).getText().toString());

        // the user opens the mailed link: the system finds the app's login for it
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(backend.state.getAsJsonObject("magic_links").get("bo").getAsString()));
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo;
        assertEquals(LoginActivity.class.getName(), target.name);
        LoginActivity linked = loginScreen(link.setClassName(target.packageName, target.name));
        assertEquals(LaunchStepsActivity.class.getName(), nextStarted(linked).getComponent().getClassName());
        assertEquals("bo", UserManager.getUsername());

        // link-0-0 is a token the backend does not know, so this login shows the expired-session
        // error and starts nothing.
        LoginActivity unknown = loginScreen(new Intent(Intent.ACTION_VIEW, Uri.parse("empirebuilders://login?jwt=link-0-0"))
                .setClassName(target.packageName, target.name));
        assertEquals("Your session has expired", ((TextView) unknown.findViewById(R.id.error)).getText().toString());
        assertNull(nextStarted(unknown));
    }

    @Test
    public void keyboard_hidesTheLoginFooterWhileUp() {
        LoginActivity login = loginScreen(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        View footer = login.findViewById(R.id.footer_policy);
        View root = login.getWindow().getDecorView();
        // Setting the default display to half the decor view's height makes the visible area
        // smaller than the window. Dispatching a global layout by hand makes the login re-check
        // this, since no real layout pass happens here.
        ShadowDisplay display = shadowOf(ShadowDisplay.getDefaultDisplay());
        int height = root.getHeight();

        // the keyboard comes up over half of the window: what stays visible shrinks
        display.setHeight(height / 2);
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.GONE, footer.getVisibility());

        // Restoring the full height and dispatching again must bring the footer back.
        display.setHeight(height);
        root.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(View.VISIBLE, footer.getVisibility());
    }

    @Test
    public void ssoToggle_switchesBetweenSingleSignOnAndPasswordForms() {
        LoginActivity login = loginScreen(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        LoginFragment fragment = (LoginFragment) login.getSupportFragmentManager().findFragmentByTag("login_fragment");
        // showOauthButton puts the screen in single sign-on mode first. Each click on the mode
        // text then swaps forms, and the text names the mode the next click switches to.
        fragment.showOauthButton();
        TextView mode = login.findViewById(R.id.log_in_mode_txt);
        assertEquals(View.VISIBLE, login.findViewById(R.id.on_oauth_button).getVisibility());

        mode.performClick();
        idle();
        assertEquals(View.VISIBLE, login.findViewById(R.id.on_login_button).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.on_oauth_button).getVisibility());
        assertEquals("Single sign-on", mode.getText().toString());

        mode.performClick();
        idle();
        assertEquals(View.GONE, login.findViewById(R.id.on_login_button).getVisibility());
        assertEquals("Support log in", mode.getText().toString());
    }

    @Test
    public void ssoLogin_providerRedirect_logsInAndOpensMainScreen() throws Exception {
        // Makes a browser available, so AppAuth can start one for the sign-in page.
        TestBackend.installBrowser();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        login.findViewById(R.id.log_in_mode_txt).performClick();
        idle();
        // The click starts AppAuth's management activity with the request serialized in its
        // authRequest extra. The request asks for an id token and an access token together, OpenID
        // Connect's implicit response type.
        login.findViewById(R.id.on_oauth_button).performClick();
        Intent signIn = nextStarted(login); // AppAuth's sign-in activity, which opens the browser
        AuthorizationRequest request = AuthorizationRequest.jsonDeserialize(signIn.getStringExtra("authRequest"));
        assertEquals("id_token token", request.responseType);
        ActivityController<AuthorizationManagementActivity> signInController =
                Robolectric.buildActivity(AuthorizationManagementActivity.class, signIn).setup();
        // The browser start is taken off the queue of started activities here, so later reads get
        // the starts that follow the redirect.
        nextStarted(login); // the browser

        // the provider signs jane in and redirects to the app with her token
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(request.redirectUri + "?state=" + request.state
                + "&token_type=bearer&access_token=sso-token-jane"));
        RedirectUriReceiverActivity receiver = Robolectric.buildActivity(RedirectUriReceiverActivity.class, redirect).setup().get();
        // The receiver's started intent is delivered to the paused management activity. On resume
        // it completes the request and starts the login screen with AppAuth's result.
        signInController.pause().newIntent(nextStarted(receiver)).resume();
        controller.newIntent(nextStarted(login)); // AppAuth's answer, handed back to the login screen
        idle();

        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals("jane", UserManager.getUsername());
        assertEquals("sso-token-jane", AppConfigManager.getInstance().getAccessToken());
    }

    @Test
    public void termsAcceptance_acceptedAgreesAndContinues() {
        LoginActivity login = loginScreen(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        logIn(login, "tom", "builder2");
        Intent terms = nextStarted(login);
        assertEquals(AcceptPolicyActivity.class.getName(), terms.getComponent().getClassName());

        // tom's login leads to the terms. Accepting must set ACCEPTED as the policy screen's
        // result. That result is handed to the login by hand, since Robolectric does not pass
        // results between activities built separately.
        AcceptPolicyActivity policy = Robolectric.buildActivity(AcceptPolicyActivity.class, terms).setup().get();
        policy.findViewById(R.id.policy_accept).performClick();
        assertEquals(AcceptPolicyActivity.ACCEPTED, shadowOf(policy).getResultCode());
        shadowOf(login).receiveResult(terms, AcceptPolicyActivity.ACCEPTED, null);
        idle();

        assertTrue(called("users/agree_to_current_terms.json"));
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    /**
     * Device support plus saved credentials and the fingerprint switch on, so the login screen
     * opens the fingerprint dialog by itself.
     */
    private ShadowFingerprintManager fingerprintReady(Context context) {
        ShadowFingerprintManager fingerprints = fingerprintHardware(context);
        UserManager.setUsername("jane");
        UserManager.setPassword("builder1");
        UserManager.setFingerprintAuthEnabled(true);
        return fingerprints;
    }

    /**
     * Grants the fingerprint permission and reports detected hardware, one enrolled fingerprint
     * and a secure keyguard, so the device appears able to use fingerprint login.
     */
    private static ShadowFingerprintManager fingerprintHardware(Context context) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        ShadowFingerprintManager fingerprints = Shadow.extract(context.getSystemService(Context.FINGERPRINT_SERVICE));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        shadowOf((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
        return fingerprints;
    }

    @Test
    public void fingerprintLogin_afterLogout_offeredWithTheSavedUser() {
        fingerprintHardware(RuntimeEnvironment.getApplication());
        addUser("ana", "pw-ana");
        logIn(loginScreen(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)), "ana", "pw-ana");
        UserManager.setFingerprintAuthEnabled(true); // the settings' fingerprint switch
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // The logout travels as a local broadcast with broadcast-key set to action-logout. The
        // splash afterwards must send the user to a login prefilled with ana and showing the
        // fingerprint dialog.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(
                new Intent(MainActivity.BROADCAST).putExtra("broadcast-key", "action-logout"));
        idle();

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        LoginActivity login = loginScreen(nextStarted(splash));
        assertEquals("ana", ((EditText) login.findViewById(R.id.username_text)).getText().toString());
        assertNotNull(login.getSupportFragmentManager().findFragmentByTag(FingerprintAuthenticationDialog.DIALOG_TAG));
    }

    @Test
    public void fingerprintLogin_recognised_logsInWithSavedCredentials() {
        ShadowFingerprintManager fingerprints = fingerprintReady(RuntimeEnvironment.getApplication());
        LoginActivity login = loginScreen(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        assertNotNull(login.getSupportFragmentManager().findFragmentByTag(FingerprintAuthenticationDialog.DIALOG_TAG));

        // A recognised fingerprint must log in with the saved credentials through
        // check_login_details and then open the main screen.
        fingerprints.authenticationSucceeds();
        idle();
        assertTrue(called("users/check_login_details.json"));
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void fingerprintDialog_cancel_stopsListening() {
        ShadowFingerprintManager fingerprints = fingerprintReady(RuntimeEnvironment.getApplication());
        LoginActivity login = loginScreen(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        FingerprintAuthenticationDialog dialog = (FingerprintAuthenticationDialog)
                login.getSupportFragmentManager().findFragmentByTag(FingerprintAuthenticationDialog.DIALOG_TAG);

        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertNull(login.getSupportFragmentManager().findFragmentByTag(FingerprintAuthenticationDialog.DIALOG_TAG));
        // authenticationSucceeds throws when nothing listens. The catch lets the test go on to
        // show that no login call was made either way.
        try {
            fingerprints.authenticationSucceeds();
        } catch (IllegalStateException noListener) {
            // nothing listens any more
        }
        idle();
        assertFalse(called("users/check_login_details.json"));
    }

    /**
     * Stores a token before the splash starts, so it treats a user as logged in and calls the
     * backend rather than opening login.
     */
    private SplashScreenActivity splashWithStoredUser() {
        AppConfigManager.setJWT("emailed-login-link-tom");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        return splash;
    }

    @Test
    public void expiredSession_onSplash_isRenewedWithTheSavedLogin() {
        addUser("cy", "pw-cy");
        logIn(loginScreen(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)), "cy", "pw-cy");
        // Logging in first saved cy's credentials. Swapping in a token the backend has no session
        // for makes the splash renew through jwt/renew, store a new token the backend knows and go
        // on to the launch steps.
        AppConfigManager.setJWT("session-the-backend-has-expired");

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        assertTrue(called("jwt/renew.json"));
        assertEquals(LaunchStepsActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertNotNull(AppConfigManager.JWT());
        assertTrue(backend.state.getAsJsonObject("sessions").has(AppConfigManager.JWT()));
    }

    @Test
    public void errors_maintenance503_showsMaintenanceOnSplashAndLogin() {
        // A maintenance object in the backend state carries the title and message. The splash must
        // show both and stay; the login must show the message in a dialog.
        JsonObject maintenance = new JsonObject();
        maintenance.addProperty("title", "Down for maintenance");
        maintenance.addProperty("message", "Back at noon");
        backend.state.add("maintenance", maintenance);

        SplashScreenActivity splash = splashWithStoredUser();
        assertEquals("Down for maintenance", ((TextView) splash.findViewById(R.id.splash_error_title)).getText().toString());
        assertEquals("Back at noon", ((TextView) splash.findViewById(R.id.splash_error_message)).getText().toString());
        assertNull(nextStarted(splash));

        logIn(loginScreen(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)), "jane", "builder1");
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Back at noon", ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void errors_httpErrorOnLogin_closesTheProgressAndShowsTheError() {
        // the server answers the login with an HTTP error other than maintenance (the api moved)
        AppConfigManager.getInstance().setApiUrl(backend.url() + "/moved");
        com.renlenor.mybuilder.App.restartApiManager(RuntimeEnvironment.getApplication());
        LoginActivity login = loginScreen(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        logIn(login, "jane", "builder1");

        // After the failed login the progress dialog must be closed and the connection error
        // shown, with no screen started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        TextView error = login.findViewById(R.id.error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Could not connect. Check your connection and try again.", error.getText().toString());
        assertNull(nextStarted(login));
    }

    @Test
    public void errors_networkError_clearsApiUrlAndRestartsApiManager() throws Exception {
        int closedPort;
        // Binding port 0 gets a free port from the system. Closing it right away leaves a port
        // that refuses connections, so calls fail with a network error rather than an HTTP one.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        AppConfigManager.getInstance().setApiUrl("http://127.0.0.1:" + closedPort);
        com.renlenor.mybuilder.App.restartApiManager(RuntimeEnvironment.getApplication());

        SplashScreenActivity splash = splashWithStoredUser();
        // After the network error the stored api url must be cleared and the splash must offer a
        // retry.
        assertNull(AppConfigManager.getApiUrl());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.splash_retry).getVisibility());
    }
}
