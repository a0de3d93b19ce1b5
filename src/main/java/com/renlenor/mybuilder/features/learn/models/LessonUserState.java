/*
 * Serves both as a Gson model and as a Room entity, so the lesson states in a user-state reply are
 * inserted exactly as they arrive. Each field uses the same name in the JSON and in the table.
 */
package com.renlenor.mybuilder.features.learn.models;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's progress through one lesson of a course, as the learning service sends it and the learn
 * store keeps it.
 */
@Entity(tableName = "lesson_user_state")
public class LessonUserState {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "uuid")
    @Expose
    @SerializedName("uuid")
    public String uuid = "";

    @ColumnInfo(name = "course_uuid")
    @Expose
    @SerializedName("course_uuid")
    public String courseUuid;

    @ColumnInfo(name = "completed")
    @Expose
    @SerializedName("completed")
    public boolean completed;

    @NonNull
    public String getUuid() {
        return uuid;
    }
}
