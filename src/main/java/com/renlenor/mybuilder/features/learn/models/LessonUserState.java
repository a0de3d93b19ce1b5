package com.renlenor.mybuilder.features.learn.models;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The user's progress through one lesson of a course.
 */
@Entity(tableName = "lesson_user_state")
public class LessonUserState {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "uuid")
    public String uuid = "";

    @ColumnInfo(name = "course_uuid")
    public String courseUuid;

    @ColumnInfo(name = "completed")
    public boolean completed;

    @NonNull
    public String getUuid() {
        return uuid;
    }
}
