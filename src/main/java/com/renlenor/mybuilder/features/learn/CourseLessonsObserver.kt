/*
 * Each change to a course's lesson list looks up every lesson's user state on an IO coroutine. The
 * completed count is then stored on the Course, and the view model's current course list is posted
 * into the mediator so its observers see the new count.
 */
package com.renlenor.mybuilder.features.learn

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.renlenor.mybuilder.features.learn.models.Course
import com.renlenor.mybuilder.features.learn.models.Lesson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Counts the completed lessons of a course off the main thread and republishes the course list.
class CourseLessonsObserver(
    private val course: Course,
    private val viewModel: LearnViewModel,
    private val liveDataMerger: MediatorLiveData<List<Course>>
) : Observer<List<Lesson>> {
    override fun onChanged(lessons: List<Lesson>) {
        var completed = 0
        // Every change starts its own coroutine in a fresh scope, and each one counts its own
        // lesson list.
        CoroutineScope(Dispatchers.IO).launch {
            lessons.forEach { lesson ->
                val lessonUserState = viewModel.dataManager.getLessonUserState(lesson.uuid)
                if (lessonUserState != null && lessonUserState.completed) {
                    completed++
                }
            }
            course.completed_lesson_number = completed
            // postValue is used because this runs on an IO thread; a null courses posts null.
            liveDataMerger.postValue(viewModel.courses?.value)
        }

    }
}
