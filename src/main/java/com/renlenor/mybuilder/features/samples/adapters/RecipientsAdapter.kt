/*
 * Shows a list of recipient rows in a RecyclerView and changes what each row shows according to a
 * State mode. Callers push data through setRecipients, setDetailedCharges, setOrderIds and
 * setMode, and each setter redraws every row. getItemCount and getItemViewType split the positions
 * into contact rows, one trailing add row in INITIAL, or a single empty-prompt row.
 * onBindViewHolder fills contact rows from the charges and orders maps, both keyed by
 * apiContactId, and shows cost details only outside the initial states. Clicks go to the listener,
 * with null meaning the add or empty row.
 */
package com.renlenor.mybuilder.features.samples.adapters

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.features.samples.SuccessSampleFragment
import com.renlenor.mybuilder.features.samples.data.Cost
import com.renlenor.mybuilder.features.samples.viewholders.AddRecipientViewHolder
import com.renlenor.mybuilder.features.samples.viewholders.EmptyRecipientsViewHolder
import com.renlenor.mybuilder.features.samples.viewholders.RecipientViewHolder
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel.Recipient
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.ui.widgets.TranslatedText
import com.renlenor.mybuilder.utils.LocalizationUtils
import com.renlenor.mybuilder.utils.Utils
import com.renlenor.mybuilder.utils.transformation.CircleTransform
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * The listener is a var, so it can be replaced after construction; rows read it when clicked, not
 * when bound.
 */
