/*
 * Drives the account screens against the fake backend from SettingsTestBase and checks both the
 * stored user record and the app's local managers afterwards. Each test signs in first and builds
 * the activity with setup(), so it is created and resumed. It then types into fields with type and
 * presses buttons through the shared click helper, which takes a root view and an id. The profile
 * test also plays out the photo picker round trip by answering the started GET_CONTENT request
 * itself. The anonymous test flags the stored record before sign-in, so the same contact screen
 * registers a new account instead of editing one.
 */
package com.renlenor.mybuilder.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.account_settings.UserChangeNamePasswordActivity;
import com.renlenor.mybuilder.features.account_settings.UserContactInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;

/** The account screens: the profile, username and password, and registering an anonymous user. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends SettingsTestBase {

    /**
     * Replaces the whole text of the EditText with this id; an id missing from the screen makes
     * findViewById return null and the cast call throws.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void profile_savedWithANewPhoto() {
        signIn("jane", "builder1");
        // Because setup() resumes the activity, its fields are already filled from the signed-in
        // user when the first assertion reads them.
        UserContactInformationActivity screen = Robolectric.buildActivity(UserContactInformationActivity.class).setup().get();
        assertEquals("Jane", ((EditText) screen.findViewById(R.id.account_first_name)).getText().toString());
        // The root view of the save button is the window root, so it also holds the photo button
        // that the click helper looks up.
        click(screen.findViewById(R.id.account_save).getRootView(), R.id.account_photo_change);
        // The screen must have started an activity for a result; that intent is the picker, and it
        // is answered below with the same intent object.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/1");
        // The stream is registered before the result is delivered, so the screen can open the
        // picked URI as soon as it receives it.
        shadowOf(app.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G'}));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        type(screen, R.id.account_first_name, "Janet");
        type(screen, R.id.account_bio, "Builder since 2019");
        click(screen.findViewById(R.id.account_save).getRootView(), R.id.account_save);

        // After saving, the stored record holds the new name, the new bio, an image URL ending in
        // .png and the key_account_created custom field as the string "true".
        JsonObject jane = user("jane");
        assertEquals("Janet", jane.get("first_name").getAsString());
        assertEquals("Builder since 2019", jane.get("display_bio").getAsString());
        assertTrue(jane.get("image_url").getAsString().endsWith(".png"));
        assertEquals("true", jane.getAsJsonObject("custom_fields").get("key_account_created").getAsString());
        // The local account-created flag and the avatar URL in UserManager must match what the
        // server stored, and a successful save closes the screen.
        assertTrue(AppConfigManager.getInstance().isAccountCreated());
        assertEquals(jane.get("image_url").getAsString(), UserManager.getAvatarHttp());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void password_wrongOldPasswordRefused_rightOneChangesIt() {
        signIn("jane", "builder1");
        UserChangeNamePasswordActivity screen = Robolectric.buildActivity(UserChangeNamePasswordActivity.class).setup().get();
        // The first attempt gives a wrong old password, and the stored password must stay
        // "builder1".
        type(screen, R.id.account_old_password, "guess");
        type(screen, R.id.account_new_password, "builder9");
        click(screen.findViewById(R.id.account_save_password).getRootView(), R.id.account_save_password);
        assertEquals("builder1", user("jane").get("password").getAsString());

        // The new-password field still holds "builder9" from the first attempt, so only the old
        // password is retyped.
        type(screen, R.id.account_old_password, "builder1");
        click(screen.findViewById(R.id.account_save_password).getRootView(), R.id.account_save_password);
        assertEquals("builder9", user("jane").get("password").getAsString());
        // The password kept locally by UserManager changes along with the server's.
        assertEquals("builder9", UserManager.getPassword());
    }

    @Test
    public void username_changedKeepsTheSession() {
        signIn("jane", "builder1");
        UserChangeNamePasswordActivity screen = Robolectric.buildActivity(UserChangeNamePasswordActivity.class).setup().get();
        assertEquals("jane", ((EditText) screen.findViewById(R.id.account_username)).getText().toString());
        // After the rename the session username follows the new name, and the save button is
        // disabled again.
        type(screen, R.id.account_username, "janedoe");
        click(screen.findViewById(R.id.account_save_username).getRootView(), R.id.account_save_username);
        assertEquals("janedoe", UserManager.getUsername());
        assertFalse(screen.findViewById(R.id.account_save_username).isEnabled());
        // the next call still belongs to the renamed user
        assertEquals("janedoe", com.renlenor.mybuilder.App.getApiManager().getApiService().getUser().blockingFirst()
                .getSuccess().getUser().getUsername());
    }

    @Test
    public void anonymousUser_registersWithTheChosenUsername() {
        // Marking the stored record anonymous before sign-in makes the contact screen register a
        // new account rather than update this one.
        user("jane").addProperty("is_anonymous", true);
        signIn("jane", "builder1");
        UserContactInformationActivity screen = Robolectric.buildActivity(UserContactInformationActivity.class).setup().get();
        type(screen, R.id.account_username, "newbuilder");
        type(screen, R.id.account_password, "secret77");
        type(screen, R.id.account_email, "pat@example.com");
        type(screen, R.id.account_first_name, "Pat");
        click(screen.findViewById(R.id.account_save).getRootView(), R.id.account_save);

        // Registration creates a record under the chosen username with the typed password and
        // email, and the session switches to it.
        JsonObject registered = user("newbuilder");
        assertEquals("secret77", registered.get("password").getAsString());
        assertEquals("pat@example.com", registered.get("email").getAsString());
        assertEquals("newbuilder", UserManager.getUsername());
        // backend.calls logs the requests made; the login check must have been sent with the new
        // credentials as query parameters.
        assertTrue(backend.calls.toString().contains("check_login_details.json?source=android&username=newbuilder&password=secret77"));
        assertTrue(AppConfigManager.getInstance().isAccountCreated());
        assertTrue(screen.isFinishing());
    }
}
