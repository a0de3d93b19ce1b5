/*
 * Shows one list of contact choices at a time, either emails or return addresses, in rows that
 * carry a checkmark for the selected entry. setEmailsData or setAddressesData fills the matching
 * list, sets the isEmails/isAddresses flags and redraws. selectEmail, selectAddress and
 * setAddressError store the selection and error state that onBindViewHolder reads on each redraw.
 * Clicks are reported through emailListener or addressListener.
 */
package com.renlenor.mybuilder.features.samples.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.samples.ReturnAddressFragment
import com.renlenor.mybuilder.features.samples.viewholders.ContactDetailViewHolder
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.ui.widgets.PaintedImageView

import kotlinx.android.synthetic.main.list_item_contact_detail_checkmark.view.*

class ContactDetailsAdapter(
        val emailListener: ItemClickListener.OnClickListener<String>? = null,
        val addressListener: ItemClickListener.OnOneClickListener<ReturnAddressFragment.Address>? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Each data setter turns on one of these flags and turns off the other, and onBindViewHolder
    // uses them to choose which list a row is drawn from.
    var isEmails: Boolean = false
    var isAddresses: Boolean = false
    // In each entry, index 0 is the label shown in the type view and index 1 is the email itself.
    // Index 1 is also what clicks report and what selectEmail matches.
    var emails = mutableListOf<Array<String>>()
    var addresses = mutableListOf<ReturnAddressFragment.Address>()
    // A value of -1 means no row is selected, and the data setters never reset these indices.
    var selectedEmail = -1
    var selectedAddress = -1
    var errorMessage: String? = null
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return ContactDetailViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_contact_detail_checkmark, parent,
                false
            )
        )
    }

    // This total counts both lists, but a row is only filled when its position falls inside the
    // list chosen by the flags.
    override fun getItemCount(): Int {
        return emails.size + addresses.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if(holder is ContactDetailViewHolder) {
            if (isEmails && emails.size > position) {
                holder.itemView.findViewById<TextView>(R.id.list_item_contact_type).text = emails[position][0]
                holder.itemView.findViewById<TextView>(R.id.list_item_contact_value).text = emails[position][1]
                holder.itemView.findViewById<PaintedImageView>(R.id.checkmark).visibility =
                    if (position == selectedEmail) View.VISIBLE else View.GONE

                // The lambda captures the position from the time of binding, so a click reports
                // the entry at that index in the current list.
                holder.itemView.setOnClickListener {
                    emailListener?.onItemCounted(emails[position][1])
                }
            } else if (isAddresses && addresses.size > position) {
                holder.itemView.findViewById<TextView>(R.id.list_item_contact_type).text = addresses[position].type
                holder.itemView.findViewById<TextView>(R.id.list_item_contact_value).text = addresses[position].formattedAddress
                holder.itemView.findViewById<PaintedImageView>(R.id.checkmark).visibility =
                    if (position == selectedAddress) View.VISIBLE else View.GONE

                holder.itemView.setOnClickListener {
                    addressListener?.onItemClicked(addresses[position])
                }

                // This branch runs after the checkmark visibility is set. On the selected row with
                // an error, it hides the checkmark again and shows the error text and icon in its
                // place.
                if(errorMessage != null && position == selectedAddress){
                    holder.itemView.tvErrorMessage.show()
                    holder.itemView.tvErrorMessage.text = errorMessage
                    holder.itemView.checkmark.gone()
                    holder.itemView.ivAddressError.show()
                }else{
                    holder.itemView.tvErrorMessage.gone()
                    holder.itemView.ivAddressError.gone()
                }
            }
        }
    }

    fun setEmailsData(emails: List<Array<String>>) {
        this.emails = emails.toMutableList()
        isEmails = true
        isAddresses = false
        notifyDataSetChanged()
    }

    fun setAddressesData(newAddresses: List<ReturnAddressFragment.Address>) {
        addresses = mutableListOf()
        newAddresses.forEach {
            // This keeps only entries that pass hasEverything and skips any already added, checked
            // by calling contains with ReturnAddressFragment.Address(it).
            if(it.hasEverything() && !addresses.contains(ReturnAddressFragment.Address(it))){
                addresses.add(it)
            }
        }
        isEmails = false
        isAddresses = true
        notifyDataSetChanged()
    }

    // The first address with a matching formattedAddress becomes selected and any error is
    // cleared. A null argument or no match leaves both the selection and the error unchanged.
    fun selectAddress(address: ReturnAddressFragment.Address?) {
        address?.let {
            for ((index, value) in addresses.withIndex()) {
                if (it.formattedAddress == value.formattedAddress) {
                    selectedAddress = index
                    errorMessage = null
                    notifyDataSetChanged()
                    return
                }
            }
        }
    }

    fun setAddressError(error : String?) {
        errorMessage = error
        notifyDataSetChanged()
    }

    // This matches on index 1 of each entry, and unlike selectAddress it leaves errorMessage as it
    // is.
    fun selectEmail(email: String?) {
        email?.let {
            for ((index, value) in emails.withIndex()) {
                if (value[1] == it) {
                    selectedEmail = index
                    notifyDataSetChanged()
                    return
                }
            }
        }
    }
}
