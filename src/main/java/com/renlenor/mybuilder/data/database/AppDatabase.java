/*
 * Declares the Room database over the six user-state entities at schema version 1 and hands out
 * one shared instance. Companion.getInstance uses double-checked locking on a volatile field, so
 * the builder runs once per process and later calls return the same object without taking the
 * lock. learnDao() gives access to the queries.
 */
package com.renlenor.mybuilder.data.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.renlenor.mybuilder.features.learn.models.AwardUserState;
import com.renlenor.mybuilder.features.learn.models.CourseUserState;
import com.renlenor.mybuilder.features.learn.models.LessonUserState;
import com.renlenor.mybuilder.features.learn.models.PathUserState;
import com.renlenor.mybuilder.features.learn.models.QuizAnswerUserState;
import com.renlenor.mybuilder.features.learn.models.QuizUserState;

/**
 * The local learn store (Room): the user's progress through paths, courses, lessons, quizzes and
 * awards. Room's annotation processor writes AppDatabase_Impl and LearnDao_Impl at build time.
 */
@Database(entities = {PathUserState.class, CourseUserState.class, LessonUserState.class,
        QuizUserState.class, QuizAnswerUserState.class, AwardUserState.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static final String NAME = "learn.db";
    // volatile, so a thread that sees a non-null value also sees a fully built database.
    private static volatile AppDatabase sInstance;

    public abstract LearnDao learnDao();

    /**
     * Callers reach the store as AppDatabase.Companion.getInstance(context).
     */
    public static final class Companion {

        private Companion() {
        }

        public static AppDatabase getInstance(Context context) {
            if (sInstance == null) {
                synchronized (AppDatabase.class) {
                    // Checked again inside the lock, because two threads may both have passed the
                    // first null check.
                    if (sInstance == null) {
                        // Passes the application context, so an activity handed in by a caller is
                        // never held by the singleton.
                        sInstance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, NAME).build();
                    }
                }
            }
            return sInstance;
        }
    }
}
