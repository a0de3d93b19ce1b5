/*
 * Tests App's DataManager against Realm with the real model classes. The first test adds a
 * Commissions object with linked CommissionResponse rows, reads them sorted and by primary key,
 * shows that reads are detached copies and then clears everything. The second stores two
 * CreateVideoManager entries, finds the one whose video was not added and checks when resume
 * succeeds, using a real file. The third writes a realm at schema 44 and reopens it with App's
 * schema version and migration.
 */
package com.renlenor.mybuilder.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.data.contracts.Manager;
import com.renlenor.mybuilder.data.database.DatabaseMigrationRules;
import com.renlenor.mybuilder.features.add_video.models.CreateVideoManager;
import com.renlenor.mybuilder.features.downline_reporting.models.earnings.Bonuses;
import com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse;
import com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.Sort;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The Realm-backed storage the app uses through DataManager, on the real models, and the migration
 * that App's Realm configuration carries.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmStorageTest {

    private static CommissionResponse commission(int periodId, String week) {
        // Bonuses are set so that the nested link is present when the response is stored.
        CommissionResponse response = new CommissionResponse();
        response.setPeriodID(periodId);
        response.setWeek(week);
        response.setBonuses(new Bonuses());
        return response;
    }

    @Test
    public void addsReadsUpdatesByPrimaryKeyAndClears() {
        Manager.DataManager data = App.getDataManager();
        Commissions commissions = new Commissions();
        commissions.setCommissionResponse(new RealmList<>(commission(1, "week 1"), commission(2, "week 2")));
        // Adding the parent also stores both responses through its RealmList.
        data.addObject(commissions);

        // With descending periodID, period 2 comes first.
        List<CommissionResponse> newestFirst = data.getAllItems(CommissionResponse.class, "periodID", Sort.DESCENDING);
        assertEquals(2, newestFirst.size());
        assertEquals(Integer.valueOf(2), newestFirst.get(0).getPeriodID());
        // The stored list keeps its insertion order, so index 0 is the first response.
        assertEquals("week 1", data.getItem(Commissions.class).getCommissionResponse().get(0).getWeek());

        // A read is a copy: changing it changes nothing stored until it is added again, and then it
        // replaces the row with its primary key, which the stored list links to.
        CommissionResponse second = data.getItem(CommissionResponse.class, "periodID", 2);
        second.setWeek("week 2, corrected");
        // A fresh read still shows the old week, because the change was made on a detached copy.
        assertEquals("week 2", data.getItem(CommissionResponse.class, "periodID", 2).getWeek());
        // Adding the copy again replaces the row with periodID 2. The count stays at 2, and the
        // parent's list at index 1 now shows the new week.
        data.addObject(second);
        assertEquals(2, data.getAllItems(CommissionResponse.class).size());
        assertEquals("week 2, corrected", data.getItem(Commissions.class).getCommissionResponse().get(1).getWeek());

        data.clear();
        // After clear() there are no responses and no Commissions object, so getItem returns null.
        assertTrue(data.getAllItems(CommissionResponse.class).isEmpty());
        assertNull(data.getItem(Commissions.class));
    }

    @Test
    public void findsTheUnfinishedVideoCreationThatCanStillResume() throws Exception {
        // A real file under filesDir gives the unfinished entry a video path that exists.
        File recorded = new File(RuntimeEnvironment.getApplication().getFilesDir(), "recorded.mp4");
        assertTrue(recorded.createNewFile());
        CreateVideoManager added = new CreateVideoManager();
        added.setId("added");
        added.setHas_added_video(true);
        CreateVideoManager unfinished = new CreateVideoManager();
        unfinished.setId("unfinished");
        unfinished.setVideo_path(recorded.getPath());
        App.getDataManager().addMultipleObjects(Arrays.asList(added, unfinished));

        // Only the unfinished entry has has_added_video false, so it is the one found.
        CreateVideoManager found = App.getDataManager().getItem(CreateVideoManager.class, "has_added_video", false);
        assertEquals("unfinished", found.getId());
        // Resume succeeds while the file exists and fails once it is deleted. With both uploaded
        // flags set, it succeeds again even without the file.
        assertTrue(found.resume(RuntimeEnvironment.getApplication()));
        assertTrue(recorded.delete());
        assertFalse(found.resume(RuntimeEnvironment.getApplication()));
        found.setHas_uploaded_video(true);
        found.setHas_uploaded_metadata(true);
        assertTrue(found.resume(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void olderStoredSchemaIsMigratedWithAppsRules() {
        RealmConfiguration app = Realm.getDefaultConfiguration();
        // The default configuration is the one App set up, and it carries DatabaseMigrationRules.
        assertTrue(app.getMigration() instanceof DatabaseMigrationRules);
        // A separate file at schema 44 leaves the default realm untouched.
        Realm older = Realm.getInstance(new RealmConfiguration.Builder().name("older.realm").schemaVersion(44).build());
        CreateVideoManager kept = new CreateVideoManager();
        kept.setId("kept");
        older.executeTransaction(realm -> realm.copyToRealm(kept));
        // The file is closed before it is reopened with a different schema version and a
        // migration.
        older.close();

        Realm migrated = Realm.getInstance(new RealmConfiguration.Builder().name("older.realm")
                .schemaVersion(app.getSchemaVersion()).migration(app.getMigration()).build());
        // App's schema version is 45, so opening the file ran the migration from 44 to 45.
        assertEquals(45, migrated.getVersion());
        assertEquals(1, migrated.where(CreateVideoManager.class).equalTo("id", "kept").count());
        // The migration logs the step under the DatabaseMigrationRules tag, and the first entry
        // names 44 -> 45.
        assertTrue(ShadowLog.getLogsForTag("DatabaseMigrationRules").get(0).msg.contains("44 -> 45"));
        migrated.close();
    }
}
