/*
 * Checks the debug screen's tools, each of which acts on the fake backend or local config and
 * reports back, mostly in a dialog read by shownResult. open signs in and returns the root view of
 * a freshly set-up DebugActivity, so each test clicks in a signed-in screen. The top-notification
 * test reuses NotificationsTest.notified to capture what each click shows.
 */
package com.renlenor.mybuilder.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.AppConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The debug screen's tools. */
@RunWith(RobolectricTestRunner.class)
public class DebugTest extends SettingsTestBase {

    private View open() {
        signIn("jane", "builder1");
        // The root view is reached through a known child, the credits button.
        return Robolectric.buildActivity(DebugActivity.class).setup().get().findViewById(R.id.open_credits).getRootView();
    }

    private static String shownResult() {
        // Reads the message text of the dialog returned by dialog(), after a tool has reported its
        // result.
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void addCredits_addsACreditThatTheCreditsScreenShows() {
        click(open(), R.id.open_credits);
        // The credits screen is built only after the credit exists, and idle() lets its load
        // finish before the count is read.
        assertEquals("Test credit added (android_test), 3 for any sample", shownResult());
        android.app.Activity credits = Robolectric.buildActivity(com.renlenor.mybuilder.features.samples.CreditsActivity.class).setup().get();
        idle();
        assertEquals("Any sample: 3", ((TextView) credits.findViewById(R.id.credits_universal)).getText().toString());
    }

    @Test
    public void unmarkLaunchSteps_clearsTheUsersMarks() {
        click(open(), R.id.launch_steps);
        // The backend keeps launch-step marks per username, and the signed-in user's array must be
        // empty after the click.
        assertEquals(0, backend.state.getAsJsonObject("launch_steps").getAsJsonObject("marks").getAsJsonArray("jane").size());
        assertEquals("Launch steps unmarked", shownResult());
    }

    @Test
    public void resetAccountCreated_onTheServerAndHere() {
        View debug = open();
        // The local flag is set to true after opening, so the reset has to clear both the server's
        // custom field and the local flag.
        AppConfigManager.getInstance().setAccountCreated(true);
        click(debug, R.id.reset_key_account_created);
        assertEquals("false", user("jane").getAsJsonObject("custom_fields").get("key_account_created").getAsString());
        assertFalse(AppConfigManager.getInstance().isAccountCreated());
    }

    @Test
    public void resetAccessToken_onlyWithOauthLogin() {
        // this flavor signs in without OAuth (bool oauth_login), so there is no token to reset
        assertEquals(View.GONE, open().findViewById(R.id.reset_access_token).getVisibility());
    }

    @Test
    public void reloadTranslations_fromTheStoredTable() {
        View debug = open();
        // A translation table is stored as JSON; the refresh reads it, and the toast shows the
        // translated label.
        AppConfigManager.TRANSLATIONS("{\"LABEL_YES\":\"Sí\"}");
        click(debug, R.id.refresh_translations);
        assertEquals("Successfully translated! Sí", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void topNotifications_cycleThroughTheTypes() {
        java.util.List<String> notified = NotificationsTest.notified();
        View debug = open();
        // Six clicks give six notifications: type 0 first, type 3 fourth, a titled default fifth
        // and type 0 again sixth, so the sequence wraps after five.
        for (int i = 0; i < 6; i++) click(debug, R.id.show_top_notifications);
        assertEquals("0 system: TYPE_DEFAULT", notified.get(0));
        assertEquals("3 system: TYPE_COPIED", notified.get(3));
        assertEquals("0 Default: Default system notification", notified.get(4));
        assertEquals("0 system: TYPE_DEFAULT", notified.get(5));
    }
}
