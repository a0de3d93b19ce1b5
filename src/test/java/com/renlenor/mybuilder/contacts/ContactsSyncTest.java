/*
 * Calls ContactsJobSyncService.onStartJob directly, with a JobParameters built by reflection,
 * against contacts placed in Backend.shared().state, and then checks the people provider. The
 * first run uses empty extras and merges 1001 contacts served in two pages. A ContentObserver on
 * the people URI samples the progress notification while this happens. The second run uses the
 * sync_type the test calls quick; it must apply a backend change, keep a local edit and ask for
 * changes since a date. setUp sets the username that backendContacts writes as each contact's
 * owner, and clears the notification singleton.
 */
package com.renlenor.mybuilder.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.PersistableBundle;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renlenor.mybuilder.TestBackend;
import com.renlenor.mybuilder.backend.Backend;
import com.renlenor.mybuilder.data.database.ContactsContentProvider;
import com.renlenor.mybuilder.data.database.ContactsJobSyncService;
import com.renlenor.mybuilder.data.database.ContactsSyncNotifications;
import com.renlenor.mybuilder.data.managers.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

/** The scheduled sync (ContactsJobSyncService through SyncExternal) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ContactsSyncTest {

    /**
     * The application context supplies both the content resolver and the notification manager that
     * the observer samples.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestBackend.point();
        // backendContacts writes "sync.user" as each contact's owner, so this name must match it.
        UserManager.setUsername("sync.user");
        // the notification singleton keeps the first App's context; this test's App is a new one
        ReflectionHelpers.setStaticField(ContactsSyncNotifications.class, "instance", null);
    }

    /** Adds backend contacts of the user, changed at the given time. */
    static void backendContacts(int from, int count, String modified) {
        // The contacts array is created on first use, and later calls append to it. Ids are 5000 +
        // i, so from 0 with count 1001 yields ids 5000 to 6000, and id 5007 is i = 7.
        JsonObject state = Backend.shared().state;
        if (!state.has("contacts")) state.add("contacts", new JsonArray());
        for (int i = from; i < from + count; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("id", 5000 + i);
            c.addProperty("owner", "sync.user");
            c.addProperty("first_name", "First" + i);
            c.addProperty("last_name", "Last" + i);
            c.addProperty("modified", modified);
            state.getAsJsonArray("contacts").add(c);
        }
    }

    /**
     * JobParameters has no public constructor, so reflection calls the hidden one with job id
     * 99124 and the given extras, leaving the other arguments null or false. The parameter list
     * must match that constructor on the SDK level the tests run on, or the call fails.
     */
    private ContactsJobSyncService runJob(PersistableBundle extras) {
        JobParameters params = ReflectionHelpers.callConstructor(JobParameters.class,
                ClassParameter.from(android.os.IBinder.class, null), ClassParameter.from(String.class, null),
                ClassParameter.from(int.class, 99124), ClassParameter.from(PersistableBundle.class, extras),
                ClassParameter.from(android.os.Bundle.class, null), ClassParameter.from(android.content.ClipData.class, null),
                ClassParameter.from(int.class, 0), ClassParameter.from(boolean.class, false),
                ClassParameter.from(boolean.class, false), ClassParameter.from(boolean.class, false),
                ClassParameter.from(Uri[].class, null), ClassParameter.from(String[].class, null),
                ClassParameter.from(android.net.Network.class, null));
        // create() runs the service's onCreate before onStartJob is called.
        ContactsJobSyncService job = Robolectric.buildService(ContactsJobSyncService.class).create().get();
        // By the JobService contract, true means the work goes on until jobFinished is called; 328
        // checks that this call was made.
        assertTrue(job.onStartJob(params));
        return job;
    }

    /**
     * Looks up the local row by api_contact_id and returns null when no row matches.
     */
    private String firstName(String apiId) {
        try (Cursor c = app.getContentResolver().query(ContactsContentProvider.PEOPLE_CONTENT_URI,
                new String[]{"first_name"}, "api_contact_id = ?", new String[]{apiId}, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Test
    public void pagesAreMergedWithProgressThenQuickSyncTakesOnlyChanges() {
        // All 1001 contacts get the same early modified time; this matters for which of them the
        // quick run treats as changed.
        backendContacts(0, 1001, "2020-01-01 00:00:00");
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = new ArrayList<>();
        // notifyForDescendants is true, so every change under the people URI calls onChange. Each
        // call records the notification with id 432112 as it is at that moment, which captures the
        // progress shown while the pages are merged.
        app.getContentResolver().registerContentObserver(ContactsContentProvider.PEOPLE_CONTENT_URI, true,
                new ContentObserver(null) {
                    @Override
                    public void onChange(boolean selfChange) {
                        Notification n = shadowOf(notifications).getNotification(432112);
                        if (n != null) shown.add(n);
                    }
                });

        // An empty bundle carries no sync_type, which is the run that fetches every page.
        ContactsJobSyncService job = runJob(new PersistableBundle());

        try (Cursor all = app.getContentResolver().query(ContactsContentProvider.PEOPLE_CONTENT_URI, null, null, null, null)) {
            // All 1001 backend contacts are now stored as local rows.
            assertEquals(1001, all.getCount());
        }
        // while page 1 of 2 was merged the notification showed 1 of 2; it is gone once the sync ends
        assertEquals(2, shown.get(0).extras.getInt(Notification.EXTRA_PROGRESS_MAX));
        // The first sample taken shows progress 1 out of a maximum of 2.
        assertEquals(1, shown.get(0).extras.getInt(Notification.EXTRA_PROGRESS));
        // Once the sync has ended, the notification has been cancelled.
        assertEquals(null, shadowOf(notifications).getNotification(432112));
        assertTrue(UserManager.isSyncCompleted());
        // the job tells the system that it is done once the sync has ended
        assertTrue(shadowOf(job).getIsJobFinished());

        // a contact changed on the backend since, and a local edit of one that did not change
        JsonObject changed = null;
        // The loop finds the backend object with id 5007. It is changed in place, so the backend
        // state itself now holds the new values.
        for (com.google.gson.JsonElement c : Backend.shared().state.getAsJsonArray("contacts"))
            if (c.getAsJsonObject().get("id").getAsInt() == 5007) changed = c.getAsJsonObject();
        changed.addProperty("first_name", "Renamed");
        // Its modified time is set well after the first sync, so a query for changes since that
        // sync includes it.
        changed.addProperty("modified", "2999-01-01 00:00:00");
        ContentValues local = new ContentValues();
        local.put("first_name", "LocalEdit");
        // Edits the local row of 5003, whose backend entry did not change; the quick run must not
        // overwrite this edit.
        app.getContentResolver().update(ContactsContentProvider.PEOPLE_CONTENT_URI, local, "api_contact_id = 5003", null);
        PersistableBundle quick = new PersistableBundle();
        quick.putInt("sync_type", 5);

        runJob(quick);

        // 5007 takes the backend's new name, while 5003 keeps its local edit.
        assertEquals("Renamed", firstName("5007"));
        assertEquals("LocalEdit", firstName("5003"));
        String lastCall = Backend.shared().calls.get(Backend.shared().calls.size() - 1);
        // The last backend call asked for page 1 with an as_of_date parameter, which shows the
        // quick run requested only changes since a date.
        assertTrue(lastCall, lastCall.contains("page=1") && lastCall.contains("as_of_date="));
    }
}
