package com.renlenor.mybuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import com.renlenor.mybuilder.data.database.ContactsJobSyncService;
import com.renlenor.mybuilder.data.database.DatabaseMigrationRules;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager;
import com.renlenor.mybuilder.data.services.VersionCheckService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;
import io.realm.RealmConfiguration;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {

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
        assertEquals(45, configuration.getSchemaVersion());
        assertTrue(configuration.getMigration() instanceof DatabaseMigrationRules);
        assertNull(app.getIabHelper());
    }

    @Test
    public void contactsSyncJob() {
        JobInfo job = job(99124);
        assertNotNull(job);
        assertEquals(ContactsJobSyncService.class.getName(), job.getService().getClassName());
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
}
