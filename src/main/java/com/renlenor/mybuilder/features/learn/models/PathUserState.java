/*
 * A Room entity keyed by the path uuid, with a completed flag; a new row is not completed until
 * the flag is set.
 */
package com.renlenor.mybuilder.features.learn.models;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The user's progress through one learn path.
 */
@Entity(tableName = "path_user_state")
public class PathUserState {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "uuid")
    public String uuid = "";

    @ColumnInfo(name = "completed")
    public boolean completed;

    @NonNull
    public String getUuid() {
        return uuid;
    }
}
