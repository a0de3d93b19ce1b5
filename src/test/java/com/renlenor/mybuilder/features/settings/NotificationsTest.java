/*
 * Exercises the notification settings screen against the backend's per-user channel record,
 * toggling push, sending a test notification and saving email and SMS channels. open signs in,
 * builds NotificationsActivity, keeps its container in the screen field and waits for the load
 * with idle(). The tests then click within that view. notified hooks the app's top-notification
 * manager with a listener that records each shown notification as text, and DebugTest reuses it.
 * Each test checks the backend state and AppConfigManager afterwards.
 */
package com.renlenor.mybuilder.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.features.notifications.NotificationsActivity;
import com.renlenor.mybuilder.features.top_notifications.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The notification settings: push, the test notification, email addresses and text messages. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends SettingsTestBase {

    /** Records what the app's top notifications show, as "type title: content". */
    static List<String> notified() {
        // The list is returned live: the listener keeps appending to it after this method returns,
        // so callers register first and read after clicking.
        List<String> notified = new ArrayList<>();
        NotificationManager.Companion.add((Context ctx, int type, String title, String content) ->
                notified.add(type + " " + title + ": " + content));
        return notified;
    }

    /**
     * Set by open; tests that click through screen must call open first, or it stays null.
     */
    private View screen;

    private View open() {
        signIn("jane", "builder1");
        // idle() lets the channel load finish, so the labels and the push switch reflect the
        // server's values.
        screen = Robolectric.buildActivity(NotificationsActivity.class).setup().get().findViewById(R.id.notifications_container);
        idle();
        return screen;
    }

    private JsonObject channels() {
        // Returns the live JsonObject inside the backend state, so changes made to it affect the
        // backend's next answer.
        return backend.state.getAsJsonObject("notifications").getAsJsonObject("jane");
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void load_showsTheChannelsOfTheServer() {
        open();
        // The fixture's record has email on, SMS off and push on.
        assertEquals("On", text(screen, R.id.notifications_email_state));
        assertEquals("Off", text(screen, R.id.notifications_sms_state));
        assertTrue(((CompoundButton) screen.findViewById(R.id.notifications_push)).isChecked());
    }

    @Test
    public void push_offKeptHere_onRegistersTheDeviceToken() {
        AppConfigManager.getInstance().setPushToken("device-token-1");
        // A push token and an app code in the AppConfig preferences are both stored before
        // opening, so turning push on has something to register.
        app.getSharedPreferences("AppConfig", Context.MODE_PRIVATE).edit().putString("pushwoosh_application_code", "EB-12345").commit();
        // The first click turns push off, and the push-enabled flag drops locally. The second
        // click turns it back on and registers the token, which becomes the first device_tokens
        // entry with its username.
        click(open(), R.id.notifications_push);
        assertFalse(AppConfigManager.getInstance().isPushNotificationEnabled());
        click(screen, R.id.notifications_push);
        assertTrue(AppConfigManager.getInstance().isPushNotificationEnabled());
        JsonObject token = backend.state.getAsJsonArray("device_tokens").get(0).getAsJsonObject();
        assertEquals("device-token-1", token.get("token").getAsString());
        assertEquals("jane", token.get("username").getAsString());
    }

    @Test
    public void sendTest_notifiesOnlyWithAChannelOn() {
        List<String> notified = notified();
        // With the fixture's channels on, the test notification shows exactly one notification of
        // type 0.
        click(open(), R.id.notifications_test);
        assertEquals("0 System: A test notification is on its way.", notified.get(0));

        // With email off and only another user's token on file, this user has no channel left. The
        // second send adds nothing to notified and shows the error toast.
        channels().addProperty("email_enabled", false);
        // another user's phone does not count as jane's push channel
        JsonObject othersPhone = new JsonObject();
        othersPhone.addProperty("token", "device-token-of-tom");
        othersPhone.addProperty("username", "tom");
        backend.state.getAsJsonArray("device_tokens").add(othersPhone);
        click(screen, R.id.notifications_test);
        assertEquals(1, notified.size());
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emails_checkedThenSaved() {
        click(open(), R.id.notifications_email);
        EditText emails = screen.findViewById(R.id.notifications_emails);
        // The email panel opens prefilled with the stored address.
        assertEquals("jane@empirebuilders.example", emails.getText().toString());
        // A single invalid entry in the comma-separated list makes the save show the error.
        emails.setText("jane@example.com, not-an-address");
        click(screen, R.id.notifications_email_save);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.notifications_email_error).getVisibility());

        // With both entries valid, they are saved in order as a two-element array and the email
        // channel is switched on.
        emails.setText("jane@example.com, office@example.com");
        click(screen, R.id.notifications_email_save);
        JsonArray saved = channels().getAsJsonArray("emails");
        assertEquals(2, saved.size());
        assertEquals("office@example.com", saved.get(1).getAsString());
        assertTrue(channels().get("email_enabled").getAsBoolean());
    }

    @Test
    public void sms_phoneCheckedThenSavedInInternationalForm() {
        click(open(), R.id.notifications_sms);
        // The country code defaults to "+1".
        assertEquals("+1", text(screen, R.id.etCountryCode));
        click(screen, R.id.notifications_switch);
        EditText phone = screen.findViewById(R.id.cell_phone_number);
        // A three-digit number is refused: the error shows and SMS stays off on the server.
        phone.setText("123");
        click(screen, R.id.action_save);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvErrorMessage).getVisibility());
        assertFalse(channels().get("sms_enabled").getAsBoolean());

        // A valid number is stored with the country code in front: "+1" and "2015550123" give
        // "+12015550123", and SMS turns on both on the server and locally.
        phone.setText("2015550123");
        click(screen, R.id.action_save);
        assertEquals("+12015550123", channels().get("phone").getAsString());
        assertTrue(channels().get("sms_enabled").getAsBoolean());
        assertTrue(AppConfigManager.getInstance().isSmsNotificationEnabled());
    }
}
