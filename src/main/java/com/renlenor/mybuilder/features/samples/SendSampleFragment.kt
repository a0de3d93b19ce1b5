/*
 * First screen of the send-sample flow, tied to the others through five activity-scoped view
 * models. SendSampleViewModel holds the sample and the recipient list, and VerifyViewModel hands
 * over recipients finished on the verify screens. The picker and filter models are shared with
 * PickRecipientFragment, and ReturnAddressViewModel with ReturnAddressFragment. Screens open
 * through the host activity, used as an ItemClickListener of fragments. A verified recipient goes
 * into the model, and the model's recipients list then refreshes the adapter, the picker and the
 * review button.
 */
package com.renlenor.mybuilder.features.samples

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.samples.adapters.RecipientsAdapter
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsFilterViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel.Recipient
import com.renlenor.mybuilder.features.samples.viewmodels.ReturnAddressViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.SendSampleViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.VerifyViewModel
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.squareup.picasso.Picasso

/**
 * The first screen of the send-sample flow: the sample, the return address, the recipients chosen so far (the
 * last row adds one, through the contact picker) and the way on to the review. A recipient joins the list once
 * its address is verified.
 */
class SendSampleFragment : BaseFragment(), ItemClickListener.OnOneClickListener<Recipient> {

    private lateinit var model: SendSampleViewModel
    private lateinit var verifyModel: VerifyViewModel
    private lateinit var pickerModel: ContactsPickerViewModel
    private lateinit var filterModel: ContactsFilterViewModel
    private lateinit var returnAddressModel: ReturnAddressViewModel
    /**
     * Null when the activity does not implement the listener, and then every navigation here does
     * nothing.
     */
    private var onItemClick: ItemClickListener.OnOneClickListener<Fragment>? = null
    private val adapter = RecipientsAdapter(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        @Suppress("UNCHECKED_CAST")
        onItemClick = activity as? ItemClickListener.OnOneClickListener<Fragment>
    }

    override fun onDetach() {
        super.onDetach()
        onItemClick = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All five models come from the activity, so the other screens of the flow work on the
        // same instances; activity!! holds because onCreate follows onAttach.
        val providers = ViewModelProviders.of(activity!!)
        model = providers.get(SendSampleViewModel::class.java)
        verifyModel = providers.get(VerifyViewModel::class.java)
        pickerModel = providers.get(ContactsPickerViewModel::class.java)
        filterModel = providers.get(ContactsFilterViewModel::class.java)
        returnAddressModel = providers.get(ReturnAddressViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_send_sample, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateMenu(view, LocalizationManager.translate(getString(R.string.send_sample)), R.drawable.ic_clear_black_24dp)
        val list = view.findViewById<RecyclerView>(R.id.recipients_recyclerview)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        adapter.setMode(RecipientsAdapter.State.INITIAL)

        // The sample key comes from the arguments set by newInstance, and is null without them.
        model.getSample(arguments?.getString(SAMPLE_KEY)).observe(viewLifecycleOwner, Observer { sample ->
            view.findViewById<TextView>(R.id.sample_title).text = sample.title
            sample.imageUrl?.let {
                // The placeholder shows until the image loads, and fit with centerCrop scales it
                // to fill the ImageView. Without an imageUrl, Picasso is not called.
                Picasso.get().load(it).placeholder(R.drawable.ic_credits_placeholder).fit().centerCrop()
                        .into(view.findViewById<ImageView>(R.id.sample_image))
            }
            // the contacts filter offers "sent this sample" and "not sent yet" for this one
            filterModel.setSampleId(sample.id?.toIntOrNull() ?: 0)
            val drips = sample.drips
            view.findViewById<TextView>(R.id.campaign_preview).apply {
                // The button is hidden when the sample has no drips; the listener still checks for
                // null because it captures that same value.
                visibility = if (drips == null) View.GONE else View.VISIBLE
                text = LocalizationManager.translate(getString(R.string.campaign_preview))
                setOnClickListener { drips?.let { onItemClick?.onItemClicked(DripPreviewFragment.newInstance(it)) } }
            }
        })
        model.recipients.observe(viewLifecycleOwner, Observer { recipients ->
            adapter.setRecipients(recipients)
            // The same list also goes to the picker model shared with PickRecipientFragment.
            pickerModel.setRecipients(recipients)
            // Review is possible only with at least one recipient.
            view.findViewById<View>(R.id.review_button).isEnabled = recipients.isNotEmpty()
        })
        verifyModel.getVerified().observe(viewLifecycleOwner, Observer { recipient ->
            if (recipient != null) {
                model.addRecipient(recipient)
                verifyModel.takeVerified()
            }
        })
        returnAddressModel.returnAddress.observe(viewLifecycleOwner, Observer { address ->
            view.findViewById<TextView>(R.id.return_address).text = "${UserManager.getDisplayName()}\n${address?.formattedAddress}"
        })
        view.findViewById<View>(R.id.return_address).setOnClickListener {
            onItemClick?.onItemClicked(ReturnAddressFragment.newInstance())
        }
        view.findViewById<TextView>(R.id.review_button).apply {
            text = LocalizationManager.translate(getString(R.string.review_order))
            // Starts disabled. The recipients observer registered above runs only once the view is
            // started, which is after this line, and then sets the real state.
            isEnabled = false
            setOnClickListener { onItemClick?.onItemClicked(ReviewSampleFragment.newInstance()) }
        }
    }

    /** The add row (null) opens the contact picker. */
    override fun onItemClicked(item: Recipient?): Boolean {
        // Only the null item opens the picker; a tap on a chosen recipient does nothing but still
        // counts as handled.
        if (item == null) onItemClick?.onItemClicked(PickRecipientFragment.newInstance())
        return true
    }

    companion object {
        private const val SAMPLE_KEY = "sample_extra"
        private const val CONTACT_ID = "detail_contact_id"

        @JvmStatic
        fun newInstance(sampleKey: String, contactId: String?): Fragment = SendSampleFragment().apply {
            arguments = Bundle().apply {
                putString(SAMPLE_KEY, sampleKey)
                putString(CONTACT_ID, contactId)
            }
        }
    }
}
