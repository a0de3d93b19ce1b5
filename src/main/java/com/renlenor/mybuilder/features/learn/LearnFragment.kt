/*
 * Shows one plain text line per learn course with its progress. Once the activity-scoped
 * LearnViewModel publishes its courses, the fragment observes a fresh progress merger for them and
 * rebuilds the list adapter on each emission; loadCourses starts the fetch.
 */
package com.renlenor.mybuilder.features.learn

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter

import androidx.fragment.app.ListFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager

/** The learn tab: the courses of the learn paths, each with its completed and total lessons (LearnViewModel). */
class LearnFragment : ListFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the model and its courses outlive this fragment's view.
        val model = ViewModelProviders.of(requireActivity()).get(LearnViewModel::class.java)
        model.courses?.observe(viewLifecycleOwner, Observer {
            model.getCoursesProgress().observe(viewLifecycleOwner, Observer { courses ->
                listAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, courses.map {
                    // Each line fills the translated template with title, completed count and
                    // lesson count, for example "Basics", 2 and 5.
                    String.format(LocalizationManager.translate(getString(R.string.learn_course_progress)),
                        it.title, it.completed_lesson_number, it.lessons.size)
                })
            })
        })
        model.loadCourses()
    }
}
