/*
 * Shows the confirmation screen after a sample has been sent, filled entirely from view models
 * shared at activity scope. onCreate obtains the sample and return-address models and records the
 * sample's currency. onViewCreated wires the recipient list first, then the return address, the
 * sample preview and the charge breakdown, each through its own LiveData observer. Prices are
 * formatted by a companion helper that reads the currency stored in companion state, so every
 * instance of this fragment shares one currency value. The init methods dereference the models
 * with !!, so they must run only after onCreate has assigned them.
 */
package com.renlenor.mybuilder.features.samples

import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.samples.adapters.RecipientsAdapter
import com.renlenor.mybuilder.features.samples.data.Cost
import com.renlenor.mybuilder.features.samples.viewmodels.ReturnAddressViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.SendSampleViewModel
import com.renlenor.mybuilder.ui.widgets.TranslatedText
import com.renlenor.mybuilder.utils.SoundUtil
import com.squareup.picasso.Picasso

class SuccessSampleFragment : BaseFragment() {

    /**
     * Assigned in onCreate from the activity's ViewModelProvider, so it is the same instance other
     * screens of that activity use.
     */
    private var model: SendSampleViewModel? = null
    private var returnAddressModel: ReturnAddressViewModel? = null
    /**
     * Created in initRecycler; calls on it before then are skipped through the safe calls.
     */
    private var adapter: RecipientsAdapter? = null
    /**
     * Holds only the dialog from the most recent showProgress(true) call.
     */
    private var progressDialog: ProgressDialog? = null

