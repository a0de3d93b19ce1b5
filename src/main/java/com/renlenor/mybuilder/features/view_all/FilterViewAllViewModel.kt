/*
 * Holds the chosen ordering and the tag list as LiveData, so they outlive the fragment's view and
 * configuration changes.
 */
package com.renlenor.mybuilder.features.view_all

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The sort/filter chosen on the view-all screen and the tags its assets carry.
 */
class FilterViewAllViewModel : ViewModel() {

    enum class Filter { TYPE, CHRONOLOGICAL, ALPHABETICAL, TAGS }

    val filter = MutableLiveData<Filter>()

    val tags = MutableLiveData<List<String>>()
}
