/*
 * Room query interface over the six learn tables. It offers whole-table reads, reads filtered by
 * course uuid, lesson uuid or uuid, one batch lesson insert, and one delete per table. Clearing
 * all user state takes a call to each nuke method, since none of them spans several tables.
 */
package com.renlenor.mybuilder.data.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.renlenor.mybuilder.features.learn.models.AwardUserState;
import com.renlenor.mybuilder.features.learn.models.CourseUserState;
import com.renlenor.mybuilder.features.learn.models.LessonUserState;
import com.renlenor.mybuilder.features.learn.models.PathUserState;
import com.renlenor.mybuilder.features.learn.models.QuizAnswerUserState;
import com.renlenor.mybuilder.features.learn.models.QuizUserState;

import java.util.List;

/**
 * Reads, stores and clears the learn user state. Room refuses these calls on the main thread.
 */
@Dao
public interface LearnDao {

    @Query("SELECT * FROM path_user_state")
    List<PathUserState> getAllPaths();

    @Query("SELECT * FROM course_user_state")
    List<CourseUserState> getAllCourses();

    @Query("SELECT * FROM lesson_user_state")
    List<LessonUserState> getAllLessons();

    /**
     * Returns an empty list, not null, when no lesson has that course uuid.
     */
    @Query("SELECT * FROM lesson_user_state WHERE course_uuid = :courseUuid")
    List<LessonUserState> getLessonsList(String courseUuid);

    /**
     * Returns null when no row has that uuid.
     */
    @Query("SELECT * FROM lesson_user_state WHERE uuid = :uuid")
    LessonUserState getLessonUserState(String uuid);

    /**
     * With REPLACE, a lesson whose primary key is already stored is deleted and inserted again, so
     * the incoming list overwrites earlier state row by row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLessons(List<LessonUserState> lessons);

    @Query("SELECT * FROM quiz_user_state WHERE lesson_uuid = :lessonUuid")
    List<QuizUserState> getQuizzesList(String lessonUuid);

    @Query("SELECT * FROM quiz_answer_user_state")
    List<QuizAnswerUserState> getQuizzesAnswers();

    @Query("SELECT * FROM award_user_state")
    List<AwardUserState> getAwardsList();

    /**
     * Removes every row; the table itself stays.
     */
    @Query("DELETE FROM path_user_state")
    void nukePaths();

    @Query("DELETE FROM course_user_state")
    void nukeCourses();

    @Query("DELETE FROM lesson_user_state")
    void nukeLessons();

    @Query("DELETE FROM quiz_user_state")
    void nukeQuiz();

    @Query("DELETE FROM quiz_answer_user_state")
    void nukeQuizAnswers();

    @Query("DELETE FROM award_user_state")
    void nukeAwards();
}