class RecipientsAdapter(
    var listener: ItemClickListener.OnOneClickListener<Recipient>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The contacts, charges and orders fields are read on every bind, and the setters below
     * replace them with copies.
     */
    var contacts: List<Recipient> = ArrayList()
    var charges: Map<String, Cost> = HashMap()
    var orders: Map<String, String> = HashMap()

    /**
     * Starts as INITIAL, which adds one extra row after the contacts.
     */
    var state = State.INITIAL

    /**
     * viewType comes from getItemViewType; any value other than ADD_RECIPIENT or EMPTY, including
     * CONTACT, inflates a recipient row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ADD_RECIPIENT -> AddRecipientViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_add_recipient, parent, false)
            )
            EMPTY -> EmptyRecipientsViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_empty_recipients, parent, false)
            )
            else -> RecipientViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_item_recipient, parent, false)
            )
        }
    }

    override fun getItemCount(): Int {
        // With 3 contacts, INITIAL gives 4 rows: positions 0 to 2 are contacts and 3 is the add
        // row. INITIAL_WITH_CONTACT, PREVIEW and REVIEW give 3. With no contacts, INITIAL gives 1
        // row and the other states give 0.
        return contacts.size + if (state == State.INITIAL) 1 else 0
    }

    override fun getItemViewType(position: Int): Int = when {
        // This check comes first, so with no contacts position 0 is the empty prompt rather than
        // the add row, even though 0 equals contacts.size.
        contacts.isEmpty() -> EMPTY
        position == contacts.size -> ADD_RECIPIENT
        else -> CONTACT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            // The empty and add rows have the same click action. The label text is set only on the
            // empty row.
            holder is EmptyRecipientsViewHolder || holder is AddRecipientViewHolder -> {
                if (holder is EmptyRecipientsViewHolder) {
                    val recipient =
                        LocalizationManager.translate(holder.itemView.context.getString(R.string.recipient)) +
                                " " + LocalizationManager.translate(holder.itemView.context.getString(R.string.share_setup_asterisk))
                    holder.itemView.findViewById<TranslatedText>(R.id.recipient).text = recipient
                }

                // Passing null tells the listener that no existing recipient was chosen.
                holder.itemView.setOnClickListener { listener?.onItemClicked(null) }
            }
            holder is RecipientViewHolder -> {
                val contact = contacts[position]

                holder.itemView.findViewById<TextView>(R.id.contact_name).text = contact.fullName
                // The accent color is set on every bind, so a recycled row that was turned black
                // in REVIEW gets its color back.
                holder.itemView.findViewById<TextView>(R.id.contact_name).setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))

                // The nested address's formatted text is used over the contact's own when it is
                // present. The main email is added on a new line only if it exists.
                var contactInfo =
                    (if (contact.address != null) contact.address.formattedAddress else contact.formattedAddress) +
                            (if (contact.apiEmailMain != null) "\n" + contact.apiEmailMain else "")

                holder.itemView.findViewById<TextView>(R.id.contact_info).text = contactInfo

                var charge: Cost? = null
                // A contact with no entry in charges leaves charge null, and the cost text is then
                // left as it is.
                if (charges.containsKey(contact.apiContactId)) charge = charges[contact.apiContactId]

                if (!isInitialState() && charge != null) {
                    val allowances = charge.allowances ?: 0
                    // Credits take priority over money: 1 allowance shows the singular label as "1
                    // credit", and 2 show the plural label. With 0 or null allowances the
                    // formatted total is shown.
                    if (allowances > 0) {
                        val creditsLabel =
                            if (allowances > 1)
                                holder.itemView.context.getString(R.string.credits)
                            else
                                holder.itemView.context.getString(R.string.credit)

                        val chargeText = "$allowances ${LocalizationManager.translate(creditsLabel)}"

                        holder.itemView.findViewById<TextView>(R.id.cost).text = chargeText
                    } else {
                        val chargeText = SuccessSampleFragment.getFormattedPrice(charge.total)
                        holder.itemView.findViewById<TextView>(R.id.cost).text = chargeText
                    }
                }

                // Cost details appear only in PREVIEW and REVIEW.
                val detailsVisibility = if (isInitialState()) View.GONE else View.VISIBLE

                holder.itemView.findViewById<Group>(R.id.group_review).visibility =
                        if (state == State.REVIEW) View.VISIBLE else View.GONE

                holder.itemView.findViewById<View>(R.id.recipients_divider).visibility = detailsVisibility
                holder.itemView.findViewById<View>(R.id.order_divider).visibility = detailsVisibility
                holder.itemView.findViewById<TranslatedText>(R.id.cost_title).visibility = detailsVisibility
                holder.itemView.findViewById<TextView>(R.id.cost).visibility = detailsVisibility

                // A divider appears between contacts only in the initial states. With 3 contacts,
                // positions 0 and 1 show it and the last one, 2, does not.
                holder.itemView.findViewById<View>(R.id.contacts_divider).visibility =
                        if (isInitialState() && contacts.size > 1 && position != contacts.size - 1) View.VISIBLE
                        else View.GONE

                // Contact rows can be clicked only in the initial states. Otherwise the listener
                // is cleared, because a recycled view would still have the click action from its
                // earlier bind.
                if (isInitialState()) {
                    holder.itemView.setOnClickListener {
                        listener?.onItemClicked(
                            contact
                        )
                    }
                } else {
                    holder.itemView.setOnClickListener(null)
                }

                if (state == State.REVIEW) {
                    // Overrides the accent color that was set above.
                    holder.itemView.findViewById<TextView>(R.id.contact_name)
                        .setTextColor(Color.BLACK)

                    holder.itemView.findViewById<TextView>(R.id.date)
                        .text = LocalizationUtils.getFormattedDate(System.currentTimeMillis())

                    holder.itemView.findViewById<TextView>(R.id.order)
                        .text = orders[contact.apiContactId]

                    // The tax and subtotal views are hidden first, so a recycled row does not keep
                    // values from another contact. They are shown again below only when they
                    // apply.
                    holder.itemView.findViewById<TranslatedText>(R.id.tax_title).visibility = View.GONE
                    holder.itemView.findViewById<TextView>(R.id.tax).visibility = View.GONE
                    holder.itemView.findViewById<View>(R.id.tax_divider).visibility = View.GONE
                    holder.itemView.findViewById<TranslatedText>(R.id.subtotal_title).visibility = View.GONE
                    holder.itemView.findViewById<TextView>(R.id.subtotal).visibility = View.GONE
                    holder.itemView.findViewById<View>(R.id.subtotal_divider).visibility = View.GONE
                    if (charge != null) {
                        // Tax and subtotal show only for money charges, not when credits were
                        // used.
                        if ((charge.allowances ?: 0) <= 0) {
                            if ((charge.tax ?: 0) > 0) {
                                holder.itemView.findViewById<TranslatedText>(R.id.tax_title).visibility = View.VISIBLE
                                holder.itemView.findViewById<TextView>(R.id.tax).visibility = View.VISIBLE
                                holder.itemView.findViewById<View>(R.id.tax_divider).visibility = View.VISIBLE

                                holder.itemView.findViewById<TextView>(R.id.tax).text =
                                    SuccessSampleFragment.getFormattedPrice(charge.tax ?: 0)
                            }

                            // The subtotal is product plus shipping, with nulls counted as 0. For
                            // example, product 500 and shipping 100 gives getFormattedPrice(600).
                            // If the sum is 0 the subtotal stays hidden.
                            if ((charge.product ?: 0) + (charge.shipping ?: 0) > 0) {
                                holder.itemView.findViewById<TranslatedText>(R.id.subtotal_title).visibility = View.VISIBLE
                                holder.itemView.findViewById<TextView>(R.id.subtotal).visibility = View.VISIBLE
                                holder.itemView.findViewById<View>(R.id.subtotal_divider).visibility = View.VISIBLE

                                holder.itemView.findViewById<TextView>(R.id.subtotal).text =
                                        SuccessSampleFragment.getFormattedPrice((charge.product ?: 0) + (charge.shipping ?: 0))
                            }
                        }
                    }
                }

                // Built from the contact's name. It is shown while the photo loads, when loading
                // fails, and when there is no photo URL.
                val placeholder = Utils.iconFromName(contact.fullName)

                if (!TextUtils.isEmpty(contact.photoUrl)) {
                    // Picasso loads the photo into the view, cropped to a circle by
                    // CircleTransform, and calls the callback when done.
                    Picasso.get()
                        .load(contact.photoUrl)
                        .placeholder(placeholder)
                        .transform(CircleTransform())
                        .into(
                            holder.itemView.findViewById<ImageView>(R.id.contact_photo),
                            object : Callback {
                                override fun onSuccess() {}

                                override fun onError(e: Exception) {
                                    e.printStackTrace()

                                    // Puts the placeholder back after a failed load, so the row
                                    // still shows an image.
                                    holder.itemView.findViewById<ImageView>(R.id.contact_photo).setImageDrawable(placeholder)
                                }
                            }
                        )
                } else {
                    // Cancels any earlier load on this recycled view so it cannot later overwrite
                    // the placeholder with another contact's photo.
                    Picasso.get().cancelRequest(holder.itemView.findViewById<ImageView>(R.id.contact_photo))
                    holder.itemView.findViewById<ImageView>(R.id.contact_photo).setImageDrawable(placeholder)
                }
            }
        }
    }

    /**
     * Both initial states share the same look and click behavior; only INITIAL adds the extra row.
     */
    private fun isInitialState() = state == State.INITIAL || state == State.INITIAL_WITH_CONTACT

    fun setRecipients(recipients: List<Recipient>) {
        // The list is copied, so later changes to the caller's list do not reach the adapter until
        // it is set again.
        contacts = ArrayList(recipients)

        // Redraws every row, since any row's content may have changed.
        notifyDataSetChanged()
    }

    fun setDetailedCharges(detailedCharges: Map<String, Cost>) {
        charges = HashMap(detailedCharges)

        notifyDataSetChanged()
    }

    /**
     * Changing the mode can change the row count as well as what each row shows, so all rows are
     * redrawn.
     */
    fun setMode(mode: State) {
        state = mode
        notifyDataSetChanged()
    }

    fun setOrderIds(orders: Map<String, String>) {
        this.orders = HashMap(orders)
        notifyDataSetChanged()
    }

    companion object {
        /**
         * View type values returned by getItemViewType and matched in onCreateViewHolder.
         */
        const val EMPTY = 0
        const val CONTACT = 1
        const val ADD_RECIPIENT = 2
    }

    enum class State {
        /**
         * PREVIEW shows cost details. REVIEW also shows the review group, the order id and the tax
         * and subtotal breakdown.
         */
        INITIAL_WITH_CONTACT, INITIAL, PREVIEW, REVIEW
    }
}
