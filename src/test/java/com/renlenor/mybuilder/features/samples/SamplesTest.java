/*
 * Exercises the sample-sending flow, the credits screens, the login's market and the card and
 * Google Pay screens under Robolectric, against a Backend whose JSON state and recorded calls the
 * tests seed and inspect. SendSampleActivity swaps fragments in R.id.container, so each step reads
 * the current one through shown, which idles first. setUp signs in jane with a token the backend
 * knows, a US market and a return address, and fills the process-wide contacts store with three
 * contacts; tearDown empties that store and the stored credits again. Lists are laid out by list
 * before row and contains search their rows by text, and backend state and calls are read under
 * locks on those objects.
 */
package com.renlenor.mybuilder.features.samples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.TestBackend;
import com.renlenor.mybuilder.backend.Backend;
import com.renlenor.mybuilder.data.database.ContactsContentProvider;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The samples area: the send-sample flow from the screen the user opens (SendSampleActivity, as a sample of the
 * samples strip or a contact opens it), the credits screens and the pages around them, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SamplesTest {

    private Backend backend;
    /**
     * Local row ids of the seeded contacts, as returned by the contacts provider; alice is passed
     * as a string to open the screen for her.
     */
    private long alice;
    private long brian;
    private long zoe;

    @Before
    public void setUp() {
        backend = TestBackend.point();
        synchronized (backend.state) {
            // users[0] gets the token that setJWT below sends, so the backend answers requests as
            // this user.
            backend.state.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("jwt", "jwt-jane");
        }
        UserManager.setUsername("jane");
        UserManager.setFirstName("Jane");
        UserManager.setLastName("Doe");
        AppConfigManager.setJWT("jwt-jane");
        // Only US is a sample country, which is why Zoe, whose country is FR, is refused.
        AppConfigManager.MARKET_COUNTRIES("US");
        // This is the return address the success screen later shows.
        UserManager.setAddress("1 Home Rd", "Boston", "MA", "02101", "US");
        // Cleared before seeding, since the stores are process-wide and an earlier test may have
        // left rows.
        App.getDataManager().clearAllowanceSummary();
        com.renlenor.mybuilder.data.database.ContactsDbHelper.clearDatabase();
        // Alice has a full US address and sent_samples "7"; Brian has no address at all; Zoe's
        // country is FR.
        alice = contact("Alice", "Moreno", 501, "alice@example.com", "12 Main St", "New York", "NY", "10001", "US", "7", null);
        brian = contact("Brian", "Keller", 502, "brian@example.com", null, null, null, null, null, "", null);
        zoe = contact("Zoe", "Laurent", 505, "zoe@example.com", "3 Rue Neuve", "Lyon", "ARA", "69001", "FR", "", null);
    }

    /** The contacts store and the stored credits outlive a test (their helpers are process-wide): leave them empty. */
    @After
    public void tearDown() {
        com.renlenor.mybuilder.data.database.ContactsDbHelper.clearDatabase();
        App.getDataManager().clearAllowanceSummary();
    }

    private long contact(String first, String last, long apiId, String email, String address, String city, String state,
                         String zip, String country, String sent, String request) {
        // Inserts a contact into the local provider and returns its row id parsed from the
        // returned URI; apiId is the id the backend's contacts records use, and null arguments
        // leave those columns null.
        ContentValues v = new ContentValues();
        v.put("first_name", first);
        v.put("last_name", last);
        v.put("full_name", first + " " + last);
        v.put("api_contact_id", apiId);
        v.put("email", email);
        v.put("address", address);
        v.put("city", city);
        v.put("state", state);
        v.put("zip", zip);
        v.put("country", country);
        v.put("sent_samples", sent);
        v.put("active_request", request);
        return ContentUris.parseId(RuntimeEnvironment.getApplication().getContentResolver()
                .insert(ContactsContentProvider.PEOPLE_CONTENT_URI, v));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SendSampleActivity open(String contactId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendSampleActivity.class)
                .putExtra("sample_extra", "sample_7");
        if (contactId != null) intent.putExtra("detail_contact_id", contactId);
        SendSampleActivity activity = Robolectric.buildActivity(SendSampleActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static Fragment shown(FragmentActivity activity) {
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static RecyclerView list(View root, int id) {
        idle();
        RecyclerView list = root.findViewById(id);
        // A RecyclerView creates row views only during layout, so the list is measured and laid
        // out at 1080 by 4000 pixels; after this, getChildAt indices follow the rows on screen in
        // order.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static View row(RecyclerView list, String text) {
        // Searches only the rows attached after layout; the AssertionError lets a bare call also
        // check that the row exists.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (contains(row, text)) return row;
        }
        throw new AssertionError("no row with " + text);
    }

    private static boolean contains(View view, String text) {
        // Depth-first search of the view tree for a TextView whose text contains the given string.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (contains(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The recipient rows of the first screen, as "name" strings. */
    private static int recipients(SendSampleActivity activity) {
        Fragment first = shown(activity);
        assertTrue(first instanceof SendSampleFragment);
        // Minus one for the row that adds a recipient, which comes after the recipients: it is at
        // index 0 with none and at index 1 after one.
        return list(first.requireView(), R.id.recipients_recyclerview).getAdapter().getItemCount() - 1;
    }

    @Test
    public void recipientsArePickedFromTheLocalContactsByThePickersRules() {
        // Nina is known locally and, with the same id 508 and state CO, to the backend.
        contact("Nina", "Ortiz", 508, "nina@example.com", "7 Pine St", "Denver", "CO", "80202", "US", "", null);
        synchronized (backend.state) {
            backend.state.getAsJsonArray("contacts").add(JsonParser.parseString("{\"id\":508,\"owner\":\"jane\",\"state\":\"CO\"}"));
        }
        SendSampleActivity activity = open(null);
        Fragment first = shown(activity);
        assertEquals("Energy Bar Sampler", text(first.requireView(), R.id.sample_title));
        // the empty row adds a recipient: the picker lists the local contacts
        list(first.requireView(), R.id.recipients_recyclerview).getChildAt(0).performClick();
        Fragment picker = shown(activity);
        assertTrue(picker instanceof PickRecipientFragment);
        RecyclerView contacts = list(picker.requireView(), R.id.contacts_recyclerview);
        // Alice, Brian, Zoe and Nina: four contacts.
        assertEquals(4, contacts.getAdapter().getItemCount());

        row(contacts, "Brian Keller").performClick();
        idle();
        // Brian has none of the address fields, so all five are named.
        assertEquals("This contact is missing: Address, City, State, Zip / postal code, Country",
                ShadowToast.getTextOfLatestToast());
        row(contacts, "Zoe Laurent").performClick();
        idle();
        // FR is not among the market countries.
        assertEquals("Samples can't be sent to this contact's country.", ShadowToast.getTextOfLatestToast());

        // Alice's address is verified as it is: she joins the recipients and the picker closes
        row(contacts, "Alice Moreno").performClick();
        assertTrue(shown(activity) instanceof SendSampleFragment);
        assertEquals(1, recipients(activity));
        RecyclerView chosen = list(shown(activity).requireView(), R.id.recipients_recyclerview);
        // The row shows the address and, on a new line, the email.
        assertTrue(contains(chosen.getChildAt(0), "12 Main St, New York, NY 10001, US\nalice@example.com"));

        // a second time she is refused
        chosen.getChildAt(1).performClick();
        // The add row is now index 1; picking Alice again is refused and the picker stays open.
        row(list(shown(activity).requireView(), R.id.contacts_recyclerview), "Alice Moreno").performClick();
        idle();
        assertEquals("This contact is already a recipient.", ShadowToast.getTextOfLatestToast());

        // another contact joins too, and the picker closes again
        row(list(shown(activity).requireView(), R.id.contacts_recyclerview), "Nina Ortiz").performClick();
        // Two recipients after Nina joins.
        assertEquals(2, recipients(activity));
    }

    @Test
    public void theSampleLoadsAgainAfterAFailedFirstLoad() {
        // The stored samples are set to an empty list and the API is pointed at a wrong path, so
        // the first load leaves the title empty; the manager is restarted so that requests use the
        // new URL.
        App.getDataManager().addSamples(null, true, new java.util.ArrayList<>(), null);
        AppConfigManager.getInstance().setApiUrl(backend.url() + "/moved");
        App.restartApiManager(RuntimeEnvironment.getApplication());
        SendSampleActivity activity = open(null);
        assertEquals("", text(shown(activity).requireView(), R.id.sample_title));

        // the backend answers again: leaving the first screen and coming back to it loads the sample
        AppConfigManager.getInstance().setApiUrl(backend.url());
        // Restarted again so that requests go to the working URL.
        App.restartApiManager(RuntimeEnvironment.getApplication());
        list(shown(activity).requireView(), R.id.recipients_recyclerview).getChildAt(0).performClick();
        assertTrue(shown(activity) instanceof PickRecipientFragment);
        // Coming back to the first screen loads the sample, and the title shows it.
        activity.onBackPressed();
        assertEquals("Energy Bar Sampler", text(shown(activity).requireView(), R.id.sample_title));
    }

    @Test
    public void theLoginStoresTheUsersMarketWhoseCountriesSamplesGoTo() {
        // Cleared, so the market can only come from the login below.
        AppConfigManager.MARKET_COUNTRIES(null);
        synchronized (backend.state) {
            // A new user lena in site 42, and market 9 covering US and CA, with lena as a member.
            backend.state.getAsJsonArray("users").add(JsonParser.parseString("{\"id\":\"131\",\"username\":\"lena\","
                    + "\"password\":\"north7\",\"first_name\":\"Lena\",\"last_name\":\"Berg\",\"site_id\":\"42\"}"));
            backend.state.getAsJsonArray("markets").add(JsonParser.parseString(
                    "{\"id\":\"9\",\"name\":\"North America\",\"countries\":\"US,CA\",\"users\":[\"lena\"]}"));
        }
        Activity login = Robolectric.buildActivity(com.renlenor.mybuilder.features.app_launch.LoginActivity.class).setup().get();
        idle();
        ((TextView) login.findViewById(R.id.username_text)).setText("lena");
        ((TextView) login.findViewById(R.id.password_text)).setText("north7");
        // Logs in through the login screen's fields and button.
        login.findViewById(R.id.on_login_button).performClick();
        idle();

        SendSampleActivity activity = open(null);
        list(shown(activity).requireView(), R.id.recipients_recyclerview).getChildAt(0).performClick();
        RecyclerView contacts = list(shown(activity).requireView(), R.id.contacts_recyclerview);
        row(contacts, "Zoe Laurent").performClick();
        idle();
        // FR is outside US,CA, so Zoe is refused.
        assertEquals("Samples can't be sent to this contact's country.", ShadowToast.getTextOfLatestToast());
        row(contacts, "Alice Moreno").performClick();
        assertEquals(1, recipients(activity));
        // the requests carry the market
        synchronized (backend.calls) {
            // The most recent recorded request carries the market id; it is read under the calls
            // lock.
            assertTrue(backend.calls.get(backend.calls.size() - 1).contains("market_id=9"));
        }
    }

    @Test
    public void reviewShowsCreditsAndChargesAndThePlacedOrderOpensSuccess() {
        // opened from a contact: Alice is the recipient at once
        SendSampleActivity activity = open(String.valueOf(alice));
        assertEquals(1, recipients(activity));
        shown(activity).requireView().findViewById(R.id.review_button).performClick();
        Fragment review = shown(activity);
        assertTrue(review instanceof ReviewSampleFragment);
        View v = review.requireView();
        // Sample 7 costs one credit or 5.00 USD, and the user holds 3 credits.
        assertEquals("1 credit or 5.00 USD", text(v, R.id.sample_cost));
        assertEquals("3", text(v, R.id.credit_count));
        assertEquals("1", text(v, R.id.quantity_count));
        assertEquals("1", text(v, R.id.credits_count));
        // One recipient uses one credit, so the money total is 0.0 USD and no card picker is
        // shown.
        assertEquals("0.0 USD", text(v, R.id.total_count));
        assertEquals(View.GONE, v.findViewById(R.id.card_select_or_add).getVisibility());

        v.findViewById(R.id.place_order_button).performClick();
        Fragment success = shown(activity);
        assertTrue(success instanceof SuccessSampleFragment);
        View s = success.requireView();
        assertEquals("Energy Bar Sampler", text(s, R.id.placed_subtitle));
        assertEquals("Jane Doe\n1 Home Rd, Boston, MA 02101, US", text(s, R.id.return_address));
        View recipient = list(s, R.id.recipients_recyclerview).getChildAt(0);
        // The order number the backend gave, and the cost charged to this recipient.
        assertEquals("9001", text(recipient, R.id.order));
        assertEquals("1 credit", text(recipient, R.id.cost));
        assertEquals("1", text(s, R.id.credits_count));
        // the backend took the sample's own credit and recorded the sample as sent to Alice
        synchronized (backend.state) {
            // The product 7 allowance fell to 0, and one order was recorded.
            assertEquals(0, backend.state.getAsJsonObject("myship_allowances").getAsJsonObject("jane")
                    .getAsJsonObject("products").getAsJsonObject("7").get("total").getAsInt());
            assertEquals(1, backend.state.getAsJsonArray("myship_orders").size());
        }
    }

    @Test
    public void addressesAreParsedVerifiedAndCheckedAndTheReturnAddressIsVerifiedBeforeItIsSaved() {
        // Paul's only address is the device's one line; Uma lives where the sample may not go
        long paul = contact("Paul", "Parse", 506, "paul@example.com", null, null, null, null, null, "", null);
        // Paul's only address is the unparsed addresses JSON, set on his row by its URI.
        ContentValues line = new ContentValues();
        line.put("addresses", "[{\"formatted\":\"5 oak avenue, Albany, NY 12207, US\"}]");
        RuntimeEnvironment.getApplication().getContentResolver().update(
                ContentUris.withAppendedId(ContactsContentProvider.PEOPLE_CONTENT_URI, paul), line, null, null);
        contact("Uma", "Young", 507, "uma@example.com", "9 Temple St", "Salt Lake City", "UT", "84101", "US", "", null);
        synchronized (backend.state) {
            JsonArray contacts = backend.state.getAsJsonArray("contacts");
            // Backend records for Paul (NY, US) and Uma (UT, US), keyed by api_contact_id.
            contacts.add(JsonParser.parseString("{\"id\":506,\"owner\":\"jane\",\"state\":\"NY\",\"country\":\"US\"}"));
            contacts.add(JsonParser.parseString("{\"id\":507,\"owner\":\"jane\",\"state\":\"UT\",\"country\":\"US\"}"));
        }
        SendSampleActivity activity = open(null);
        list(shown(activity).requireView(), R.id.recipients_recyclerview).getChildAt(0).performClick();
        row(list(shown(activity).requireView(), R.id.contacts_recyclerview), "Paul Parse").performClick();

        // parsed, then verified in the backend's form: the user takes the suggestion
        Fragment verify = shown(activity);
        assertTrue(verify instanceof VerifyAddressFragment);
        assertEquals("5 oak avenue, Albany, NY 12207, US", text(verify.requireView(), R.id.verify_entered));
        // The backend's normalized form of the entered line.
        assertEquals("5 Oak Ave, Albany, NY 12207, US", text(verify.requireView(), R.id.verify_suggested));
        // Taking the suggestion adds Paul with the normalized address.
        verify.requireView().findViewById(R.id.verify_use_suggested).performClick();
        assertEquals(1, recipients(activity));
        assertTrue(contains(list(shown(activity).requireView(), R.id.recipients_recyclerview).getChildAt(0),
                "5 Oak Ave, Albany, NY 12207, US"));

        // Index 1 is the add row once one recipient exists.
        list(shown(activity).requireView(), R.id.recipients_recyclerview).getChildAt(1).performClick();
        row(list(shown(activity).requireView(), R.id.contacts_recyclerview), "Uma Young").performClick();
        idle();
        // Uma's state is restricted for this sample, and the refusal comes as a dialog rather than
        // a toast.
        assertEquals("This sample can't be sent to UT restricted_state", text(dialog().getWindow().getDecorView(), android.R.id.message));

        // the return address: refused while the backend can't verify it, then saved as it writes it
        activity.onBackPressed();
        shown(activity).requireView().findViewById(R.id.return_address).performClick();
        View form = shown(activity).requireView();
        // The form opens filled with the stored return address.
        assertEquals("1 Home Rd", text(form, R.id.return_primary));
        ((TextView) form.findViewById(R.id.return_primary)).setText("20 harbor street");
        ((TextView) form.findViewById(R.id.return_zip)).setText("ABC");
        form.findViewById(R.id.return_save).performClick();
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(" The address was not found address_not_found"));
        ((TextView) form.findViewById(R.id.return_zip)).setText("02110");
        // With a valid zip, the backend's normalized address is saved locally and on the user's
        // backend record, and the form closes.
        form.findViewById(R.id.return_save).performClick();
        assertTrue(shown(activity) instanceof SendSampleFragment);
        assertEquals("Jane Doe\n20 Harbor St, Boston, MA 02110, US", text(shown(activity).requireView(), R.id.return_address));
        assertEquals("20 Harbor St", UserManager.getAddress1());
        synchronized (backend.state) {
            assertEquals("02110", backend.state.getAsJsonArray("users").get(0).getAsJsonObject().get("zip").getAsString());
        }
    }

    @Test
    public void creditsScreenShowsTheCreditsAndOpensTheirExpiriesAndSignsInWhenAsked() {
        TestBackend.installBrowser();
        // With no access token and oauth_required set on the allowance, the screen asks the user
        // to sign in.
        AppConfigManager.getInstance().setAccessToken(null);
        synchronized (backend.state) {
            backend.state.getAsJsonObject("myship_allowances").getAsJsonObject("jane").addProperty("oauth_required", true);
        }
        ActivityController<CreditsActivity> controller = Robolectric.buildActivity(CreditsActivity.class).setup();
        CreditsActivity credits = controller.get();
        idle();
        View v = credits.findViewById(R.id.credits_samples).getRootView();
        // The total of 3 is 2 universal credits, plus 1 for Energy Bar Sampler, plus 0 for Tea
        // Tasting Kit.
        assertEquals("3", text(v, R.id.credits_total));
        assertEquals("Any sample: 2", text(v, R.id.credits_universal));
        RecyclerView samples = list(v, R.id.credits_samples);
        assertEquals("1", text(row(samples, "Energy Bar Sampler"), R.id.univ_sample_count));
        assertEquals("0", text(row(samples, "Tea Tasting Kit"), R.id.univ_sample_count));

        // the credits service wants a sign-in: the user agrees, and the provider's answer comes back here
        dialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent signIn = shadowOf(credits).getNextStartedActivity();
        // The request is read back from the intent's authRequest extra to build a matching
        // response.
        net.openid.appauth.AuthorizationRequest request = assertSignIn(signIn);
        String response = new net.openid.appauth.AuthorizationResponse.Builder(request).setAccessToken("credits-token")
                .build().jsonSerializeString();
        // A response delivered to the running screen through newIntent is stored on the user's
        // backend record.
        controller.newIntent(new Intent(credits, CreditsActivity.class)
                .putExtra(net.openid.appauth.AuthorizationResponse.EXTRA_RESPONSE, response));
        idle();
        synchronized (backend.state) {
            assertEquals("credits-token", backend.state.getAsJsonArray("users").get(0).getAsJsonObject()
                    .getAsJsonObject("custom_fields").get("external_access_token").getAsString());
        }
        // the answer can also start a new credits screen; a later answer is not undone when that screen is recreated
        Intent answer = new Intent(credits, CreditsActivity.class).putExtra(net.openid.appauth.AuthorizationResponse.EXTRA_RESPONSE,
                new net.openid.appauth.AuthorizationResponse.Builder(request).setAccessToken("second-token").build().jsonSerializeString());
        // A response in the launch intent of a new screen also stores its token, here in
        // AppConfigManager.
        ActivityController<CreditsActivity> started = Robolectric.buildActivity(CreditsActivity.class, answer).setup();
        idle();
        assertEquals("second-token", AppConfigManager.getInstance().getAccessToken());
        started.newIntent(new Intent(answer).putExtra(net.openid.appauth.AuthorizationResponse.EXTRA_RESPONSE,
                new net.openid.appauth.AuthorizationResponse.Builder(request).setAccessToken("third-token").build().jsonSerializeString()));
        idle();
        started.recreate();
        idle();
        // The check after recreate shows that the newer token survived it.
        synchronized (backend.state) {
            assertEquals("third-token", backend.state.getAsJsonArray("users").get(0).getAsJsonObject()
                    .getAsJsonObject("custom_fields").get("external_access_token").getAsString());
        }

        // a sample's credits: when they expire
        row(samples, "Energy Bar Sampler").performClick();
        Intent details = shadowOf(credits).getNextStartedActivity();
        assertEquals("7", details.getStringExtra("extra_sample"));
        Activity expiries = Robolectric.buildActivity(CreditsDetailsActivity.class, details).setup().get();
        idle();
        View d = expiries.findViewById(R.id.recycler_view).getRootView();
        // One credit for this sample, and its row shows the expiry year.
        assertEquals("1", text(d, R.id.credits_total));
        assertEquals("Energy Bar Sampler", text(d, R.id.credits_title));
        View expiry = list(d, R.id.recycler_view).getChildAt(0);
        assertTrue(text(expiry, R.id.univ_sample_title).contains("2030"));
        assertEquals("1", text(expiry, R.id.univ_sample_count));
    }

    private static androidx.appcompat.app.AlertDialog dialog() {
        // Casts to the AppCompat AlertDialog; the latest dialog must be one, or the cast throws.
        return (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    private static net.openid.appauth.AuthorizationRequest assertSignIn(Intent signIn) {
        assertNotNull(signIn);
        try {
            return net.openid.appauth.AuthorizationRequest.jsonDeserialize(signIn.getStringExtra("authRequest"));
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void contactsFilterNarrowsThePickersContacts() {
        // Carla has a full US address and an active sample request.
        contact("Carla", "Nguyen", 503, "carla@example.com", "4 Elm St", "Boston", "MA", "02108", "US", "", "sample");
        SendSampleActivity activity = open(null);
        list(shown(activity).requireView(), R.id.recipients_recyclerview).getChildAt(0).performClick();
        // Alice, Brian, Zoe and Carla.
        assertEquals(4, list(shown(activity).requireView(), R.id.contacts_recyclerview).getAdapter().getItemCount());
        shown(activity).requireView().findViewById(R.id.filter_button).performClick();

        Fragment filter = shown(activity);
        assertTrue(filter instanceof ContactsFilterFragment);
        RecyclerView options = list(filter.requireView(), R.id.recyclerview);
        assertEquals(5, options.getAdapter().getItemCount());
        // Only checked for presence: row throws when the row is missing.
        row(options, "Sent Energy Bar Sampler");
        row(options, "Requests").performClick();
        activity.onBackPressed();
        RecyclerView contacts = list(shown(activity).requireView(), R.id.contacts_recyclerview);
        // The Requests filter leaves only Carla.
        assertEquals(1, contacts.getAdapter().getItemCount());
        assertTrue(contains(contacts.getChildAt(0), "Carla Nguyen"));

        // not sent this sample yet, with an address
        shown(activity).requireView().findViewById(R.id.filter_button).performClick();
        row(list(shown(activity).requireView(), R.id.recyclerview), "Not sent this sample").performClick();
        row(list(shown(activity).requireView(), R.id.recyclerview_info), "Address").performClick();
        activity.onBackPressed();
        contacts = list(shown(activity).requireView(), R.id.contacts_recyclerview);
        // Zoe and Carla: Alice has sent_samples "7" and Brian has no address.
        assertEquals(2, contacts.getAdapter().getItemCount());
        row(contacts, "Zoe Laurent");
        row(contacts, "Carla Nguyen");
    }

    @Test
    public void dripPreviewOpensTheCampaignAndTheSamplesUpdatePageShows() {
        SendSampleActivity activity = open(null);
        shown(activity).requireView().findViewById(R.id.campaign_preview).performClick();
        Fragment preview = shown(activity);
        assertTrue(preview instanceof DripPreviewFragment);
        View p = preview.requireView();
        // Each drip stage's preview shows its message, and the delivered stage is hidden.
        assertEquals("Thanks for trying our bars", text(p, R.id.ordered_preview));
        assertEquals("Your bars are on the way", text(p, R.id.shipped_preview));
        assertEquals(View.GONE, p.findViewById(R.id.delivered_preview).getVisibility());
        p.findViewById(R.id.shipped_preview).performClick();
        Intent campaign = shadowOf(activity).getNextStartedActivity();
        // Tapping the shipped preview opens the drip list for the campaign drip_32.
        assertEquals("drip_32", campaign.getStringExtra("associated_drip"));
        Activity drips = Robolectric.buildActivity(com.renlenor.mybuilder.features.drips_campaign.DripListActivity.class,
                campaign).setup().get();
        idle();
        assertEquals("Your bars are on the way", text(drips.findViewById(R.id.drip_title).getRootView(), R.id.drip_title));

        // The update page is started with no extras.
        Activity update = Robolectric.buildActivity(SamplesUpdateActivity.class).setup().get();
        idle();
        View u = update.findViewById(R.id.samples_update_text).getRootView();
        assertEquals("Samples update", ((androidx.appcompat.widget.Toolbar) u.findViewById(R.id.main_toolbar)).getTitle().toString());
        assertFalse(text(u, R.id.footer_privacy).isEmpty());
    }

    @Test
    public void stripeCardScreensOpenThemedForTheCustomer() throws Exception {
        // Opening the review is what leads to the ephemeral key request checked next.
        review();
        // the customer's key comes from the backend, which answers Stripe's calls too
        synchronized (backend.calls) {
            assertTrue(String.join("\n", backend.calls).contains("POST /remote/v9/myship_orders/stripe_ephemeral_key.json"));
        }
        Activity methods = Robolectric.buildActivity(CustomPaymentMethodsActivity.class).setup().get();
        idle();
        methods.findViewById(R.id.payment_methods_add_payment_container).performClick();
        Intent add = shadowOf(methods).getNextStartedActivity();
        assertEquals(CustomAddSourceActivity.class.getName(), add.getComponent().getClassName());
        // The add-card screen opens without the zip field and with customer update on.
        assertFalse(add.getBooleanExtra("show_zip", true));
        assertTrue(add.getBooleanExtra("update_customer", false));
        Activity card = Robolectric.buildActivity(CustomAddSourceActivity.class, add).setup().get();
        idle();
        // The menu is rebuilt and the looper idled, so the save item and its icon exist on the
        // toolbar.
        card.invalidateOptionsMenu();
        idle();
        android.view.MenuItem save = ((androidx.appcompat.widget.Toolbar) card.findViewById(R.id.toolbar_as)).getMenu()
                .findItem(R.id.action_save);
        assertNotNull(save.getIcon());
        // the card screens asked Stripe's API (the stand-in) for the customer
        for (int i = 0; i < 50 && !called("GET /stripe/api.stripe.com/v1/customers/cus_jane"); i++) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(called("GET /stripe/api.stripe.com/v1/customers/cus_jane"));
    }

    @Test
    public void googlePayStaysHiddenUntilReadyAndTakesNoPaymentOfItsOwn() {
        synchronized (backend.state) {
            // No allowance for jane means no credits, so the order is paid in money.
            backend.state.getAsJsonObject("myship_allowances").remove("jane");
        }
        View review = review();
        // The full price of 7.02 USD is due, and Google Pay stays hidden while the client is not
        // ready.
        assertEquals("7.02 USD", text(review, R.id.total_count));
        assertEquals(View.GONE, review.findViewById(R.id.google_pay).getVisibility());

        // A static switch on PaymentsClient; it is reset in finally, so later tests start with it
        // off.
        com.google.android.gms.wallet.PaymentsClient.readyForTests = true;
        try {
            review = review();
            View button = review.findViewById(R.id.google_pay);
            assertEquals(View.VISIBLE, button.getVisibility());
            button.performClick();
            idle();
            // The click only reports that Google Pay is not available.
            assertTrue(ShadowToast.getTextOfLatestToast().endsWith(" Google Pay is not available"));
            synchronized (backend.calls) {
                // No order-creating request was made; calculate requests are allowed.
                for (String call : backend.calls) assertFalse(call, call.contains("myship_orders/create?") && !call.contains("calculate"));
            }
        } finally {
            com.google.android.gms.wallet.PaymentsClient.readyForTests = false;
        }
    }

    private boolean called(String call) {
        synchronized (backend.calls) {
            // Prefix match against each recorded call, such as "GET /stripe/...", under the calls
            // lock.
            for (String c : backend.calls) if (c.startsWith(call)) return true;
        }
        return false;
    }

    /** The review of the sample for Alice. */
    private View review() {
        // Opened for Alice, so she is already the recipient and the review button can be used at
        // once.
        SendSampleActivity activity = open(String.valueOf(alice));
        shown(activity).requireView().findViewById(R.id.review_button).performClick();
        return shown(activity).requireView();
    }
}
