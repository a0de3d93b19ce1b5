/*
 * Starts MainActivity under Robolectric with a session token and site id set, and idles the main
 * looper so the start-up checks run. The tests then read the results in the Backend's JSON state,
 * its recorded calls and the application's queue of started activities. startedActivities drains
 * that queue, so tests call it once to discard start-up screens before the action they check.
 */
package com.renlenor.mybuilder.features.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.TestBackend;
import com.renlenor.mybuilder.backend.Backend;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.remote.DynamicTab;
import com.renlenor.mybuilder.features.app_launch.SplashScreenActivity;
import com.renlenor.mybuilder.features.terms_conditions.AcceptPolicyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * The main screen's start: MainPresenter's checks against the backend stand-in, and logout through the
 * app's local broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Tests change its seeded sites, feeds and users before starting the activity, so the start-up
     * reads the changed state.
     */
    private Backend backend;
    private Application app;

    @Before
    public void setUp() {
        backend = TestBackend.point();
        app = RuntimeEnvironment.getApplication();
        // tom, by his emailed login link; he has not accepted the current terms
        AppConfigManager.setJWT("emailed-login-link-tom");
        // "42" is the key of the site the tests edit in backend.state.
        UserManager.setSiteId("42");
    }

    /**
     * Drains the application's queue of started activities; a second call returns only screens
     * started since the first.
     */
    private List<String> startedActivities() {
        List<String> started = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) started.add(next.getComponent().getClassName());
        return started;
    }

    private static JsonObject tom(Backend backend) {
        // Index 1 of the seeded users array is this user's record; its fields show what the app
        // sent.
        return backend.state.getAsJsonArray("users").get(1).getAsJsonObject();
    }

    @Test
    public void start_runsTheChecks() {
        // Set before the activity starts, so the time zone sync sends this zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        // A minimum version of 10.0 is above the build's 2.8.54, which brings up the forced-update
        // dialog checked below.
        backend.state.getAsJsonObject("sites").getAsJsonObject("42").addProperty("minimum_version", "10.0");

        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // time zone sync
        assertEquals("Asia/Tokyo", tom(backend).get("timezone").getAsString());
        // tabs and app config: the enabled, known tabs of the site, in order
        List<String> slugs = new ArrayList<>();
        for (DynamicTab tab : AppConfigManager.getInstance().getTabConfiguration()) {
            if (tab.getEnabled()) slugs.add(tab.getSlug());
        }
        assertEquals(java.util.Arrays.asList("tools", "contacts", "feed", "settings"), slugs);
        // translations refreshed
        assertTrue(backend.calls.stream().anyMatch(c -> c.contains("translations/app_translations.json")));
        // forced update: the site's minimum version is above this build's (10.0 > 2.8.54, part by part)
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // build version reported as a custom field
        assertEquals("2.8.54 (517)", tom(backend).getAsJsonObject("custom_fields")
                .get("mytools_android_app_version_number").getAsString());
        // terms not yet accepted
        assertTrue(startedActivities().contains(AcceptPolicyActivity.class.getName()));
    }

    @Test
    public void siteWithoutTabs_showsTheDefaultTabs() {
        // An empty tabs list for the site.
        backend.state.getAsJsonObject("sites").getAsJsonObject("42").add("tabs", new JsonArray());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The pager and the tab strip both fall back to six tabs.
        assertEquals(6, main.getPagerAdapter().getCount());
        assertEquals(6, ((ViewGroup) main.findViewById(R.id.tabs)).getChildCount());
    }

    @Test
    public void updateOffer_newerStoreVersion_opensTheStoreForTheApplicationId() {
        // 2.10.0 is newer than 2.8.54 when compared part by part (10 > 8), though it would sort
        // lower as a plain string.
        backend.state.getAsJsonObject("feeds").getAsJsonObject("store").addProperty("version", "2.10.0");
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Clears the start-up screens, so the next started activity is the one from the dialog.
        startedActivities();

        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("A new version of the app is available",
                ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
        // Accepting the offer opens the market link for the application id.
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.renlenor.empirebuilders", shadowOf(app).getNextStartedActivity().getDataString());
        assertTrue(backend.calls.stream().anyMatch(c -> c.contains("/feeds/store/apps/details?id=com.renlenor.empirebuilders")));
    }

    @Test
    public void termsAccepted_onMainScreen_agreesWithBackend() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Skips earlier started screens until it reaches the terms screen's intent.
        Intent terms = shadowOf(main).getNextStartedActivity();
        while (terms != null && !terms.getComponent().getClassName().equals(AcceptPolicyActivity.class.getName())) {
            terms = shadowOf(main).getNextStartedActivity();
        }

        // Feeding the ACCEPTED result back makes the app record acceptance both in the backend and
        // in UserManager.
        shadowOf(main).receiveResult(terms, AcceptPolicyActivity.ACCEPTED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, tom(backend).get("require_accept_conditions").getAsBoolean());
        assertEquals(false, UserManager.getInstance(app).isRequireAcceptConditions());
    }

    @Test
    public void logoutBroadcast_clearsUserAndRestartsFromLauncher() {
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        startedActivities();

        // The logout action travels as the broadcast-key extra on the app's local broadcast.
        LocalBroadcastManager.getInstance(app).sendBroadcast(
                new Intent(MainActivity.BROADCAST).putExtra("broadcast-key", "action-logout"));
        shadowOf(Looper.getMainLooper()).idle();

        // Logged out: the token is null or empty.
        assertTrue(AppConfigManager.JWT() == null || AppConfigManager.JWT().isEmpty());
        // The app restarts from the launcher screen.
        assertTrue(startedActivities().contains(SplashScreenActivity.class.getName()));
    }
}