    companion object {

        @JvmStatic
        fun newInstance(): SuccessSampleFragment {
            return SuccessSampleFragment()
        }

        // Taken from the sample observed in onCreate
        var currency: String? = null

        /**
         * Treats price as an amount in hundredths and divides by 100, with null counted as zero.
         * For example, 1250 with currency EUR gives "12.5 EUR", and null gives "0.0 EUR".
         */
        fun getFormattedPrice(price: Int?): String {
            return "${(price?.toDouble() ?: 0.0) / 100} $currency"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both providers are keyed on the activity, so this fragment shares state with the screens
        // that collected the order.
        model = ViewModelProviders.of(activity!!).get(SendSampleViewModel::class.java)
        returnAddressModel = ViewModelProviders.of(activity!!).get(ReturnAddressViewModel::class.java)
        // Uses the same argument key as initSample. It only updates the companion currency, which
        // later price formatting reads.
        model!!.getSample(arguments?.getString("sample_extra")).observe(this, Observer { sample ->
            currency = sample.currency
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_success_sample, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initRecycler must run before the setMode call below, because it creates the adapter that
        // call uses.
        initRecycler()
        initReturnAddress()
        initSample()
        initDetailedCharges()

        val title = LocalizationManager.translate(getString(R.string.success))
        updateMenu(view, title, R.drawable.ic_clear_black_24dp)

        val titleView = requireView().findViewById<TextView>(R.id.title)
        titleView.text = title

        // Removes any click listener from the return address, so the address cannot be tapped on
        // this screen.
        requireView().findViewById<TranslatedText>(R.id.return_address).setOnClickListener(null)

        adapter?.setMode(RecipientsAdapter.State.REVIEW)

        // When a map of payment orders arrives, it is handed to the adapter; a null emission is
        // ignored.
        model!!.getPaymentOrders().observe(this, Observer { map ->
            map?.apply { adapter?.setOrderIds(this) }
        })

        val soundUtil = SoundUtil(context)
        // SoundUtil is registered as a lifecycle observer before it plays, so it receives this
        // fragment's lifecycle events.
        lifecycle.addObserver(soundUtil)
        soundUtil.playSoundAndVibrate(R.raw.notification)
    }

    private fun initDetailedCharges() {
        model!!.getDetailedCharges().observe(this, Observer { detailedCharges ->
            if (detailedCharges != null && detailedCharges.total != null) {
                val map = HashMap<String, Cost>()
                // Indexes costs by id for the adapter. Costs with a null id are skipped, and if
                // two costs share an id, the later one wins.
                for (cost in detailedCharges.costs) cost.id?.let { map[it] = cost }
                adapter?.setDetailedCharges(map)
                // The quantity shown is the number of cost entries, including any that were
                // skipped above for lacking an id.
                requireView().findViewById<TextView>(R.id.quantity_count).text = detailedCharges.costs.size.toString()
                // The credits row is shown when the user setting allows it or when at least one
                // credit remains. A null allowances value is shown as "0".
                if (UserManager.isShowSampleCredits() || App.dataManager.creditsCount > 0) {
                    requireView().findViewById<TextView>(R.id.credits_count).text = detailedCharges.total?.allowances?.toString() ?: 0.toString()
                    requireView().findViewById<TranslatedText>(R.id.credits).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.credits_count).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.credits_divider).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TranslatedText>(R.id.credits).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.credits_count).visibility = View.GONE
                    requireView().findViewById<View>(R.id.credits_divider).visibility = View.GONE
                }
                // Subtotal and tax are hidden only when the total is exactly zero
                if (detailedCharges.total?.total != 0) {
                    requireView().findViewById<TranslatedText>(R.id.subtotal_tv).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.subtotal_count).visibility = View.VISIBLE
                    requireView().findViewById<TranslatedText>(R.id.tax_tv).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tax_count).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.tax_divider).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.subtotal_count).text = getFormattedPrice(
                            (detailedCharges.total?.product ?: 0) + (detailedCharges.total?.shipping ?: 0))
                    requireView().findViewById<TextView>(R.id.tax_count).text = getFormattedPrice(detailedCharges.total?.tax)
                } else {
                    requireView().findViewById<TranslatedText>(R.id.subtotal_tv).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.subtotal_count).visibility = View.GONE
                    requireView().findViewById<TranslatedText>(R.id.tax_tv).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tax_count).visibility = View.GONE
                    requireView().findViewById<View>(R.id.tax_divider).visibility = View.GONE
                }
                requireView().findViewById<TextView>(R.id.total_count).text = getFormattedPrice(detailedCharges.total?.total)
            } else {
                requireView().findViewById<TranslatedText>(R.id.tax_tv).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tax_count).visibility = View.GONE
                requireView().findViewById<View>(R.id.tax_divider).visibility = View.GONE
                requireView().findViewById<TranslatedText>(R.id.total).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.total_count).visibility = View.GONE
                requireView().findViewById<View>(R.id.total_divider).visibility = View.GONE

                // Reached both when detailedCharges is null and when it is present but has no
                // total; the message comes from its error, if there is one.
                showError(detailedCharges?.error?.getMessageAndId())
            }
        })
    }

    private fun initSample() {
        // The same sample LiveData as in onCreate. This observer updates only the preview image
        // and the subtitle.
        model!!.getSample(arguments?.getString("sample_extra")).observe(this, Observer { sample ->
            sample?.apply {
                // The image is loaded only when imageUrl is non-null. Picasso shows the
                // placeholder while loading and fits the image to the view with a center crop.
                imageUrl?.apply {
                    Picasso.get()
                            .load(this)
                            .fit()
                            .centerCrop()
                            .placeholder(R.drawable.ic_credits_placeholder)
                            .into(requireView().findViewById<ImageView>(R.id.placed_image))
                }
                requireView().findViewById<TextView>(R.id.placed_subtitle).text = title
            }
        })
    }

    private fun initReturnAddress() {
        // Combines the user's display name and the formatted address on two lines. It then
        // restores full opacity, black text and the default typeface on the view.
        returnAddressModel!!.returnAddress.observe(this, Observer { address ->
            requireView().findViewById<TranslatedText>(R.id.return_address).text =
                    "${UserManager.getDisplayName()}\n${address?.formattedAddress}"
            requireView().findViewById<TranslatedText>(R.id.return_address).alpha = 1f
            requireView().findViewById<TranslatedText>(R.id.return_address).setTextColor(Color.BLACK)
            requireView().findViewById<TranslatedText>(R.id.return_address).typeface = Typeface.DEFAULT
        })
    }

    private fun initRecycler() {
        requireView().findViewById<RecyclerView>(R.id.recipients_recyclerview).layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recipients_recyclerview).setHasFixedSize(true)
        // Created with a null argument; recipients and charges are supplied later through the
        // observers.
        adapter = RecipientsAdapter(null)
        requireView().findViewById<RecyclerView>(R.id.recipients_recyclerview).adapter = adapter

        model!!.recipients.observe(this, Observer { recipients ->
            adapter?.setRecipients(recipients)
        })
    }

    fun showError(message: String?) {
        // The translated "error" label comes first, followed by the message text.
        Toast.makeText(context, "${LocalizationManager.translate(getString(R.string.error))} $message", Toast.LENGTH_SHORT).show()
    }

    /**
     * Each show call creates a new cancelable dialog, and a hide call dismisses only the dialog
     * stored by the last show call.
     */
    fun showProgress(show: Boolean) {
        if (show) {
            progressDialog = ProgressDialog(context)
            progressDialog?.setMessage(LocalizationManager.translate(getString(R.string.payment_progress)))
            progressDialog?.setCancelable(true)
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    fun showEmpty() {
        // Shows the translated "empty" string as a short toast.
        Toast.makeText(context, LocalizationManager.translate(getString(R.string.empty)), Toast.LENGTH_SHORT).show()
    }
}
