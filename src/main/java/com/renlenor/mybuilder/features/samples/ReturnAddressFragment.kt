/*
 * Return-address editor. The activity-scoped ReturnAddressViewModel's returnAddress fills the five
 * fields. Save reads them back into an Address and passes it to saveReturnAddress, which leaves
 * the screen on success and shows the error otherwise. Address also carries addresses through the
 * rest of the flow as a Parcelable, with a display string built once when it is constructed.
 */
package com.renlenor.mybuilder.features.samples

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.samples.viewmodels.ReturnAddressViewModel

/**
 * The user's return address for samples: shown and edited here, verified through the backend and saved to the
 * user before it is used.
 */
class ReturnAddressFragment : BaseFragment() {

    private lateinit var model: ReturnAddressViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken from the activity, so this is the same instance SendSampleFragment observes to
        // show the return address.
        model = ViewModelProviders.of(activity!!).get(ReturnAddressViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_return_address, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateMenu(view, LocalizationManager.translate(getString(R.string.return_address)))
        // A null address clears all five fields; secondary and type are neither shown nor edited
        // here.
        model.returnAddress.observe(viewLifecycleOwner, Observer { address ->
            field(R.id.return_primary).setText(address?.primary)
            field(R.id.return_city).setText(address?.city)
            field(R.id.return_state).setText(address?.state)
            field(R.id.return_zip).setText(address?.zip)
            field(R.id.return_country).setText(address?.country)
        })
        view.findViewById<TextView>(R.id.return_save).setOnClickListener {
            // secondary and type stay null, and formattedAddress is left for init to build. Empty
            // fields arrive as empty strings, not null.
            val address = Address(text(R.id.return_primary), null, text(R.id.return_city), text(R.id.return_state),
                    text(R.id.return_zip), text(R.id.return_country))
            // The callback gets null on success, which pops this screen; any other value is
            // appended to the translated error text in a toast.
            model.saveReturnAddress(address) { error ->
                if (error == null) activity?.onBackPressed()
                else Toast.makeText(context, LocalizationManager.translate(getString(R.string.error)) + " " + error,
                        Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * requireView throws once the view is gone; both callers run only while it exists, from the
     * view-bound observer and the save button.
     */
    private fun field(id: Int) = requireView().findViewById<EditText>(id)

    /**
     * Trimmed, so a field holding only spaces gives an empty string.
     */
    private fun text(id: Int) = field(id).text.toString().trim()

    /**
     * A full postal address; formattedAddress is built from the parts unless given.
     */
    data class Address(
            var primary: String? = null,
            var secondary: String? = null,
            var city: String? = null,
            var state: String? = null,
            var zip: String? = null,
            var country: String? = null,
            var type: String? = null,
            var formattedAddress: String? = null
    ) : Parcelable {

        // Runs only when no formattedAddress is given. The parts are joined with ", ", with state
        // and zip first joined by a space, and null or empty pieces are dropped. For example, 1
        // Main St, null, Springfield, IL, 62701, US gives "1 Main St, Springfield, IL 62701, US";
        // with no state and no zip the middle piece is empty and drops out. It is computed once,
        // so later changes to the var parts do not update it.
        init {
            if (formattedAddress == null) {
                formattedAddress = listOf(primary, secondary, city,
                        listOf(state, zip).filterNot { it.isNullOrEmpty() }.joinToString(" "), country)
                        .filterNot { it.isNullOrEmpty() }.joinToString(", ")
            }
        }

        // Copies every part, formattedAddress included, so init does not rebuild it.
        constructor(address: Address) : this(address.primary, address.secondary, address.city, address.state,
                address.zip, address.country, address.type, address.formattedAddress)

        /** Every part a shipment needs is there. */
        fun hasEverything(): Boolean = !primary.isNullOrEmpty() && !city.isNullOrEmpty() && !state.isNullOrEmpty()
                && !zip.isNullOrEmpty() && !country.isNullOrEmpty()

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes eight strings in a fixed order, and createFromParcel reads them back in that
            // same order; adding a part means changing both.
            for (part in arrayOf(primary, secondary, city, state, zip, country, type, formattedAddress))
                parcel.writeString(part)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Address> {
                // Reads the parts in writeToParcel's order. The stored formattedAddress comes back
                // with them, so init keeps it as written.
                override fun createFromParcel(parcel: Parcel): Address = Address(parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString())

                override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = ReturnAddressFragment()
    }
}
