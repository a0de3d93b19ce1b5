/*
 * Each test seeds the contacts content provider through store and, where needed, the backend's
 * "contacts" array. It then opens ContactsFragment in a FragmentHost and checks what the adapter
 * holds, or what the database and backend recorded. setUp signs in a seeded user, grants
 * READ_CONTACTS, and resets the display order and the four sync flags, because preference stores
 * outlive a test's App. Most tests run on TestBackend's synchronous schedulers, so each click
 * finishes before its assertions. One test switches to real io threads and waits with idleUntil.
 * Started services are only observed, except where a test builds ContactsSyncService itself.
 */
package com.renlenor.mybuilder.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.TestBackend;
import com.renlenor.mybuilder.backend.Backend;
import com.renlenor.mybuilder.data.database.ContactsContentProvider;
import com.renlenor.mybuilder.data.database.ContactsDbHelper;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.remote.ContactDetail;
import com.renlenor.mybuilder.data.services.ContactsSyncService;
import com.renlenor.mybuilder.features.people_feed.ContactsFragment;
import com.renlenor.mybuilder.features.people_feed.ContactsSelectActivity;
import com.renlenor.mybuilder.features.people_feed.adapters.ContactsAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The People tab (ContactsFragment and ContactsPresenter) over the contact book and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContactsPeopleTest {

    /**
     * Field initializers run for each test instance, after Robolectric has created this test's
     * application, so app and config belong to the current test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppConfigManager config = AppConfigManager.getInstance(app);
    private ContactsFragment fragment;
    private ActivityController<FragmentHost> host;

    @Before
    public void setUp() {
        TestBackend.point();
        // signed in as the seeded user tom (his seeded session token)
        UserManager.setUsername("tom");
        AppConfigManager.setJWT("emailed-login-link-tom");
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // the settings a user starts with (the preference stores outlive a test's App)
        SharedPreferencesManager.getInstance(app).change("UserPreferences", "contact_display_order", "First, Last");
        // Clearing all four flags makes each test start undecided, which is why the sync decision
        // panel shows in the data policy test.
        config.setContactsSyncDecided(false);
        config.setContactsSyncNotNow(false);
        config.setContactsAutoSync(false);
        config.setContactsDataPolicyAgreed(false);
    }

    /**
     * Inserts one row through the content provider and returns its new _id. An apiId of 0 marks a
     * contact not yet on the backend, and a null request means no active request.
     */
    static long store(String first, String last, String folders, long apiId, String email, String request) {
        ContentValues v = new ContentValues();
        v.put("first_name", first);
        v.put("last_name", last);
        // Trimming keeps an empty last name from leaving a trailing space, so ("Cy", "") stores
        // "Cy".
        v.put("full_name", (first + " " + last).trim());
        v.put("folders", folders);
        v.put("api_contact_id", apiId);
        v.put("email", email);
        v.put("active_request", request);
        // parseId takes the trailing id segment of the URI the insert returns.
        return ContentUris.parseId(RuntimeEnvironment.getApplication().getContentResolver()
                .insert(ContactsContentProvider.PEOPLE_CONTENT_URI, v));
    }

    private void open() {
        fragment = ContactsFragment.newInstance();
        // not the shown tab: no polling of the sync services (that loop would hold the synchronous test schedulers)
        fragment.setUserVisibleHint(false);
        host = FragmentHost.show(fragment);
    }

    private List<String> names() {
        // Idling first lets a list update the fragment posted reach the adapter before the names
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = fragment.requireView().findViewById(R.id.rvContacts);
        List<String> names = new ArrayList<>();
        // Names come from the adapter's contacts, not the laid-out rows, so they reflect the
        // filtered and sorted order without needing a layout pass.
        for (ContactDetail c : ((ContactsAdapter) list.getAdapter()).getContacts()) names.add(c.getFullName());
        return names;
    }

    private void click(int id) {
        fragment.requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent startedSync() {
        // Each call removes one recorded intent, so intents for other services are skipped. A
        // second startedSync sees only starts made after the first, and null means no sync was
        // started.
        Intent intent = shadowOf(app).getNextStartedService();
        while (intent != null && !ContactsSyncService.class.getName().equals(intent.getComponent().getClassName()))
            intent = shadowOf(app).getNextStartedService();
        return intent;
    }

    @Test
    public void listSortSearchTabsAndFilter() {
        store("Ann", "Zed", "Hot", 0, "ann@example.com", null);
        store("Bob", "Ray", "Cold", 0, null, "sample");
        store("Cy", "Hid", "Hidden", 0, null, null);
        long deleted = store("Dee", "Gone", "", 0, null, null);
        ContentValues gone = new ContentValues();
        gone.put("deleted", 1);
        // The row is marked deleted after insert. The list must drop it as well as the "Hidden"
        // folder row, so of four rows only two show, in first-name order.
        app.getContentResolver().update(ContactsContentProvider.PEOPLE_CONTENT_URI, gone, "_id = " + deleted, null);
        open();
        assertEquals(Arrays.asList("Ann Zed", "Bob Ray"), names());

        ((EditText) fragment.requireView().findViewById(R.id.etSearch)).setText("bob");
        // The search text matches in lower case, so "bob" finds "Bob Ray".
        assertEquals(Arrays.asList("Bob Ray"), names());
        ((EditText) fragment.requireView().findViewById(R.id.etSearch)).setText("");
        // The Hot tab keeps only rows whose folder is "Hot".
        click(R.id.rbHot);
        assertEquals(Arrays.asList("Ann Zed"), names());
        click(R.id.rbAll);
        ((Spinner) fragment.requireView().findViewById(R.id.spFilter)).setSelection(1);
        // Filter position 1 leaves only the row with an active request.
        assertEquals(Arrays.asList("Bob Ray"), names());
        ((Spinner) fragment.requireView().findViewById(R.id.spFilter)).setSelection(2);
        // Position 2 leaves only the row with an email.
        assertEquals(Arrays.asList("Ann Zed"), names());
        ((Spinner) fragment.requireView().findViewById(R.id.spFilter)).setSelection(0);

        SharedPreferencesManager.getInstance(app).change("UserPreferences", "contact_display_order", "Last, First");
        // The display order was changed behind the fragment's back; pausing and resuming makes it
        // reread, so the list sorts by last name and Ray comes before Zed.
        host.pause().resume();
        assertEquals(Arrays.asList("Bob Ray", "Ann Zed"), names());
        RecyclerView list = fragment.requireView().findViewById(R.id.rvContacts);
        // Measuring and laying out forces the RecyclerView to bind its first rows; without it
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // The row shows "Last, First" while getFullName, used by names(), keeps "First Last".
        assertEquals("Ray, Bob", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void shownAgainAfterTheSettingsTabTheListIsReloaded() throws Exception {
        // Called before open() so the fragment's io work runs off the test thread; the list then
        // fills later, hence idleUntil rather than a single names() call.
        TestBackend.threaded();
        store("Ann", "Zed", "", 0, null, null);
        store("Bob", "Ray", "", 0, null, null);
        long dan = store("Dan", "Hill", "Hidden", 0, null, null);
        open();
        TestBackend.idleUntil(() -> names().equals(Arrays.asList("Ann Zed", "Bob Ray")));

        // on the settings tab: last name first, and Dan unhidden
        SharedPreferencesManager.getInstance(app).change("UserPreferences", "contact_display_order", "Last, First");
        ContentValues unhidden = new ContentValues();
        unhidden.put("folders", "");
        app.getContentResolver().update(ContactsContentProvider.PEOPLE_CONTENT_URI, unhidden, "_id = " + dan, null);
        fragment.setUserVisibleHint(true);
        // Becoming the visible tab again reloads both changes. The unhidden row now appears, and
        // last-name order gives Hill, Ray, Zed.
        TestBackend.idleUntil(() -> names().equals(Arrays.asList("Dan Hill", "Bob Ray", "Ann Zed")));
        host.pause().stop().destroy();
    }

    @Test
    public void dataPolicyIsAgreedBeforeAnySyncThenTheStartedSyncMergesTheBackend() {
        JsonObject c = new JsonObject();
        c.addProperty("id", 7001);
        c.addProperty("owner", "tom");
        c.addProperty("first_name", "Eve");
        c.addProperty("last_name", "Backend");
        c.addProperty("modified", "2020-01-01 00:00:00");
        // The contact is owned by the signed-in user and exists only on the backend, so only a
        // sync can bring it into the initially empty local list.
        Backend.shared().state.getAsJsonArray("contacts").add(c);
        open();
        // With every flag false from setUp, the sync decision panel is shown.
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.llSyncDecision).getVisibility());

        click(R.id.bSyncAllContacts);
        // The first tap only raises the data policy dialog; no sync service has started yet.
        assertNull(startedSync());
        AlertDialog policy = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(policy.isShowing());
        policy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Index 1 of the seeded "users" array is the signed-in user; agreeing stored the policy
        // flag on it as the string "true".
        JsonObject tom = Backend.shared().state.getAsJsonArray("users").get(1).getAsJsonObject();
        assertEquals("true", tom.getAsJsonObject("custom_fields").get("key_data_policy_agreed").getAsString());
        Intent sync = startedSync();
        assertEquals(1, sync.getIntExtra("sync_type", -1));
        // The started service is run by hand with its own intent; startCommand(0, 1) passes flags
        // 0 and start id 1.
        ServiceController<ContactsSyncService> service = Robolectric.buildService(ContactsSyncService.class, sync);
        service.create().startCommand(0, 1);
        // On the synchronous schedulers the merge finishes inside startCommand, and the service
        // stops itself.
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        // Switching tabs away and back reloads from the database, so the merged backend contact
        // appears.
        click(R.id.rbHot);
        click(R.id.rbAll);
        assertEquals(Arrays.asList("Eve Backend"), names());
    }

    @Test
    public void pickedDeviceContactsAreAddedAndSyncedManually() {
        DeviceContacts.install().person("11", "Ann", "Zed", "ann@example.com");
        config.setContactsDataPolicyAgreed(true);
        config.setContactsSyncDecided(true);
        config.setContactsAutoSync(false);
        open();
        click(R.id.bSync);
        // The picker is started for a result through the host activity, where the shadow records
        // it.
        Intent picker = shadowOf(host.get()).getNextStartedActivityForResult().intent;
        assertEquals(ContactsSelectActivity.class.getName(), picker.getComponent().getClassName());
        Intent picked = new Intent().putStringArrayListExtra(ContactsSelectActivity.EXTRA_SYNC_IDS, new ArrayList<>(Arrays.asList("11")));
        // Returns device id "11" from the picker with result code SYNC_STATUS.
        shadowOf(host.get()).receiveResult(picker, ContactsSelectActivity.SYNC_STATUS, picked);
        shadowOf(Looper.getMainLooper()).idle();

        // The new row is found by its device_contact_id, since its _id was assigned by the insert.
        ContactDetail added = ContactsDbHelper.getContactById(String.valueOf(firstId("device_contact_id = '11'")));
        assertEquals("Ann Zed", added.getFullName());
        assertEquals("ann@example.com", added.getWhateverEmail());
        assertEquals(3, startedSync().getIntExtra("sync_type", -1));
    }

    private long firstId(String selection) {
        try (android.database.Cursor c = app.getContentResolver().query(ContactsContentProvider.PEOPLE_CONTENT_URI,
                new String[]{"_id"}, selection, null, null)) {
            // Returns -1 when no row matches the selection.
            return c.moveToFirst() ? c.getLong(0) : -1;
        }
    }

    @Test
    public void swipeUploadAndRefreshOneContact() {
        JsonObject onBackend = new JsonObject();
        onBackend.addProperty("id", 8001);
        onBackend.addProperty("owner", "tom");
        onBackend.addProperty("first_name", "Ann");
        onBackend.addProperty("last_name", "Zed");
        onBackend.addProperty("email", "ann@example.com");
        onBackend.addProperty("tags_complete", "");
        onBackend.addProperty("modified", "2020-01-01 00:00:00");
        Backend.shared().state.getAsJsonArray("contacts").add(onBackend);
        long ann = store("Ann", "Zed", "", 8001, "ann@example.com", null);
        long bob = store("Bob", "Ray", "", 0, "bob@example.com", null);
        store("Cy", "", "", 0, null, null);
        open();

        // Rows sort by first name, so position 0 is the contact with api id 8001. Swiping with
        // true tags it Hot and with false Cold, both in the local row and on the backend
        // JsonObject held in the backend's state.
        fragment.swipe(0, true);
        assertEquals("Hot", onBackend.get("tags_complete").getAsString());
        assertEquals("Hot", ContactsDbHelper.getContactById(String.valueOf(ann)).getFolders());
        fragment.swipe(0, false);
        assertEquals("Cold", onBackend.get("tags_complete").getAsString());

        // Position 2 is the row with no email; swiping it only shows the missing-information
        // toast.
        fragment.swipe(2, true);
        assertEquals(fragment.getString(R.string.people_missing_info), ShadowToast.getTextOfLatestToast());

        RecyclerView list = fragment.requireView().findViewById(R.id.rvContacts);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Row 1 has no api id yet; its action button uploads it, and the backend assigns one.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bAction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        long apiId = ContactsDbHelper.getContactById(String.valueOf(bob)).getApiContactId();
        assertTrue(apiId > 0);
        assertTrue(Backend.shared().state.getAsJsonArray("contacts").toString().contains("bob@example.com"));

        // The backend object is changed after the swipes; tapping row 0's action refreshes from
        // the backend, so the new email reaches the local row's main API email.
        onBackend.addProperty("email", "ann@new.example.com");
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bAction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ann@new.example.com", ContactsDbHelper.getContactById(String.valueOf(ann)).getApiEmailMain());
        // The confirmation toast ends with the refreshed contact's full name.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("Ann Zed"));
    }
}
