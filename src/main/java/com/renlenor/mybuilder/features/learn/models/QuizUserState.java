/*
 * A Room entity keyed by the quiz uuid. lessonUuid links it to its lesson, and the completed flag
 * starts false.
 */
package com.renlenor.mybuilder.features.learn.models;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The user's result for one quiz of a lesson.
 */
@Entity(tableName = "quiz_user_state")
public class QuizUserState {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "uuid")
    public String uuid = "";

    @ColumnInfo(name = "lesson_uuid")
    public String lessonUuid;

    @ColumnInfo(name = "completed")
    public boolean completed;

    @NonNull
    public String getUuid() {
        return uuid;
    }
}
