/*
 * Keeps the contact filter, the loaded samples and a chosen sample id for the contacts filter
 * screen. The filter is either set directly or recomputed from the latest sample selection and
 * contact selection whenever one of them changes. Samples load once, on the first read of samples:
 * the work runs on an io thread, the list is posted on the main thread, and onCleared disposes
 * that load.
 */
package com.renlenor.mybuilder.features.samples.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.features.people_feed.ContactsFilter
import com.renlenor.mybuilder.features.samples.ContactsFilterFragment
import com.renlenor.mybuilder.features.samples.data.Sample

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class ContactsFilterViewModel : ViewModel() {

    private var sampleIdData: MutableLiveData<Int>? = null
    private var samplesData: MutableLiveData<List<Sample>>? = null
    private var filterState: MutableLiveData<ContactsFilter>? = null
    private var samplesSelect: ContactsFilterFragment.SamplesAdapterSelect? = null
    private var contactsSelect: ContactsFilterFragment.ContactsAdapterSelect? = null

    private val disposable = CompositeDisposable()

    val state: LiveData<ContactsFilter>
        get() {
            if (filterState == null) {
                filterState = MutableLiveData()
                // Default filter before any selection: all contacts, with or without an email or
                // an address.
                filterState?.value = ContactsFilter.All(
                        email = false,
                        address = false)
            }
             return filterState!!
        }

    /**
     * The load starts only when the holder is created, so later reads reuse the same list and
     * never reload.
     */
    val samples: LiveData<List<Sample>>
        get() {
            if (samplesData == null) {
                samplesData = MutableLiveData()
                loadSamples()
            }
            return samplesData!!
        }

    /**
     * getSamples blocks on the io thread; a failure goes to onError, or is only printed when
     * onCleared has already disposed the subscriber.
     */
    private fun loadSamples(){
        disposable.add(
                Single.create<List<Sample>> { emitter ->
                    try {
                        emitter.onSuccess(
                                App.getDataManager().getSamples(0, null))

                    } catch (e: Exception) {
                        if (!emitter.isDisposed) {
                            emitter.onError(e)
                        } else {
                            e.printStackTrace()
                        }
                    }
                }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableSingleObserver<List<Sample>>() {
                            override fun onSuccess(samplesList: List<Sample>) {
                                samplesData?.value = samplesList
                            }

                            override fun onError(e: Throwable) {
                                e.printStackTrace()
                            }
                        }))

    }


    /**
     * Each setter stores its selection and recomputes the filter from both, and the other
     * selection may still be null. These writes are skipped until state has been read.
     */
    fun setState(state: ContactsFilterFragment.SamplesAdapterSelect){
        samplesSelect = state
        setState()
    }

    fun setState(state: ContactsFilterFragment.ContactsAdapterSelect){
        contactsSelect = state
        setState()
    }

    private fun setState(){
        filterState?.value = ContactsFilter.selectState(samplesSelect, contactsSelect)
    }

    /**
     * Replaces the filter outright; the stored selections stay, so the next selection change
     * recomputes from them.
     */
    fun setState(state: ContactsFilter){
        filterState?.value = state
    }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }

    fun getSampleId(): LiveData<Int>
    {
        if(sampleIdData == null)
            sampleIdData = MutableLiveData()

        return sampleIdData!!
    }

    /**
     * Creates the holder if needed, so unlike setState an id set before anyone observes is kept.
     */
    fun setSampleId(id: Int){
        if(sampleIdData == null)
            sampleIdData = MutableLiveData()

        sampleIdData!!.value = id
    }

}
