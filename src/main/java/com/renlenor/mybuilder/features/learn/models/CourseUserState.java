/*
 * A Room entity keyed by the course uuid, with a completed flag that stays false until it is set.
 * The uuid field starts non-null, as @NonNull requires.
 */
package com.renlenor.mybuilder.features.learn.models;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The user's progress through one course.
 */
@Entity(tableName = "course_user_state")
public class CourseUserState {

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
