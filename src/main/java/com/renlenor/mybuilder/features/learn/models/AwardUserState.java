/*
 * A Room entity in award_user_state holding nothing but a non-null text primary key, so one row
 * exists per uuid.
 */
package com.renlenor.mybuilder.features.learn.models;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An award the user has earned.
 */
@Entity(tableName = "award_user_state")
public class AwardUserState {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "uuid")
    public String uuid = "";

    @NonNull
    public String getUuid() {
        return uuid;
    }
}
