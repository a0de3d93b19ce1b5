/*
 * Runs two backend checks in sequence for one recipient and reports the outcome through three
 * LiveData. state tells the screen what to show next, errorMessage carries an address the backend
 * could not verify, and verified holds a recipient ready to join the order. Observers clear what
 * they have handled with reset and takeVerified, so a value is not acted on twice when a screen
 * observes again. postEditContact and finish are how the host moves on from an error or a
 * suggestion.
 */
package com.renlenor.mybuilder.features.samples.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.remote.address.VerifiedAddressResponse
import com.renlenor.mybuilder.features.samples.ReturnAddressFragment.Address
import com.renlenor.mybuilder.features.samples.data.Sample
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel.Recipient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Checks a picked recipient before it joins the order: the backend must be able to send the sample to the
 * contact's state, and must verify the address. A verified address that the backend writes the same way finishes
 * at once; a different suggestion goes to the verify screen; an address it can't verify becomes an error that the
 * host turns into the "edit or keep" screen.
 */
class VerifyViewModel : ViewModel() {

    /** An address the backend could not verify, for the recipient of that contact. */
    class ErrorModel(val contactId: String, val recipient: Recipient, val message: String?)

    /**
     * The next step for the screen. Every verification ends in one of these, except an
     * unverifiable address, which goes to errorMessage.
     */
    sealed class VerifyState {
        class VerifyScreen(val contactId: String, val recipient: Recipient, val suggestedAddress: Address) : VerifyState()
        class VerifyFinish(val recipient: Recipient) : VerifyState()
        class VerifyCantShip(val message: String?) : VerifyState()
        class VerifyError(val message: String?) : VerifyState()
        class VerifyUnable(val contactId: String, val recipient: Recipient) : VerifyState()
    }

    private val disposable = CompositeDisposable()
    /**
     * Null after reset, meaning there is nothing left to act on.
     */
    private val state = MutableLiveData<VerifyState?>()
    private val errorMessage = MutableLiveData<ErrorModel?>()
    private val verified = MutableLiveData<Recipient?>()

    fun getState(): LiveData<VerifyState?> = state

    fun getErrorMessage(): LiveData<ErrorModel?> = errorMessage

    /** The last recipient whose address was settled, until the list of recipients takes it. */
    fun getVerified(): LiveData<Recipient?> = verified

    fun reset() {
        // LiveData hands its last value to every new observer, so clearing it keeps a returning
        // screen from handling the same state again.
        state.value = null
    }

    fun takeVerified() {
        // Cleared once the recipient list has taken the recipient, for the same reason as reset.
        verified.value = null
    }

    fun startAddressVerification(contactId: String, recipient: Recipient, sample: Sample?) {
        val api = App.getApiManager().apiService
        val address = recipient.address ?: Address()
        // Shipping is checked first. A contact id that is not a number is sent as 0, and a missing
        // sample as an empty id.
        disposable.add(api.canShipToContact(recipient.apiContactId.toLongOrNull() ?: 0, sample?.id ?: "")
                .flatMap { ship ->
                    if (ship.success != true) throw CantShip(ship.error?.getMessageAndId())
                    // Runs only after a positive shipping answer; the CantShip thrown above skips
                    // this call and goes straight to the error handler.
                    api.verifyAddress(address.primary ?: "", address.secondary ?: "", address.city ?: "",
                            address.state ?: "", address.zip ?: "")
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ reply -> verifiedAddress(contactId, recipient, address, reply) }, { e ->
                    state.value = if (e is CantShip) VerifyState.VerifyCantShip(e.message)
                    else VerifyState.VerifyError(e.message)
                }))
    }

    /**
     * Marks a refused shipment so the error handler can tell it apart from a failed request.
     */
    private class CantShip(message: String?) : Exception(message)

    private fun verifiedAddress(contactId: String, recipient: Recipient, entered: Address, reply: VerifiedAddressResponse) {
        val found = reply.success
        /**
         * With no verified address, the error goes to errorMessage rather than state, and the host
         * decides when to show the edit-or-keep screen.
         */
        if (found == null) {
            errorMessage.value = ErrorModel(contactId, recipient, reply.error?.getMessageAndId())
            return
        }
        /**
         * The suggestion takes the verified parts but keeps the entered second line and type, and
         * also the entered country when the backend gives none.
         */
        val suggested = Address(listOf(found.houseNumber, found.house, found.road, found.unit)
                .filterNot { it.isNullOrEmpty() }.joinToString(" "), entered.secondary, found.city, found.state,
                found.postcode, found.country ?: entered.country, entered.type)
        /**
         * Compared without case, so "12 main st" and "12 Main St" match and the recipient finishes
         * at once. The second line and country are not compared, and two nulls count as equal.
         */
        if (suggested.primary.equals(entered.primary, true) && suggested.city.equals(entered.city, true)
                && suggested.state.equals(entered.state, true) && suggested.zip.equals(entered.zip, true)) {
            finish(recipient)
        } else {
            state.value = VerifyState.VerifyScreen(contactId, recipient, suggested)
        }
    }

    /** The address the backend could not verify goes to the screen that lets the user edit or keep it. */
    fun postEditContact(model: ErrorModel) {
        // The error is cleared first so it is not turned into this screen a second time.
        errorMessage.value = null
        state.value = VerifyState.VerifyUnable(model.contactId, model.recipient)
    }

    /** The recipient, with the address the user settled on, joins the order. */
    fun finish(recipient: Recipient) {
        // verified is set before state, so observers of the recipient already have it when the
        // finish state is dispatched.
        verified.value = recipient
        state.value = VerifyState.VerifyFinish(recipient)
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }
}
