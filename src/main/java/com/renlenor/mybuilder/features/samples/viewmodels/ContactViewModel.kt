/*
 * Keeps the recipient being edited, its stored contact detail and the picker state as LiveData
 * that outlives the screen. selectRecipient starts a session by replacing the recipient, detail
 * and init holders. The select and edit methods then change a copy of the recipient or the stored
 * contact, and resetContact clears every value. The getters create holders lazily, but writers use
 * safe calls, so a write made before its holder exists is dropped.
 */
package com.renlenor.mybuilder.features.samples.viewmodels

import android.Manifest
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.features.contacts.presenters.ContactDetailPresenter
import com.renlenor.mybuilder.features.samples.ReturnAddressFragment
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel.Companion.isCountrySupported
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel.Companion.returnAddressSame
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel.PickerState
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel.Recipient

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class ContactViewModel : ViewModel() {

    private val disposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    private var contactDetailed: MutableLiveData<ContactDetail>? = null
    private var contactPicked: MutableLiveData<Recipient>? = null
    private var pickerState: MutableLiveData<PickerState>? = null
    private var contactInit: MutableLiveData<Boolean>? = null

    /**
     * Replaces the main email on a copy of the current recipient; nothing happens when no
     * recipient is set.
     */
    fun selectContactEmail(email: String?){
        contactPicked?.value?.let {
            contactPicked?.value = it.copy(
                    apiEmailMain = email
            )
        }
    }

    /**
     * The checks run in order: an address matching the return address sets AddressReturnSame, then
     * an unsupported country sets IncorrectCountry, and in both cases the recipient keeps its old
     * address.
     */
    fun selectContactAddress(address: ReturnAddressFragment.Address){

        if(returnAddressSame(address))
            pickerState?.value = ContactsPickerViewModel.PickerState.AddressReturnSame()

        else if(!isCountrySupported(address.country))
            pickerState?.value = ContactsPickerViewModel.PickerState.IncorrectCountry()

        else {
            contactPicked?.value?.let {
                contactPicked?.value = it.copy(
                        address = address
                )
            }
        }
    }

    val recipient: LiveData<Recipient> get() {
        if(contactPicked == null)
            contactPicked = MutableLiveData()

        return contactPicked!!
    }

    /**
     * The first read creates the holder with Ok, so state writes from the select methods are lost
     * until something has read this.
     */
    val state: LiveData<PickerState>
        get() {
            if(pickerState == null) {
                pickerState = MutableLiveData()
                pickerState?.value = PickerState.Ok()
            }
            return pickerState!!
        }

    val contactDetails: LiveData<ContactDetail>
        get() {
            if(contactDetailed == null)
                contactDetailed = MutableLiveData()

            return contactDetailed!!
        }

    /**
     * The holders are kept, so their observers stay attached and receive null values.
     */
    fun resetContact(){
        pickerState?.value = null
        contactInit?.value = null
        contactDetailed?.value = null
        contactPicked?.value = null

    }

    fun presetContact(contactDetail: ContactDetail?){
        contactDetailed?.value = contactDetail
    }

    /**
     * Each call creates fresh holders, so anything observing objects returned earlier by recipient
     * or contactDetails must read them again. The contact detail is looked up from the database on
     * the calling thread.
     */
    fun selectRecipient(recipient: Recipient): LiveData<Boolean>{
        contactInit = MutableLiveData()
        contactInit?.value = true

        contactPicked = MutableLiveData()
        contactPicked?.value = recipient

        contactDetailed = MutableLiveData()
        contactDetailed?.value = ContactsDbHelper.getContactById(recipient.id)


        return contactInit!!
    }

    /**
     * The edit runs only when WRITE_CONTACTS is granted; otherwise the permission is requested and
     * the answer arrives in the fragment's permission callback. A fragment with no context throws
     * NullPointerException.
     */
    fun editContact(fragment: Fragment){
        val permission = ContextCompat.checkSelfPermission(fragment.context
                ?: throw NullPointerException(), Manifest.permission.WRITE_CONTACTS)

        if (permission == PackageManager.PERMISSION_GRANTED) {
            ContactDetailPresenter.editContact(fragment, contactDetailed?.value,  null)

        } else {
            fragment.requestPermissions(arrayOf(Manifest.permission.WRITE_CONTACTS), 4)
        }
    }

    /**
     * The result is written on the main thread because LiveData values must be set there; a
     * failure only prints the trace and leaves the detail unchanged.
     */
    fun updateContact() {
        ContactDetailPresenter.getAndSaveContact(contactDetailed?.value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<ContactDetail>() {
                    override fun onNext(contact: ContactDetail) {
                        contactDetailed?.value = contact
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {
                    }
                })
    }

}
