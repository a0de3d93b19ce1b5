/*
 * A Room entity keyed by the answer's own uuid. quizUuid links the answer to its quiz, and answer
 * is free text; both may be null.
 */
package com.renlenor.mybuilder.features.learn.models;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One answer the user gave to a quiz.
 */
@Entity(tableName = "quiz_answer_user_state")
public class QuizAnswerUserState {

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "uuid")
    public String uuid = "";

    @ColumnInfo(name = "quiz_uuid")
    public String quizUuid;

    @ColumnInfo(name = "answer")
    public String answer;

    @NonNull
    public String getUuid() {
        return uuid;
    }
}
