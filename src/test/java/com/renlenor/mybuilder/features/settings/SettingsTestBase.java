/*
 * Gives settings-tab tests under Robolectric a common setup: each test points the app at the test
 * backend, empties the contacts database, signs a user in and then puts the settings
 * WrapperFragment on a bare activity. The test then drives that screen with clicks and dialog
 * answers. Every step that posts UI work is followed by idling the main looper, so assertions see
 * the finished result. backend.state is the seeded JSON that user() searches, and started() reads
 * the activities the application launched.
 */
package com.renlenor.mybuilder.features.settings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.TestBackend;
import com.renlenor.mybuilder.backend.Backend;
import com.renlenor.mybuilder.data.database.ContactsDbHelper;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.main.adapters.MainPagerAdapter;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The settings tab on a plain screen, signed in as a seeded user of the backend stand-in. */
abstract class SettingsTestBase {

    Backend backend;
    Application app;

    @Before
    public void setUpBackend() {
        backend = TestBackend.point();
        app = RuntimeEnvironment.getApplication();
        // the contacts store outlives a test
        ContactsDbHelper.clearDatabase();
    }

    /** Signs in through the app's login call, as the login screen does. */
    void signIn(String username, String password) {
        // Logs in through the app's own API service and blocks on the first emission, so the user
        // details are stored before the test goes on; a failed login throws here instead of being
        // reported later. The site id is then fixed at "42".
        UserManager.setUserDetails(app, App.getApiManager().getApiService().getLoginDetails(username, password).blockingFirst(),
                username, null, password, null);
        UserManager.setSiteId("42");
    }

    /**
     * Gives the state's own user object with exactly this username, not a copy, so changing it
     * changes the backend's state; gives null when no user matches.
     */
    JsonObject user(String username) {
        for (JsonElement e : backend.state.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("username").getAsString().equals(username)) return e.getAsJsonObject();
        }
        return null;
    }

    /** A screen that shows one fragment, as the main screen shows a tab. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme must be set before super.onCreate, because AppCompat refuses to build its
            // window without an AppCompat theme.
            setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    Host show(Fragment fragment) {
        // setup() takes the activity through create, start and resume, so the fragment joins a
        // live screen; commitNow attaches it at once, and idle() then runs the work it posted.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return host;
    }

    /** The settings tab (WrapperFragment SETTINGS); returns the screen it shows. */
    WrapperFragment settingsTab() {
        WrapperFragment tab = WrapperFragment.newInstance(MainPagerAdapter.FRAGMENT_TYPE.SETTINGS);
        show(tab);
        return tab;
    }

    static View shown(WrapperFragment tab) {
        // findFragmentById gives null when nothing is shown in the container, and requireView
        // throws when that child has no view yet, so call this only after idle().
        return tab.getChildFragmentManager().findFragmentById(R.id.wrapper_container).requireView();
    }

    static void idle() {
        // Runs every task queued on the main looper, so clicks, dialogs and fragment changes have
        // finished before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    static AlertDialog dialog() {
        // The most recently shown dialog, cast to the AppCompat AlertDialog; any other kind of
        // dialog fails the cast.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Types into the password field of the latest dialog, if given, then presses the button. */
    static void answer(String password, int button) {
        // Only a dialog that holds R.id.delete_password can take a password; button is a
        // DialogInterface.BUTTON_* constant such as BUTTON_POSITIVE.
        if (password != null) ((EditText) dialog().findViewById(R.id.delete_password)).setText(password);
        dialog().getButton(button).performClick();
        idle();
    }

    Intent started() {
        // Takes the next intent the application started off its queue, so repeated calls give
        // later intents, and null once none are left.
        return shadowOf(app).getNextStartedActivity();
    }
}
