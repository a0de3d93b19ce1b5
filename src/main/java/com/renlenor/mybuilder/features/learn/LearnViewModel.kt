/*
 * Loads the learn courses for the current user and exposes them as LiveData. loadCourses first
 * stores the user's lesson states from the service in the Room learn store, then fetches the paths
 * and publishes their courses. getCoursesProgress wraps the current courses so that
 * CourseLessonsObserver can count each course's completed lessons. All requests live in one
 * CompositeDisposable that onCleared disposes.
 */
package com.renlenor.mybuilder.features.learn

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.database.AppDatabase
import com.renlenor.mybuilder.data.database.LearnDao
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.learn.models.Course

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

// The learn courses and the user's progress through them, read from the local learn store.
class LearnViewModel(application: Application) : AndroidViewModel(application) {

    val dataManager: LearnDao = AppDatabase.Companion.getInstance(application).learnDao()

    /**
     * Starts with no value, so observers are not called until loadCourses succeeds.
     */
    var courses: MutableLiveData<List<Course>>? = MutableLiveData()

    private val disposable = CompositeDisposable()

    /** The courses, republished each time one of them has its completed lessons counted. */
    fun getCoursesProgress(): LiveData<List<Course>> {
        val merger = MediatorLiveData<List<Course>>()
        // Only the courses present at this call get a source; with no value or an empty list the
        // merger never emits.
        courses?.value?.forEach { course ->
            merger.addSource(MutableLiveData(course.lessons), CourseLessonsObserver(course, this, merger))
        }
        return merger
    }

    /**
     * Keeps the user's lesson states from the learning service in the learn store, then loads the learn
     * paths; their courses become [courses].
     */
    fun loadCourses() {
        val api = App.getApiManager().apiService
        // The lessons are inserted on the io thread before the paths request starts, and a null
        // lessons list inserts nothing. Courses become the paths' courses in order: two paths with
        // 3 and 1 courses give 4, and a null paths list gives an empty list, set on the main
        // thread. A failure at either step only prints the stack trace and leaves courses
        // unchanged.
        disposable.add(api.getUserState("", "learn/user_state/" + UserManager.getUsername() + ".json")
            .doOnSuccess { dataManager.insertLessons(it.lessons ?: emptyList()) }
            .flatMapObservable { api.getPaths("", "learn/paths.json") }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ wrapper -> courses?.value = wrapper.paths.orEmpty().flatMap { it.courses } }, { it.printStackTrace() }))
    }

    /** Deletes the user's learn state on the server. */
    fun deleteUserState() {
        // There is no hop to the main thread: the reply is ignored and errors are only printed.
        disposable.add(App.getApiManager().apiService
            .deleteUserState("", "learn/user_state/" + UserManager.getUsername() + ".json")
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { it.printStackTrace() }))
    }

    override fun onCleared() {
        // Disposes the pending requests so that no callback writes to courses after the model is
        // gone.
        disposable.dispose()
    }
}
