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
    private long alice;
    private long brian;
    private long zoe;

    @Before
    public void setUp() {
        backend = TestBackend.point();
        synchronized (backend.state) {
            backend.state.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("jwt", "jwt-jane");
        }
        UserManager.setUsername("jane");
        AppConfigManager.setJWT("jwt-jane");
        AppConfigManager.MARKET_COUNTRIES("US");
        UserManager.setAddress("1 Home Rd", "Boston", "MA", "02101", "US");
        App.getDataManager().clearAllowanceSummary();
        alice = contact("Alice", "Moreno", 501, "alice@example.com", "12 Main St", "New York", "NY", "10001", "US", "7", null);
        brian = contact("Brian", "Keller", 502, "brian@example.com", null, null, null, null, null, "", null);
        zoe = contact("Zoe", "Laurent", 505, "zoe@example.com", "3 Rue Neuve", "Lyon", "ARA", "69001", "FR", "", null);
    }

    private long contact(String first, String last, long apiId, String email, String address, String city, String state,
                         String zip, String country, String sent, String request) {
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
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (contains(row, text)) return row;
        }
        throw new AssertionError("no row with " + text);
    }

    private static boolean contains(View view, String text) {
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
        return list(first.requireView(), R.id.recipients_recyclerview).getAdapter().getItemCount() - 1;
    }

    @Test
    public void recipientsArePickedFromTheLocalContactsByThePickersRules() {
        SendSampleActivity activity = open(null);
        Fragment first = shown(activity);
        assertEquals("Energy Bar Sampler", text(first.requireView(), R.id.sample_title));
        // the empty row adds a recipient: the picker lists the local contacts
        list(first.requireView(), R.id.recipients_recyclerview).getChildAt(0).performClick();
        Fragment picker = shown(activity);
        assertTrue(picker instanceof PickRecipientFragment);
        RecyclerView contacts = list(picker.requireView(), R.id.contacts_recyclerview);
        assertEquals(3, contacts.getAdapter().getItemCount());

        row(contacts, "Brian Keller").performClick();
        idle();
        assertEquals("This contact is missing: Address, City, State, Zip / postal code, Country",
                ShadowToast.getTextOfLatestToast());
        row(contacts, "Zoe Laurent").performClick();
        idle();
        assertEquals("Samples can't be sent to this contact's country.", ShadowToast.getTextOfLatestToast());

        // Alice's address is verified as it is: she joins the recipients and the picker closes
        row(contacts, "Alice Moreno").performClick();
        assertTrue(shown(activity) instanceof SendSampleFragment);
        assertEquals(1, recipients(activity));
        RecyclerView chosen = list(shown(activity).requireView(), R.id.recipients_recyclerview);
        assertTrue(contains(chosen.getChildAt(0), "12 Main St, New York, NY 10001, US\nalice@example.com"));

        // a second time she is refused
        chosen.getChildAt(1).performClick();
        row(list(shown(activity).requireView(), R.id.contacts_recyclerview), "Alice Moreno").performClick();
        idle();
        assertEquals("This contact is already a recipient.", ShadowToast.getTextOfLatestToast());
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
        assertEquals("1 credit or 5.00 USD", text(v, R.id.sample_cost));
        assertEquals("3", text(v, R.id.credit_count));
        assertEquals("1", text(v, R.id.quantity_count));
        assertEquals("1", text(v, R.id.credits_count));
        assertEquals("0.0 USD", text(v, R.id.total_count));
        assertEquals(View.GONE, v.findViewById(R.id.card_select_or_add).getVisibility());

        v.findViewById(R.id.place_order_button).performClick();
        Fragment success = shown(activity);
        assertTrue(success instanceof SuccessSampleFragment);
        View s = success.requireView();
        assertEquals("Energy Bar Sampler", text(s, R.id.placed_subtitle));
        assertEquals("Jane Doe\n1 Home Rd, Boston, MA 02101, US", text(s, R.id.return_address));
        View recipient = list(s, R.id.recipients_recyclerview).getChildAt(0);
        assertEquals("9001", text(recipient, R.id.order));
        assertEquals("1 credit", text(recipient, R.id.cost));
        assertEquals("1", text(s, R.id.credits_count));
        // the backend took the sample's own credit and recorded the sample as sent to Alice
        synchronized (backend.state) {
            assertEquals(0, backend.state.getAsJsonObject("myship_allowances").getAsJsonObject("jane")
                    .getAsJsonObject("products").getAsJsonObject("7").get("total").getAsInt());
            assertEquals(1, backend.state.getAsJsonArray("myship_orders").size());
        }
    }
}
