/*
 * Walks through the screens reachable from the settings tab: contact sync, hidden and deleted
 * contacts, account deletion, feedback, lead capture, subscription offers, quick tips and
 * policies. Most tests sign in, get the tab's WrapperFragment, click within the view it currently
 * shows and answer dialogs with answer. They then check the backend state, the local contact
 * provider, AppConfigManager and the intents the screens start. store seeds the local provider,
 * janesContacts counts the backend's contacts for the user, and broadcasts captures the app's
 * local broadcasts. shown(tab) is fetched again after each navigation because the shown view
 * changes as fragments are replaced.
 */
package com.renlenor.mybuilder.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.database.ContactsContentProvider;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.features.hidden_people.HiddenPeopleFragment;
import com.renlenor.mybuilder.features.news_feed.NewsFeedTutorialActivity;
import com.renlenor.mybuilder.features.swipe_contacts.SwipePeopleTutorialActivity;
import com.renlenor.mybuilder.features.terms_conditions.PolicyActivity;
import com.renlenor.mybuilder.features.terms_conditions.PolicyFragment;
import com.renlenor.mybuilder.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The screens the settings tab opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest extends SettingsTestBase {

    /**
     * Inserts one person into the local contact provider with a comma-separated folders string;
     * the other names come from the first name, so "Bob" gives full name "Bob Test".
     */
    private void store(String first, String folders) {
        ContentValues v = new ContentValues();
        v.put("first_name", first);
        v.put("last_name", "Test");
        v.put("full_name", first + " Test");
        v.put("folders", folders);
        app.getContentResolver().insert(ContactsContentProvider.PEOPLE_CONTENT_URI, v);
    }

    /**
     * Counts the entries in the backend's contacts array whose owner is "jane", adding one per
     * match.
     */
    private int janesContacts() {
        int n = 0;
        for (JsonElement c : backend.state.getAsJsonArray("contacts")) n += c.getAsJsonObject().get("owner").getAsString().equals("jane") ? 1 : 0;
        return n;
    }

    /**
     * Registers a receiver for "application-broadcast" and returns the list it fills; it must be
     * called before the action, since broadcasts sent earlier are not captured.
     */
    private List<Intent> broadcasts() {
        List<Intent> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("application-broadcast"));
        return received;
    }

    private void assertPolicy(PolicyFragment.POLICY_TYPE type) {
        // The next started intent must target PolicyActivity and carry the expected type as its
        // "policy_type" extra.
        Intent policy = started();
        assertEquals(PolicyActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals(type, policy.getSerializableExtra("policy_type"));
    }

    @Test
    public void contactsSync_allAfterDataPolicyConsent_thenNoneWithoutContacts() {
        signIn("jane", "builder1");
        AppConfigManager prefs = AppConfigManager.getInstance();
        // Marking sync as already decided makes the sync screen open with the current choice, the
        // select radio, checked.
        prefs.setContactsSyncDecided(true);
        WrapperFragment tab = settingsTab();
        click(shown(tab), R.id.sync_type_layout);
        View screen = shown(tab);
        assertTrue(((CompoundButton) screen.findViewById(R.id.sync_select_radio)).isChecked());

        // Choosing to sync all asks two confirmations, each answered with the positive button and
        // no text. Afterwards the consent is stored on the server as "true", both local flags are
        // set and an activity has been started.
        click(screen, R.id.sync_all);
        answer(null, DialogInterface.BUTTON_POSITIVE);
        answer(null, DialogInterface.BUTTON_POSITIVE);
        assertEquals("true", user("jane").getAsJsonObject("custom_fields").get("key_data_policy_agreed").getAsString());
        assertTrue(prefs.isContactsDataPolicyAgreed());
        assertTrue(prefs.isContactsAutoSync());
        assertNotNull(started());

        // Choosing later takes one confirmation; it sets the not-now flag and clears the decided
        // flag.
        click(screen, R.id.sync_later);
        answer(null, DialogInterface.BUTTON_POSITIVE);
        assertTrue(prefs.isContactsSyncNotNow());
        assertFalse(prefs.isContactsSyncDecided());
    }

    @Test
    public void hiddenVsDelete_countsHiddenPeopleAndRoutes() {
        signIn("jane", "builder1");
        // Ann and Bob carry "Hidden" in their folders and Cy does not, so the count is 2; Bob's
        // "Cold,Hidden" shows the folder is found inside a list.
        store("Ann", "Hidden");
        store("Bob", "Cold,Hidden");
        store("Cy", "Hot");
        WrapperFragment tab = settingsTab();
        click(shown(tab), R.id.delete);
        assertEquals("2", ((TextView) shown(tab).findViewById(R.id.contacts_count)).getText().toString());
        click(shown(tab), R.id.hide_contacts);
        assertTrue(tab.getChildFragmentManager().findFragmentById(R.id.wrapper_container) instanceof HiddenPeopleFragment);
        // Back pops the hidden-people screen, and idle() lets the tab settle before the delete
        // screen is opened.
        tab.requireActivity().onBackPressed();
        idle();
        click(shown(tab), R.id.delete_contacts);
        assertTrue(tab.getChildFragmentManager().findFragmentById(R.id.wrapper_container) instanceof DeleteContactsFragment);
    }

    @Test
    public void deleteAllContacts_onlyWithThePassword() {
        signIn("jane", "builder1");
        store("Ann", "Hot");
        WrapperFragment tab = settingsTab();
        tab.replaceFragment(DeleteContactsFragment.newInstance());
        idle();
        View screen = shown(tab);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.delete_contacts_button).getVisibility());

        // Deleting takes a confirmation and then a password prompt; a wrong password shows the
        // toast and leaves the backend count at 4.
        click(screen, R.id.delete_contacts_button);
        answer(null, DialogInterface.BUTTON_POSITIVE);
        answer("wrong", DialogInterface.BUTTON_POSITIVE);
        assertEquals("The password is incorrect.", ShadowToast.getTextOfLatestToast());
        assertEquals(4, janesContacts());

        click(screen, R.id.delete_contacts_button);
        answer(null, DialogInterface.BUTTON_POSITIVE);
        // With the right password, both the backend's and the local provider's contacts are
        // emptied, and the success flag is set.
        answer("builder1", DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, janesContacts());
        assertEquals(0, app.getContentResolver().query(ContactsContentProvider.PEOPLE_CONTENT_URI, null, null, null, null).getCount());
        assertTrue(AppConfigManager.getInstance().isDeletedContactsSuccess());

        // On the third try the neutral button is pressed instead; it sends a broadcast keyed
        // "delete_contacts_confirmation", which the receiver registered just before catches.
        List<Intent> received = broadcasts();
        click(screen, R.id.delete_contacts_button);
        answer(null, DialogInterface.BUTTON_NEUTRAL);
        assertEquals("delete_contacts_confirmation", received.get(0).getStringExtra("broadcast-key"));
    }

    @Test
    public void emailCopyThenDelete_sendsTheListToAValidAddress() {
        signIn("jane", "builder1");
        store("Ann", "Hot");
        store("Bob", "Hot");
        WrapperFragment tab = settingsTab();
        // what the main screen does on the "delete_contacts_confirmation" broadcast
        tab.replaceFragment(DeleteContactsConfirmationFragment.newInstance());
        idle();
        View screen = shown(tab);
        // The title counts the two contacts stored locally.
        assertTrue(((TextView) screen.findViewById(R.id.delete_all_contacts_title)).getText().toString().startsWith("You have 2 contacts."));
        EditText email = screen.findViewById(R.id.email);
        // The send-copy button stays disabled until the address is valid.
        email.setText("not-an-address");
        assertFalse(screen.findViewById(R.id.send_copy).isEnabled());
        email.setText("jane.copy@example.com");
        click(screen, R.id.send_copy);
        answer("builder1", DialogInterface.BUTTON_POSITIVE);
        // After the password, the delete request carries the address URL-encoded, with "@" as %40,
        // and the contacts are gone.
        assertTrue(backend.calls.toString().contains("contacts/delete_all.json?send_list=jane.copy%40example.com"));
        assertEquals(0, janesContacts());
    }

    @Test
    public void deleteAccount_withThePassword_thenTheDeletedAccountScreen() {
        signIn("jane", "builder1");
        // The support address is stored locally so the deleted-account screen can show it.
        AppConfigManager.getInstance().setSupportEmail("help@empirebuilders.example");
        View settings = shown(settingsTab());
        // Deleting the account uses the same two-dialog flow: a wrong password gives the toast,
        // and the right one removes the backend record and starts DeletedAccountActivity.
        click(settings, R.id.delete_account);
        answer(null, DialogInterface.BUTTON_POSITIVE);
        answer("wrong", DialogInterface.BUTTON_POSITIVE);
        assertEquals("The password is incorrect.", ShadowToast.getTextOfLatestToast());
        click(settings, R.id.delete_account);
        answer(null, DialogInterface.BUTTON_POSITIVE);
        answer("builder1", DialogInterface.BUTTON_POSITIVE);
        assertNull(user("jane"));
        assertEquals(DeletedAccountActivity.class.getName(), started().getComponent().getClassName());

        // Broadcasts are captured before the deleted-account screen is built, because pressing
        // back there sends "action-logout".
        List<Intent> received = broadcasts();
        DeletedAccountActivity deleted = Robolectric.buildActivity(DeletedAccountActivity.class).setup().get();
        idle();
        TextView email = deleted.findViewById(R.id.email_support);
        assertEquals("help@empirebuilders.example", email.getText().toString());
        // Tapping the address starts a mailto intent for it.
        email.performClick();
        assertEquals("mailto:help@empirebuilders.example", started().getDataString());
        deleted.onBackPressed();
        idle();
        assertEquals("action-logout", received.get(0).getStringExtra("broadcast-key"));
    }

    @Test
    public void deleteAccountScreen_deletesWithThePassword() {
        signIn("jane", "builder1");
        WrapperFragment tab = settingsTab();
        // The delete screen is reached through the account section, and its button asks only for
        // the password; afterwards the session username is cleared too.
        click(shown(tab), R.id.headingText);
        click(shown(tab), R.id.account_delete);
        click(shown(tab), R.id.delete_account);
        answer("builder1", DialogInterface.BUTTON_POSITIVE);
        assertNull(user("jane"));
        assertNull(com.renlenor.mybuilder.data.managers.UserManager.getUsername());
        assertEquals(DeletedAccountActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void feedback_refreshesTheConfigAndMailsItsSupportAddress() {
        signIn("jane", "builder1");
        // Site 42's contact address is changed on the backend, and opening feedback refreshes the
        // config, so after idle() the local support address holds it.
        backend.state.getAsJsonObject("sites").getAsJsonObject("42").addProperty("contact_email", "help@empirebuilders.example");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        idle();
        assertEquals("help@empirebuilders.example", AppConfigManager.getInstance().getSupportEmail());
        click(feedback.findViewById(android.R.id.content), R.id.feedback_report);
        // The started intent wraps the mail intent in EXTRA_INTENT, and that mail is addressed to
        // the support address with an HTML body naming the user.
        Intent mail = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("help@empirebuilders.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Report a problem", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("text/html", mail.getType());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Username: jane"));
        // the mail is logged as the user's activity (after the session that the screen's start reported)
        JsonArray logs = backend.state.getAsJsonArray("task_logs");
        assertEquals("session", logs.get(0).getAsJsonObject().get("type").getAsString());
        // The last task log is the sent mail, logged under the user.
        JsonObject logged = logs.get(logs.size() - 1).getAsJsonObject();
        assertEquals("jane", logged.get("username").getAsString());
        assertEquals("email_sent", logged.get("type").getAsString());
    }

    @Test
    public void leadCapture_loadsTheSwitchesAndSavesOnLeaving() {
        // The capture flags are stored on the backend as strings "1" or "0" before sign-in, so the
        // screen loads them.
        JsonObject jane = user("jane");
        jane.addProperty("capture", "1");
        jane.addProperty("capture_phone", "0");
        jane.addProperty("capture_address", "1");
        signIn("jane", "builder1");
        WrapperFragment tab = settingsTab();
        click(shown(tab), R.id.headingText);
        click(shown(tab), R.id.account_lead_capture);
        View screen = shown(tab);
        assertTrue(((CompoundButton) screen.findViewById(R.id.capture_switch)).isChecked());
        assertTrue(((CompoundButton) screen.findViewById(R.id.capture_address)).isChecked());
        CompoundButton phone = screen.findViewById(R.id.capture_phone);
        assertFalse(phone.isChecked());
        // Turning phone capture on and then leaving saves the switches: phone becomes "1" and
        // address stays "1".
        phone.performClick();
        tab.requireActivity().onBackPressed();
        idle();
        assertEquals("1", user("jane").get("capture_phone").getAsString());
        assertEquals("1", user("jane").get("capture_address").getAsString());
    }

    @Test
    public void leadCapture_aFailedLoadSavesNothingOnLeaving() {
        JsonObject jane = user("jane");
        jane.addProperty("capture", "1");
        jane.addProperty("capture_address", "1");
        signIn("jane", "builder1");
        WrapperFragment tab = settingsTab();
        click(shown(tab), R.id.headingText);
        // A maintenance entry in the backend state makes the lead-capture load fail. It is removed
        // before leaving, and the record keeps its original values, so leaving overwrote nothing.
        JsonObject maintenance = new JsonObject();
        maintenance.addProperty("title", "Down for maintenance");
        maintenance.addProperty("message", "Back at noon");
        backend.state.add("maintenance", maintenance);
        click(shown(tab), R.id.account_lead_capture);
        backend.state.remove("maintenance");
        tab.requireActivity().onBackPressed();
        idle();
        assertEquals("1", user("jane").get("capture").getAsString());
        assertEquals("1", user("jane").get("capture_address").getAsString());
    }

    @Test
    public void subscriptionOffers_listThePricesAndLinkThePolicies() {
        Bundle offers = new Bundle();
        // Each offer is passed as an extra keyed by a SKU name from Utils, with a JSON value
        // holding a productId and a price.
        offers.putString(Utils.getSkuSubscriptionMonthlyNew(app), "{\"productId\":\"m\",\"price\":\"4.99\"}");
        offers.putString(Utils.getSkuSubscriptionYearly(app), "{\"productId\":\"y\",\"price\":\"49.99\"}");
        OutOfSharesActivity screen = Robolectric.buildActivity(OutOfSharesActivity.class,
                new Intent(app, OutOfSharesActivity.class).putExtras(offers)).setup().get();
        idle();
        RecyclerView list = screen.findViewById(R.id.shares_subscription_recycler_view);
        // Measuring and laying out the list in a 480 by 800 box makes it bind its rows; without
        // layout, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getAdapter().getItemCount());
        // The second row is the yearly offer, shown as its price with the currency and the period.
        assertEquals("49.99 USD a year", ((TextView) list.findViewHolderForAdapterPosition(1).itemView).getText().toString());
        TextView terms = screen.findViewById(R.id.subscription_payment_description);
        Spanned text = (Spanned) terms.getText();
        // Finds the clickable span covering the first character of "Privacy Policy" and clicks it
        // directly, as a tap on the link would.
        int privacy = text.toString().indexOf("Privacy Policy");
        text.getSpans(privacy, privacy + 1, ClickableSpan.class)[0].onClick(terms);
        assertPolicy(PolicyFragment.POLICY_TYPE.PRIVACY);
    }

    @Test
    public void quickTips_openTheTipsOfTheUsersFeatures() {
        // Turning off the learn feature group hides the learn tips section.
        user("jane").getAsJsonObject("feature_groups").addProperty("learn", false);
        signIn("jane", "builder1");
        WrapperFragment tab = settingsTab();
        click(shown(tab), R.id.headingText);
        click(shown(tab), R.id.account_quick_tips);
        View screen = shown(tab);
        assertEquals(View.GONE, screen.findViewById(R.id.llLearnContainer).getVisibility());
        // Each of the remaining tips starts its tutorial activity.
        click(screen, R.id.feed);
        assertEquals(NewsFeedTutorialActivity.class.getName(), started().getComponent().getClassName());
        click(screen, R.id.swipe);
        assertEquals(SwipePeopleTutorialActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void companyPolicies_openTheTermsAndThePrivacyPolicy() {
        signIn("jane", "builder1");
        WrapperFragment tab = settingsTab();
        // The policy label opens the policies screen, where terms and privacy each start
        // PolicyActivity with their own type.
        click(shown(tab), R.id.policy_label);
        click(shown(tab), R.id.terms);
        assertPolicy(PolicyFragment.POLICY_TYPE.TERMS);
        click(shown(tab), R.id.privacy_policy);
        assertPolicy(PolicyFragment.POLICY_TYPE.PRIVACY);
    }
}
