/*
 * Reads the return address from UserManager into a LiveData only on first access, and on a change
 * chains two backend calls: the entered address is verified and rebuilt from the verified parts,
 * then written to the user. UserManager and the LiveData are updated on the main thread only after
 * both calls succeed, and then the caller's callback runs. Any failure reaches the callback as a
 * message and leaves both unchanged.
 */
package com.renlenor.mybuilder.features.samples.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.samples.ReturnAddressFragment.Address

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The user's return address for the send-sample flow (the user's own address), and its change: verified by the
 * backend, then saved to the user there and here.
 */
class ReturnAddressViewModel : ViewModel() {

    private val disposable = CompositeDisposable()
    /**
     * Created on the first read of returnAddress, so UserManager is read only once per view model;
     * after that only saveReturnAddress changes the value.
     */
    private var address: MutableLiveData<Address?>? = null

    val returnAddress: LiveData<Address?>
        get() {
            if (address == null) {
                address = MutableLiveData()
                // The second line starts as null, because only address1 is read here.
                address?.value = Address(UserManager.getAddress1(), null, UserManager.getCity(),
                        UserManager.getState(), UserManager.getZip(), UserManager.getCountry())
            }
            return address!!
        }

    /** Verifies the address and saves it as the backend writes it; done gets null once it is saved, else the error. */
    fun saveReturnAddress(changed: Address, done: (String?) -> Unit) {
        val api = App.getApiManager().apiService
        // Starts as the entered address and is replaced inside flatMap by the verified one, which
        // the success handler then stores.
        var saved = changed
        disposable.add(api.verifyAddress(changed.primary ?: "", changed.secondary ?: "", changed.city ?: "",
                changed.state ?: "", changed.zip ?: "")
                .flatMap { verified ->
                    val found = verified.success ?: throw IllegalArgumentException(verified.error?.getMessageAndId())
                    // The primary line joins the non-empty verified parts with spaces: "12", null,
                    // "Main St", "" gives "12 Main St". The country falls back to the entered one
                    // when the backend gives none.
                    saved = Address(listOf(found.houseNumber, found.house, found.road, found.unit)
                            .filterNot { it.isNullOrEmpty() }.joinToString(" "), null, found.city, found.state,
                            found.postcode, found.country ?: changed.country)
                    api.editUser(mapOf("address1" to (saved.primary ?: ""), "city" to (saved.city ?: ""),
                            "state" to (saved.state ?: ""), "zip" to (saved.zip ?: ""),
                            "country" to (saved.country ?: "")))
                }
                .doOnNext { it.requestSuccess ?: throw IllegalArgumentException(it.error?.getMessageAndId()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Runs only after editUser has succeeded, so the local copy follows the
                    // backend and never the other way round.
                    UserManager.setAddress(saved.primary, saved.city, saved.state, saved.zip, saved.country)
                    (returnAddress as MutableLiveData).value = saved
                    done(null)
                }, { e -> done(e.message ?: e.toString()) }))
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes the pending requests, so their callbacks do not run after the view
        // model is gone.
        disposable.clear()
    }
}
