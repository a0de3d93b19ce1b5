/*
 * Turns a contact the user picks into a picker state and a chosen Recipient, both exposed as
 * LiveData. selectContactId loads the contact and hands it to chooseState, which reads it again on
 * an io thread. If the contact has only a single address line that has not yet been parsed,
 * checkContactAddresses sends that line to the parse API, saves the result and calls chooseState
 * again; otherwise getContactState runs an ordered series of checks and returns the state. The
 * other select methods set the state and the Recipient directly. The shared state is the two
 * lazily created LiveData fields, addedContacts (filled by setRecipients) and addressPicked (which
 * links the address step to the email step).
 */
package com.renlenor.mybuilder.features.samples.viewmodels

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.data.remote.address.ParsedAddress
import com.renlenor.mybuilder.features.samples.ReturnAddressFragment
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel.PickerState.*
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class ContactsPickerViewModel : ViewModel() {

    companion object {
        /**
         * Returns false at once when UserManager allows the recipient and return address to be the
         * same. Otherwise it is true only when all five fields match the user's stored address,
         * ignoring case.
         */
        fun returnAddressSame(address: ReturnAddressFragment.Address): Boolean {
            var returnAddressSame = false
            if (UserManager.isAllowSameRecipientAndReturnAddress()) return false
            val primary = UserManager.getAddress1()
            val city = UserManager.getCity()
            val zip = UserManager.getZip()
            val state = UserManager.getState()
            val country = UserManager.getCountry()
            if (primary.equals(address.primary, true) &&
                    city.equals(address.city, true) &&
                    zip.equals(address.zip, true) &&
                    state.equals(address.state, true) &&
                    country.equals(address.country, true)) {
                returnAddressSame = true
            }

            return returnAddressSame
        }

        /**
         * A non-null country takes precedence over contact. A contact passes if any entry in
         * fullAddressesFiltered has a non-null, supported country. With neither argument the
         * result is false.
         */
        fun isCountrySupported(country: String? = null, contact: ContactDetail? = null): Boolean {
            return when {
                country != null -> {
                    InfoMissing.isCountrySupported(country)
                }
                contact != null -> {
                    var found = false
                    for (a in contact.fullAddressesFiltered) {
                        if (a.country != null && InfoMissing.isCountrySupported(a.country ?: "")) {
                            found = true
                            break
                        }
                    }
                    found
                }
                else -> {
                    false
                }
            }
        }
    }

    /**
     * Both LiveData fields stay null until getState or getPickedContact creates them, so every ?.
     * write made before then is dropped.
     */
    private var _state : MutableLiveData<PickerState>? = null
    private var _contactPicked : MutableLiveData<Recipient>? = null
    /**
     * Holds the apiContactId strings of recipients already chosen. setRecipients replaces it, and
     * getContactState uses it to return ContactExists.
     */
    private var addedContacts = arrayListOf<String>() // need to know when some contact already added

    /**
     * The two-argument selectContactAddressAndEmail stores this address. selectContactEmail puts
     * it into the Recipient, and resetContact clears it.
     */
    private var addressPicked: ReturnAddressFragment.Address? = null // address chosen before the email is picked

    /**
     * Collects the database and parse subscriptions; clear disposes them in onCleared so their
     * callbacks stop writing to the LiveData.
     */
    private val disposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    /**
     * Builds a Recipient only when the contact has a non-empty email and at least one full
     * address; otherwise chooseState receives null. When no contact is found, neither the state
     * nor the picked contact changes.
     */
    fun selectContactId(contactId: String?) {
        val c = ContactsDbHelper.getContactById(ContactsDbHelper.getInternalContactId(contactId))
        if (c != null) {
            var recipient : Recipient? = null
            if (!c.whateverEmail.isNullOrEmpty() && c.fullAddresses.size > 0)
                recipient = Recipient(c, c.whateverEmail.toString(), c.fullAddresses[0])
            chooseState(contactId, recipient)
        }
    }

    /**
     * Skips every check in chooseState and publishes the Recipient straight away. When the contact
     * has no full address, it uses an empty Address.
     */
    fun selectContact(contactId: String?) {
        val c = ContactsDbHelper.getContactById(ContactsDbHelper.getInternalContactId(contactId))
        if (c != null) {
            val addr = if (c.fullAddresses.isNotEmpty()) c.fullAddresses[0] else ReturnAddressFragment.Address()
            _contactPicked?.value = Recipient(c, c.whateverEmail.toString(), addr)
        }
    }

    /**
     * Sets the state to Ok before publishing the Recipient, so observers of both see Ok first. The
     * address comes from the earlier address step and is null if that step was skipped.
     */
    fun selectContactEmail(contact: ContactDetail, email: String?) {
        _state?.value = Ok(contact.id.toString())
        _contactPicked?.value = Recipient(contact).copy(apiEmailMain = email, address = addressPicked)
    }

    /**
     * When the address equals the user's own return address, only the state changes and no contact
     * is picked.
     */
    fun selectContactAddress(contact: ContactDetail, address: ReturnAddressFragment.Address) {
        if (returnAddressSame(address)) {
            _state?.value = AddressReturnSame(contact.id.toString())
        } else {
            _state?.value = Ok(contact.id.toString())
            _contactPicked?.value = Recipient(contact).copy(address = address)
        }
    }

    /**
     * First step of a two-step choice: the address is kept and ShowEmails asks the UI for an
     * email, which then arrives through selectContactEmail.
     */
    fun selectContactAddressAndEmail(contact: ContactDetail, address: ReturnAddressFragment.Address) {
        if (returnAddressSame(address)) {
            _state?.value = AddressReturnSame(contact.id.toString())
        } else {
            addressPicked = address
            _state?.value = ShowEmails(contact.id.toString())
        }
    }

    /**
     * On success this publishes the Recipient and leaves the state unchanged.
     */
    fun selectContactAddressAndEmail(contact: ContactDetail, email: String, address: ReturnAddressFragment.Address) {
        if (returnAddressSame(address)) {
            _state?.value = AddressReturnSame(contact.id.toString())
        } else {
            _contactPicked?.value = Recipient(contact, email, address)
        }
    }

    /**
     * A null id gives Cancel. Otherwise the contact (the given one, or a lookup by id) is emitted
     * on an io thread. A failed lookup raises NullPointerException, and onError only prints it, so
     * the state stays as it was.
     */
    private fun chooseState(contactId: String?, contactPicked: Recipient? = null, oneLineParsed: Boolean = false, contact: ContactDetail? = null) {
        if (contactId != null) {

            disposable.add(
                Single.create(SingleOnSubscribe<ContactDetail> { emitter ->
                    try {
                        if (contact != null) {
                            emitter.onSuccess(contact)
                        } else {
                            val found = ContactsDbHelper.getContactById(contactId)
                            if (found != null) emitter.onSuccess(found) else emitter.onError(NullPointerException())
                        }
                    } catch (e: Exception) {
                        // Once the emitter is disposed, the error can no longer be delivered, so
                        // it is printed instead.
                        if (!emitter.isDisposed) emitter.onError(e) else e.printStackTrace()
                    }
                })
                .flatMap { contact ->
                    return@flatMap when {
                        // The oneLineParsed flag limits parsing to once per selection.
                        // checkContactAddresses always calls back with true, so a failed parse
                        // cannot loop.
                        !oneLineParsed && contact.hasOnlyAddressLine() -> {
                            // Starts the parse as its own subscription, and the UI shows
                            // ParsingAddress while it runs.
                            checkContactAddresses(contactId, contact)
                            Single.just<PickerState>(ParsingAddress(contactId))
                        }
                        else -> {
                            getContactState(contact, contactId, contactPicked)
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<PickerState>() {
                    override fun onSuccess(p: PickerState) {
                        _state?.value = p
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }
                })
            )
        } else {
            _state?.value = Cancel()
        }
    }

    /**
     * The order of checks decides the state. For example, a contact with two addresses and no city
     * gets MissingInfo, not ShowAddresses, and a duplicate contact is reported before its choices
     * are shown.
     */
    private fun getContactState(contact: ContactDetail, contactId: String?, contactPicked: Recipient? = null): Single<PickerState> {
        return when {
            contact.isMissingShippingInfo() -> Single.just(MissingInfo(contactId, InfoMissing.getMissing(contact)))
            !isCountrySupported(contact = contact) -> Single.just(IncorrectCountry(contactId))
            addedContacts.contains(contact.apiContactId.toString()) -> return Single.just(ContactExists(contactId))
            contact.fullAddressesForAdapter.size > 1 || contact.emailAddresses.size > 1 -> Single.just(ShowAddresses(contactId))
            else -> {
                // Only the first full address is compared with the user's return address.
                if (contact.fullAddresses.size > 0 && returnAddressSame(contact.fullAddresses[0]))
                    Single.just(AddressReturnSame(contactId))
                else {
                    // This runs on the io thread inside flatMap, so postValue is used instead of
                    // setting value. A null contactPicked clears the picked contact.
                    _contactPicked?.postValue(contactPicked)
                    Single.just(VerifyingAddress())
                }
            }
        }
    }

    /**
     * Falls back to a database lookup when no contact is given. When there is no contact or no
     * one-line address, it goes straight to chooseState without a Recipient.
     */
    private fun checkContactAddresses(contactId: String, contact: ContactDetail? = null) {
        val c = contact ?: ContactsDbHelper.getContactById(contactId)
        val oneLineAddress = c?.firstOneLineAddress
        if (c != null && oneLineAddress != null) {
            disposable.add(
                App.apiManager.apiService.parseAddress(oneLineAddress)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<ParsedAddress>() {
                        override fun onSuccess(parsedAddress: ParsedAddress) {
                            parsedAddress.success?.run {
                                // Joins the non-empty parts, each followed by a space, then trims
                                // the result. For example, houseNumber "12", road "Main St" and
                                // nothing else gives "12 Main St".
                                c.address = ("${if (!houseNumber.isNullOrEmpty()) "$houseNumber " else ""}" +
                                        "${if (!house.isNullOrEmpty()) "$house " else ""}" +
                                        "${if (!road.isNullOrEmpty()) "$road " else ""}" +
                                        "${if (!unit.isNullOrEmpty()) "$unit " else ""}").trim()
                                c.apiCity = city
                                c.apiState = state
                                c.apiCountry = country
                                c.apiZip = postcode
                                // The contact is saved before the re-check. chooseState gets no
                                // contact argument, so it reads the contact back from the database
                                // by id.
                                ContactsDbHelper.saveContact(c)
                                // The elvis branch runs only when success is null: the run block
                                // returns Unit, never null.
                                chooseState(contactId, c.fullAddresses.firstOrNull()?.let { Recipient(c, c.whateverEmail.toString(), it) }, true)
                            } ?: chooseState(contactId, null, true)
                        }

                        override fun onError(e: Throwable) {
                            // A failed parse still moves on to the normal checks, with the contact
                            // as stored.
                            chooseState(contactId, null, true)
                            e.printStackTrace()
                        }
                    })
            )
        } else chooseState(contactId, null, true)
    }

    /**
     * Has no effect until getState has created the state LiveData.
     */
    fun resetState() {
        _state?.value = Initial()
    }

    /**
     * Creates the LiveData with a null value on first call; both getters must be called before the
     * select methods for their results to reach observers.
     */
    fun getPickedContact(): LiveData<Recipient> {
        if (_contactPicked == null) {
            _contactPicked = MutableLiveData()
            _contactPicked?.value = null
        }
        return _contactPicked!!
    }

    /**
     * Created with Initial as the starting value, so a new observer always receives a state.
     */
    fun getState(): LiveData<PickerState> {
        if (_state == null) {
            _state = MutableLiveData()
            _state?.value = Initial()
        }
        return _state!!
    }

    /**
     * A null list clears the set. A recipient with a null apiContactId is stored as an empty
     * string.
     */
    fun setRecipients(recipients: List<Recipient>?) {
        addedContacts = arrayListOf()
        recipients?.let {
            for (r in it) {
                addedContacts.add(r.apiContactId ?: "")
            }
        }
    }

    // clears the picked contact and the remembered address
    fun resetContact() {
        // Leaves the picker state as it is; resetState handles that.
        _contactPicked?.value = null
        addressPicked = null
    }

    /**
     * Each missing field maps to the string resource used to name it.
     */
    enum class InfoMissing(val textResource: Int) {
        FIRST_NAME(R.string.first_name),
        LAST_NAME(R.string.last_name),
        EMAIL(R.string.email),
        PRIMARY(R.string.address),
        CITY(R.string.city),
        ZIP(R.string.zip_postal_code),
        STATE(R.string.state_select),
        COUNTRY(R.string.country);

        companion object {
            @JvmStatic
            fun getMissing(contact: ContactDetail?): List<InfoMissing> {
                val infos = arrayListOf<InfoMissing>()
                contact?.let {
                    if (it.firstName.isNullOrEmpty())
                        infos.add(FIRST_NAME)
                    if (it.lastname.isNullOrEmpty())
                        infos.add(LAST_NAME)
                    if (it.whateverEmail.isNullOrEmpty())
                        infos.add(EMAIL)
                    val a = if (it.addresses.size > 0) it.addresses[0] else null
                    // An address field counts as missing only when both the contact's own field
                    // and the first entry of addresses are empty.
                    if (it.address.isNullOrEmpty() && a?.primary.isNullOrEmpty())
                        infos.add(PRIMARY)
                    if (it.apiCity.isNullOrEmpty() && a?.city.isNullOrEmpty())
                        infos.add(CITY)
                    if (it.apiState.isNullOrEmpty() && a?.state.isNullOrEmpty())
                        infos.add(STATE)
                    if (it.apiZip.isNullOrEmpty() && a?.zip.isNullOrEmpty())
                        infos.add(ZIP)
                    if (it.apiCountry.isNullOrEmpty() && a?.country.isNullOrEmpty())
                        infos.add(COUNTRY)
                }
                return infos
            }

            @JvmStatic
            fun isCountrySupported(country: String): Boolean {
                // Normalises the country with tryToFormatCountry, then checks for an exact
                // lowercase match among the comma-separated SAFE_MARKET_COUNTRIES. The entries are
                // not trimmed, so "us, ca" holds " ca", not "ca". A null config gives false.
                return (ContactDetail.tryToFormatCountry(country) ?: "")
                    .lowercase()
                    .let {
                        AppConfigManager.SAFE_MARKET_COUNTRIES()?.run {
                            this.lowercase().split(",").contains(it)
                        } ?: false
                    }
            }
        }
    }

    /**
     * Every state carries the optional id of the contact it concerns; VerifyingAddress never has
     * one.
     */
    sealed class PickerState(val contactId: String? = null) {
        class Initial(contactId: String? = null): PickerState(contactId)
        class Ok(contactId: String? = null): PickerState(contactId)
        class Cancel(contactId: String? = null): PickerState(contactId)
        class ShowEmails(contactId: String? = null): PickerState(contactId)
        class ShowAddresses(contactId: String? = null): PickerState(contactId)
        class MissingInfo(contactId: String? = null, val state : List<InfoMissing> = listOf(InfoMissing.PRIMARY)): PickerState(contactId)  // set initial, should be always list of some values
        class ShowEmailsAddresses(contactId: String? = null): PickerState(contactId)
        class IncorrectCountry(contactId: String? = null): PickerState(contactId)
        class ContactExists(contactId: String? = null): PickerState(contactId)
        class AddressReturnSame(contactId: String? = null): PickerState(contactId)
        class ParsingAddress(contactId: String? = null): PickerState(contactId)
        class VerifyingAddress: PickerState()
    }

    /**
     * Parcelable snapshot of a picked contact. The secondary constructors build it from a
     * ContactDetail, or copy another Recipient and replace its address or email.
     */
    data class Recipient(val apiContactId: String,
                    val apiEmailMain: String? = null,
                    val fullName: String? = null,
                    val photoUrl: String? = null,
                    val formattedAddress: String? = null,
                    val id: String? = null,
                    val address: ReturnAddressFragment.Address? = null): Parcelable {

        /**
         * Leaves address null; selectContactEmail and selectContactAddress fill it afterwards with
         * copy.
         */
        constructor(contact: ContactDetail): this(contact.apiContactId.toString(), contact.apiEmailMain, contact.fullName, contact.photoUrl, contact.formattedAddress, contact.id.toString())
        constructor(contact: ContactDetail, email: String, address: ReturnAddressFragment.Address): this(contact.apiContactId.toString(), email, contact.fullName, contact.photoUrl, contact.formattedAddress, contact.id.toString(), address)
        constructor(contact: Recipient, address: ReturnAddressFragment.Address): this(contact.apiContactId.toString(), contact.apiEmailMain, contact.fullName, contact.photoUrl, contact.formattedAddress, contact.id.toString(), address)
        constructor(contact: Recipient, email: String): this(contact.apiContactId.toString(), email, contact.fullName, contact.photoUrl, contact.formattedAddress, contact.id.toString(), contact.address)

        /**
         * When apiContactId is not numeric, the error is printed and the new ContactDetail keeps
         * its default id. photoUrl, formattedAddress and id are not copied over.
         */
        fun contactDetail(): ContactDetail { // rebuilds a ContactDetail from this recipient
            val c = ContactDetail()
            c.fullName = fullName
            try {
                c.apiContactId = apiContactId.toLong()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            c.apiEmailMain = apiEmailMain
            c.address = address?.primary
            c.apiAddress2 = address?.secondary
            c.apiCity = address?.city
            c.apiZip = address?.zip
            c.apiCountry = address?.country
            c.apiState = address?.state
            c.fillAddress()
            return c
        }

        /**
         * Reads the fields in the same order writeToParcel writes them. The int flag says whether
         * the address fields follow.
         */
        private constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    ReturnAddressFragment.Address.CREATOR.createFromParcel(parcel)
                } else
                    null
        )

        /**
         * A 1 or 0 is written before the address to mark whether it is present. The reading
         * constructor relies on this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(apiContactId)
            parcel.writeString(apiEmailMain)
            parcel.writeString(fullName)
            parcel.writeString(photoUrl)
            parcel.writeString(formattedAddress)
            parcel.writeString(id)
            address?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Recipient> {
                override fun createFromParcel(parcel: Parcel): Recipient {
                    return Recipient(parcel)
                }

                override fun newArray(size: Int): Array<Recipient?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
