/*
 * Checks, without driving any screen, what App leaves behind after start-up. Covered are its
 * static singletons and default Realm configuration, the two jobs it schedules, and its cleanup of
 * an unfinished video record when onCreate runs a second time. It also covers the rebuild of the
 * API client after the API URL changes, and how the config, theme and localization managers read a
 * Config stored in preferences. Every test relies on Robolectric having run App.onCreate before it
 * starts, and on cached manager instances being cleared between tests.
 */
package com.renlenor.mybuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import android.app.Notification;
import android.app.NotificationManager;

import com.google.gson.Gson;
import com.renlenor.mybuilder.backend.Backend;
import com.renlenor.mybuilder.data.database.ContactsJobSyncService;
import com.renlenor.mybuilder.data.database.DatabaseMigrationRules;
import com.renlenor.mybuilder.data.managers.ApiManager;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.remote.Config;
import com.renlenor.mybuilder.data.services.VersionCheckService;
import com.renlenor.mybuilder.features.add_video.models.CreateVideoManager;
import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import io.realm.Realm;
import io.realm.RealmConfiguration;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    /**
     * Looks the job up by id in the current test's application scheduler; it returns null when
     * start-up scheduled no job with that id, which assertNotNull then reports.
     */
    private static JobInfo job(int id) {
        JobScheduler scheduler = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        return scheduler.getPendingJob(id);
    }

    @Test
    public void startUp() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getInstance());
        assertNotNull(SharedPreferencesManager.getInstance());
        assertNotNull(AppConfigManager.getInstance());
        RealmConfiguration configuration = Realm.getDefaultConfiguration();
        // Pins the default Realm schema version, so raising it in start-up without updating this
        // number fails here.
        assertEquals(45, configuration.getSchemaVersion());
        assertTrue(configuration.getMigration() instanceof DatabaseMigrationRules);
        // In this environment start-up leaves no billing helper.
        assertNull(app.getIabHelper());
    }

    @Test
    public void contactsSyncJob() {
        JobInfo job = job(99124);
        assertNotNull(job);
        assertEquals(ContactsJobSyncService.class.getName(), job.getService().getClassName());
        // getInt returns 0 for a missing extra, so a job scheduled without "sync_type" fails this
        // check instead of slipping through.
        assertEquals(5, job.getExtras().getInt("sync_type"));
    }

    @Test
    public void versionCheckJob() {
        JobInfo job = job(99123);
        assertNotNull(job);
        assertEquals(VersionCheckService.class.getName(), job.getService().getClassName());
        assertTrue(job.isPeriodic());
        assertTrue(job.isPersisted());
    }

    @Test
    public void incompleteVideoIsDroppedAtStart() {
        App app = (App) RuntimeEnvironment.getApplication();
        // The stored video record points at a file path that does not exist.
        App.getDataManager().addObject(new CreateVideoManager("v1", null, true, false, false, false, false,
                0, 0, "/missing/video.mp4", null, null, null));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posts a notification under the same id the last assertion expects start-up to have
        // cancelled.
        notifications.notify(1337, new Notification());

        // the next start of the app (Picasso's singleton is per process)
        ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
        // Replays start-up on the same application, with the stored video record and the posted
        // notification already in place.
        app.onCreate();

        // The lookup for a CreateVideoManager with has_added_video false comes back null once
        // start-up has removed the record.
        assertNull(App.getDataManager().getItem(CreateVideoManager.class, "has_added_video", false));
        assertNull(Shadows.shadowOf(notifications).getNotification(1337));
    }

    @Test
    public void apiManagerFollowsTheApiUrlSetting() {
        // With point()'s synchronous schedulers, blockingFirst returns on this thread;
        // backend.calls starts empty, so entry 0 is this request.
        Backend backend = TestBackend.point();
        App.getApiManager().getApiService().getLanguages("display").blockingFirst();
        assertTrue(backend.calls.get(0).startsWith("GET /remote/v9/languages/index.json?context=display"));
        // The request carries a market_id query parameter that getLanguages was not given as an
        // argument.
        assertTrue(backend.calls.get(0).contains("market_id="));

        ApiManager before = App.getApiManager();
        AppConfigManager.getInstance().setApiUrl(backend.url() + "/other");
        // The restart must come after setApiUrl; assertNotSame checks that a new client was built,
        // not that the old one was reused.
        App.restartApiManager(RuntimeEnvironment.getApplication());
        assertNotSame(before, App.getApiManager());
        try {
            // Only the recorded path matters here, so the error blockingFirst raises is discarded.
            App.getApiManager().getApiService().getLanguages("display").blockingFirst();
        } catch (RuntimeException notThere) {
            // 404: the stand-in serves nothing below /other
        }
        // Entry 1 is the second recorded request; the "/other" prefix shows the new base URL was
        // put in front of the same relative path.
        assertTrue(backend.calls.get(1).startsWith("GET /other/remote/v9/languages/index.json"));
    }

    @Test
    public void managersReadBackTheStoredConfig() {
        Config config = new Gson().fromJson("{\"contact_email\":\"help@site.example\",\"minimum_version\":\"2.1\","
                + "\"light_accent_color\":\"#FF112233\",\"ias_status\":\"no_subscription\","
                + "\"authorize_net_use_in_backoffice\":1,\"site\":{\"id\":\"81\",\"title\":\"Empire\"}}", Config.class);
        // A fresh SharedPreferencesManager writes the Config under the "AppConfig" key, so the
        // managers below read it back from preferences.
        new SharedPreferencesManager(RuntimeEnvironment.getApplication()).change("AppConfig", config);
        // The translations JSON is stored first, and applyTranslations then loads it, so
        // translate("people") returns the stored value.
        AppConfigManager.TRANSLATIONS("{\"people\":\"Personas\"}");
        LocalizationManager.applyTranslations();
        // Without forceNewInstance, ThemeManager could keep colours from an instance built before
        // this Config was written.
        ThemeManager.forceNewInstance();

        AppConfigManager appConfig = AppConfigManager.getInstance();
        assertEquals("help@site.example", appConfig.getSupportEmail());
        assertEquals("2.1", appConfig.getMinimumVersion());
        assertEquals("Empire", AppConfigManager.getSite().getTitle());
        // The stored config gives false for the subscription check and for Stripe access.
        assertFalse(appConfig.isUserSubscribed());
        assertFalse(AppConfigManager.hasStripeAccess());
        // ACCENT_COLOR returns the stored light_accent_color string unchanged.
        assertEquals("#FF112233", ThemeManager.ACCENT_COLOR());
        assertEquals("Personas", LocalizationManager.translate("people"));
    }

    @Test
    public void anEmptyMediaAccentColourFallsBackToTheThemeColour() {
        Config config = new Gson().fromJson("{\"theme_media\":\"dark\",\"dark_accent_color\":\"\"}", Config.class);
        new SharedPreferencesManager(RuntimeEnvironment.getApplication()).change("AppConfig", config);
        ThemeManager.forceNewInstance();

        // An empty dark accent falls back to entry 1 of COLOR_THEME.
        assertEquals(ThemeManager.COLOR_THEME[1], ThemeManager.M_ACCENT_COLOR());
        // There is no assertion here; the test passes as long as darkening the fallback colour
        // does not throw.
        ThemeManager.getDarkenedAccentColor();
    }
}
