/*
 * Realm calls migrate when the stored schema version is older than the one requested. Here it only
 * logs the two version numbers and changes nothing in the file.
 */
package com.renlenor.mybuilder.data.database;

import android.util.Log;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * Brings a Realm kept at an older schema version up to the one App opens it with (45). The steps of
 * the earlier releases' schemas are not part of this code base; every step keeps the stored rows as
 * they are.
 */
public class DatabaseMigrationRules implements RealmMigration {

    private static final String TAG = "DatabaseMigrationRules";

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Log.i(TAG, "Realm schema " + oldVersion + " -> " + newVersion + ": stored rows kept");
    }
}
