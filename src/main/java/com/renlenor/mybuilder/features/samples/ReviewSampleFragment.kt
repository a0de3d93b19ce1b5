/*
 * Shows a review screen for sending a sample: the sample's image, title and price text, quantity
 * and credit counts, detailed charges, a payment card choice and a place-order button. Data comes
 * mainly from view models scoped to the host activity, chiefly SendSampleViewModel, whose LiveData
 * streams are observed and written into views looked up by id. Payment views are set up only when
 * AppConfigManager.hasStripeAccess() is true; otherwise they are hidden. The place-order button
 * gets its enabled look once a payment token arrives or the detailed charges total is zero, and
 * both paths end in model.pay. Card choice goes through CustomPaymentMethodsActivity, and its
 * result comes back in onActivityResult, which passes the chosen id to the model.
 */
package com.renlenor.mybuilder.features.samples

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.jakewharton.rxbinding2.view.RxView
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.samples.adapters.RecipientsAdapter
import com.renlenor.mybuilder.features.samples.data.Cost
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm
import com.renlenor.mybuilder.features.samples.data.DetailedCharges
import com.renlenor.mybuilder.features.samples.data.Sample
import com.renlenor.mybuilder.features.samples.viewmodels.ContactViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.ReturnAddressViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.SendSampleViewModel
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.ui.widgets.AccentedText
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton
import com.renlenor.mybuilder.ui.widgets.TranslatedText
import com.squareup.picasso.Picasso
import com.stripe.android.model.Card
import com.stripe.android.model.Source
import com.stripe.android.model.SourceCardData

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver

import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Most observers below read views through requireView(), so they depend on being registered from
 * onViewCreated or later.
 */
class ReviewSampleFragment : BaseFragment() {
    private lateinit var model: SendSampleViewModel
    /**
     * Set in onAttach only when the host activity implements the listener, and cleared in
     * onDetach.
     */
    private var onItemClick: ItemClickListener.OnOneClickListener<Fragment>? = null
    private var onPlaced: ItemClickListener.OnSimpleClickListener? = null
    private var progressDialog: ProgressDialog? = null
    /**
     * Currency code of the sample, filled by the onCreate observer and appended to price strings;
     * while it is null, string concatenation writes the word null.
     */
    private var currency: String? = null
    /**
     * Never assigned in this class, so the null-safe setMode and setDetailedCharges calls do
     * nothing until a caller sets it.
     */
    var adapter: RecipientsAdapter? = null

    /*Stuff for recipient handling*/
    private lateinit var returnAddressModel: ReturnAddressViewModel
    private lateinit var pickContactsModel: ContactsPickerViewModel
    private lateinit var contactModel: ContactViewModel
    /**
     * Holds the throttled place-order click subscriptions; it is cleared in onDetach.
     */
    var compositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? casts leave a field null on mismatch; the generic argument of OnOneClickListener
        // cannot be checked at runtime because of type erasure.
        if (activity is ItemClickListener.OnOneClickListener<*>) {
            onItemClick = activity as? ItemClickListener.OnOneClickListener<Fragment>
        }
        if (activity is ItemClickListener.OnSimpleClickListener) {
            onPlaced = activity as? ItemClickListener.OnSimpleClickListener
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Disposes the click subscriptions so a later tap can no longer reach the model once the
        // fragment leaves the activity.
        compositeDisposable.clear()
        onItemClick = null
        onPlaced = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each view model is scoped to the activity, so fragments of the same activity share one
        // instance; activity!! throws if there is no host.
        model = ViewModelProviders.of(activity!!).get(SendSampleViewModel::class.java)
        returnAddressModel = ViewModelProviders.of(activity!!)
                .get(ReturnAddressViewModel::class.java)
        pickContactsModel = ViewModelProviders.of(activity!!)
                .get(ContactsPickerViewModel::class.java)
        contactModel = ViewModelProviders.of(activity!!)
                .get(ContactViewModel::class.java)
        // The sample_extra argument selects the sample, and a missing argument passes null; this
        // observer only caches the currency for later price text.
        model.getSample(arguments?.getString("sample_extra")).observe(this, object : Observer<Sample> {
            override fun onChanged(sample: Sample) {
                currency = sample.currency
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_review_sample, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Translated once and reused for both the title view and the toolbar through updateMenu.
        val title = LocalizationManager.translate(getString(R.string.review_order))
        (requireView().findViewById<View>(R.id.title) as TextView).text = title
        updateMenu(view, title, R.drawable.ic_arrow_back_black_24dp)
        initSample()
        initCharges()
        // Also starts the detailed-charges load, whose observer can later give the button its
        // enabled look and hide payment rows.
        initPlaceOrder()
        // Without Stripe access no payment customer is set up and the card, payment title and
        // Google Pay views are hidden.
        if (AppConfigManager.hasStripeAccess()) {
            initPayment()
            model.isPaymentInProgress().observe(viewLifecycleOwner, object : Observer<Boolean?> {
                override fun onChanged(progress: Boolean?) {
                    // A null progress value counts as false and dismisses the dialog.
                    showProgress(progress != null && progress)
                }
            })
            model.getCardText().observe(viewLifecycleOwner, object : Observer<String?> {
                override fun onChanged(text: String?) {
                    (requireView().findViewById<View>(R.id.card_selected) as TranslatedText).text = text
                }
            })
        } else {
            requireView().findViewById<View>(R.id.payment_divider).visibility = View.GONE
            (requireView().findViewById<View>(R.id.payment_title) as TranslatedText).visibility = View.GONE
            (requireView().findViewById<View>(R.id.card_title) as TranslatedText).visibility = View.GONE
            (requireView().findViewById<View>(R.id.card_selected) as TranslatedText).visibility = View.GONE
            (requireView().findViewById<View>(R.id.card_select_or_add) as AccentedText).visibility = View.GONE
            requireView().findViewById<View>(R.id.google_pay).visibility = View.GONE
        }
    }

    /**
     * Only true shows the Google Pay button; false and null hide it. Each true call sets a new
     * click listener, which replaces the previous one, asking the model to pay with Google Pay.
     */
    fun showGooglePay(ready: Boolean?) {
        if (ready == true) {
            val view = requireView().findViewById<View>(R.id.google_pay) as ImageView?
            view?.visibility = View.VISIBLE
            (requireView().findViewById<View>(R.id.google_pay) as ImageView).setOnClickListener {
                    model.payWithGooglePay(true)
            }
        } else {
            requireView().findViewById<View>(R.id.google_pay)?.visibility = View.GONE
        }
    }

    fun initGooglePay() {
        // Called from the charges observer, so it can run more than once; each call registers
        // another GooglePayObserver, and each registered observer forwards to showGooglePay.
        model.getGooglePayReady().observe(this, GooglePayObserver(this))
    }

    private fun initPayment() {
        // The card picker is enabled only when the customer is ready, with null counting as not
        // ready; its click listener is attached only on true.
        model.getInitCustomer().observe(this, object : Observer<Boolean?> {
            override fun onChanged(ready: Boolean?) {
                (requireView().findViewById<View>(R.id.card_select_or_add) as AccentedText).isEnabled = ready ?: false
                if (ready == true) {
                    (requireView().findViewById<View>(R.id.card_select_or_add) as AccentedText)
                            .setOnClickListener { launchWithCustomer() }
                }
            }
        })
        // Starts customer setup; the outcome arrives through the getInitCustomer observer
        // registered just above.
        model.initPayment()
    }

    fun launchWithCustomer() {
        // The result returns in onActivityResult under REQUEST_CODE_SELECT_SOURCE.
        startActivityForResult(Intent(context, CustomPaymentMethodsActivity::class.java),
                REQUEST_CODE_SELECT_SOURCE)
    }

    private fun initPlaceOrder() {
        // Null-safe, so this has no effect while adapter is null.
        adapter?.setMode(RecipientsAdapter.State.INITIAL)
        initDetailedCharges()
        // Starts with the disabled look; a non-null payment token or a zero total switches it.
        setPlaceOrderEnabled(false)
        // Each non-null token adds another throttled click subscription to compositeDisposable,
        // and each subscription pays with the token it captured.
        model.getPaymentToken().observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(token: String?) {
                if (token != null) {
                    setPlaceOrderEnabled(true)
                    compositeDisposable.add(RxView
                            .clicks(requireView().findViewById<View>(R.id.place_order_button))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribeWith(object : DisposableObserver<Any>() {
                                override fun onNext(aVoid: Any) {
                                    model.pay(token = token)
                                }

                                override fun onError(e: Throwable) {}
                                override fun onComplete() {}
                            })
                    )
                }
            }
        })
    }

    /**
     * Changes appearance only: accent color with alpha 1, or the fixed color string with alpha
     * 0.25. What happens on tap depends on the listeners and subscriptions set elsewhere.
     */
    fun setPlaceOrderEnabled(enabled: Boolean) {
        if (enabled) {
            (requireView().findViewById<View>(R.id.place_order_button) as TapMaterialButton)
                    .setColor(ThemeManager.ACCENT_COLOR())
            requireView().findViewById<View>(R.id.place_order_button).alpha = 1f
        } else {
            (requireView().findViewById<View>(R.id.place_order_button) as TapMaterialButton)
                    .setColor("#929292")
            requireView().findViewById<View>(R.id.place_order_button).alpha = 0.25f
        }
    }

    private fun initDetailedCharges() {
        // With a non-null total there are three branches: zero total hides payment and price rows
        // and pays without a token; a nonzero total with Stripe access shows and formats the price
        // rows; otherwise the price rows are hidden. Null charges or a null total hide tax and
        // total rows and show an error.
        model.getDetailedCharges().observe(this, object : Observer<DetailedCharges?> {
            override fun onChanged(charges: DetailedCharges?) {
                if (charges?.total != null) {
                    // Costs are keyed by id; a cost with a null id is skipped, and for a repeated
                    // id the last cost wins.
                    val chargesMap: MutableMap<String, Cost> = HashMap()
                    for (cost in charges.costs) {
                        cost.id?.let { chargesMap[it] = cost }
                    }
                    adapter?.setDetailedCharges(chargesMap)
                    // A zero total needs no card, so the whole payment block and the price
                    // breakdown are hidden and the button pays directly.
                    if (charges.total?.total == 0) {
                        requireView().findViewById<View>(R.id.payment_divider).visibility = View.GONE
                        (requireView().findViewById<View>(R.id.payment_title) as TranslatedText).visibility = View.GONE
                        (requireView().findViewById<View>(R.id.card_title) as TranslatedText).visibility = View.GONE
                        (requireView().findViewById<View>(R.id.card_selected) as TranslatedText).visibility = View.GONE
                        (requireView().findViewById<View>(R.id.card_select_or_add) as AccentedText).visibility = View.GONE
                        (requireView().findViewById<View>(R.id.subtotal_tv) as TranslatedText).visibility = View.GONE
                        (requireView().findViewById<View>(R.id.subtotal_count) as TextView).visibility = View.GONE
                        (requireView().findViewById<View>(R.id.tax_tv) as TranslatedText).visibility = View.GONE
                        (requireView().findViewById<View>(R.id.tax_count) as TextView).visibility = View.GONE
                        requireView().findViewById<View>(R.id.tax_divider).visibility = View.GONE
                        setPlaceOrderEnabled(true)
                        (requireView().findViewById<View>(R.id.place_order_button) as TapMaterialButton).setOnClickListener { model.pay() }
                    } else if (AppConfigManager.hasStripeAccess()) {
                        (requireView().findViewById<View>(R.id.subtotal_tv) as TranslatedText).visibility = View.VISIBLE
                        (requireView().findViewById<View>(R.id.subtotal_count) as TextView).visibility = View.VISIBLE
                        (requireView().findViewById<View>(R.id.tax_tv) as TranslatedText).visibility = View.VISIBLE
                        (requireView().findViewById<View>(R.id.tax_count) as TextView).visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.tax_divider).visibility = View.VISIBLE
                        (requireView().findViewById<View>(R.id.total) as TranslatedText).visibility = View.VISIBLE
                        (requireView().findViewById<View>(R.id.total_count) as TextView).visibility = View.VISIBLE
                        // Subtotal below is product plus shipping, each null read as 0: product
                        // 1500 and shipping 300 give 18.0 plus the currency.
                        requireView().findViewById<View>(R.id.total_divider).visibility = View.VISIBLE

                        (requireView().findViewById<View>(R.id.subtotal_count) as TextView).text = getFormattedPrice((charges.total?.product ?: 0) + (charges.total?.shipping
                                ?: 0))
                        (requireView().findViewById<View>(R.id.tax_count) as TextView).text = getFormattedPrice(charges.total?.tax)
                        (requireView().findViewById<View>(R.id.total_count) as TextView).text = getFormattedPrice(charges.total?.total)
                        initGooglePay()
                    } else {
                        (requireView().findViewById<View>(R.id.subtotal_tv) as TranslatedText).visibility = View.GONE
                        (requireView().findViewById<View>(R.id.subtotal_count) as TextView).visibility = View.GONE
                        (requireView().findViewById<View>(R.id.tax_tv) as TranslatedText).visibility = View.GONE
                        (requireView().findViewById<View>(R.id.tax_count) as TextView).visibility = View.GONE
                        requireView().findViewById<View>(R.id.tax_divider).visibility = View.GONE
                        (requireView().findViewById<View>(R.id.total) as TranslatedText).visibility = View.GONE
                        (requireView().findViewById<View>(R.id.total_count) as TextView).visibility = View.GONE
                        requireView().findViewById<View>(R.id.total_divider).visibility = View.GONE
                        showGooglePay(false)
                    }
                    (requireView().findViewById<View>(R.id.credits_count) as TextView).text = (charges.total?.allowances
                            ?: 0).toString()
                    (requireView().findViewById<View>(R.id.total_count) as TextView).text = getFormattedPrice(charges.total?.total)
                    // Second zero-total check: adds a throttled subscription that switches the
                    // button to the disabled look before calling pay.
                    if (charges.total?.total == 0) {
                        setPlaceOrderEnabled(true)
                        compositeDisposable.add(RxView
                                .clicks(requireView().findViewById<View>(R.id.place_order_button))
                                .throttleFirst(1, TimeUnit.SECONDS)
                                .subscribeWith(object : DisposableObserver<Any>() {
                                    override fun onNext(aVoid: Any) {
                                        setPlaceOrderEnabled(false)
                                        model.pay()
                                    }

                                    override fun onError(e: Throwable) {}
                                    override fun onComplete() {}
                                })
                        )
                    }
                    // Parsed as (total ?: 0) > 0, because the elvis operator binds tighter than
                    // comparison; a null total counts as 0 and hides Google Pay. This runs in
                    // every branch with a non-null total, including when Stripe access is off.
                    if (charges.total?.total ?: 0 > 0) {
                        initGooglePay()
                    } else{
                        showGooglePay(false)
                    }
                } else {
                    (requireView().findViewById<View>(R.id.tax_tv) as TranslatedText).visibility = View.GONE
                    (requireView().findViewById<View>(R.id.tax_count) as TextView).visibility = View.GONE
                    requireView().findViewById<View>(R.id.tax_divider).visibility = View.GONE
                    (requireView().findViewById<View>(R.id.total) as TranslatedText).visibility = View.GONE
                    (requireView().findViewById<View>(R.id.total_count) as TextView).visibility = View.GONE
                    requireView().findViewById<View>(R.id.total_divider).visibility = View.GONE
                    // When charges or its error is null, the toast shows the error label followed
                    // by null.
                    showError(charges?.error?.getMessageAndId())
                }
            }
        })
        // Fetch starts after the observer is attached; results arrive in the observer above.
        model.loadDetailedCharges()
    }

    /**
     * Reads the price as minor units: 1999 gives 19.99 and null gives 0.0, then a space and the
     * currency are appended. Double.toString does not pad to two decimals, so 1500 prints as 15.0.
     */
    fun getFormattedPrice(price: Int?): String {
        return ((price ?: 0) / 100.0).toString() + " " + currency
    }

    private fun initCharges() {
        model.getCharges().observe(this, object : Observer<SendSampleViewModel.Charges?> {
            override fun onChanged(charges: SendSampleViewModel.Charges?) {
                (requireView().findViewById<View>(R.id.quantity_count) as TextView).text = charges?.samples.toString()
                (requireView().findViewById<View>(R.id.credits_count) as TextView).text = charges?.credits.toString()
                // Same minor-unit rule as getFormattedPrice; a null Charges prints null for both
                // counts and 0.0 for the price. The detailed-charges observer overwrites subtotal
                // and credits_count whenever it fires.
                val price = ((charges?.money ?: 0) / 100.0).toString() + " " + currency
                (requireView().findViewById<View>(R.id.subtotal_count) as TextView).text = price
            }
        })
    }

    private fun initSample() {
        // Subtitle text depends on four cases: credits shown with Stripe, Stripe without credits,
        // credits without Stripe (text with or without points), or neither.
        model.getSample(arguments?.getString("sample_extra")).observe(this, object : Observer<Sample> {
            override fun onChanged(sample: Sample?) {
                if (sample != null) {
                    // Image is loaded only when a URL exists, cropped to fill the view, with a
                    // placeholder shown until it loads.
                    if (sample.imageUrl != null) Picasso.get()
                            .load(sample.imageUrl!!)
                            .fit()
                            .centerCrop()
                            .placeholder(R.drawable.ic_credits_placeholder)
                            .into(requireView().findViewById<View>(R.id.sample_image) as ImageView)
                    (requireView().findViewById<View>(R.id.sample_name) as TextView).text = sample.title
                    // Local value shadows the currency field; both come from the same sample.
                    val currency = sample.currency
                    var price: String
                    try {
                        // Parses the price string and formats it to two decimals in the device
                        // locale, so 5 becomes 5.00, or 5,00 in comma-decimal locales; a null
                        // price is read as 0, and unparsable text falls back to "0".
                        price = String.format(Locale.getDefault(),
                                "%.2f", (sample.price ?: "0").toDouble())
                    } catch (e: NumberFormatException) {
                        price = "0"
                    }
                    // Credits are shown if the user setting asks for them or at least one credit
                    // exists; App.dataManager!! throws when it is unset.
                    var showCredits = UserManager.isShowSampleCredits() || App.dataManager!!.creditsCount > 0

                    var subtitle = ""
                    if (showCredits && AppConfigManager.hasStripeAccess()) {
                        subtitle = LocalizationManager.translate(getString(R.string.one_credit))
                        // Produces the translated one-credit text with CREDIT_COUNT set to 1, then
                        // the translated or, the price and the currency.
                        subtitle = subtitle.replace("CREDIT_COUNT", "1") + " " + LocalizationManager.translate(getString(R.string.or)) + " " + price + " " + currency
                        (requireView().findViewById<View>(R.id.credits) as TranslatedText).show()
                        (requireView().findViewById<View>(R.id.credits_count) as TextView).show()
                        requireView().findViewById<View>(R.id.credits_divider).show()
                    } else if (AppConfigManager.hasStripeAccess()) {
                        subtitle = price + " " + currency
                        (requireView().findViewById<View>(R.id.credits) as TranslatedText).gone()
                        (requireView().findViewById<View>(R.id.credits_count) as TextView).gone()
                        requireView().findViewById<View>(R.id.credits_divider).gone()

                        (requireView().findViewById<View>(R.id.subtotal_tv) as TranslatedText).show()
                        (requireView().findViewById<View>(R.id.subtotal_count) as TextView).show()
                    } else if (showCredits) {
                        // Reads the stored allowance summary to choose between the text with
                        // points and the text without.
                        val limits = App.dataManager!!.getItem(AllowanceSummaryRealm::class.java, null, false)
                        if (limits.hasPoints()) {
                            subtitle = LocalizationManager.translate(getString(R.string.credits_or_points_or_price))
                            // Placeholders are replaced in order: the credit count becomes 1, COST
                            // the formatted price, POINT_COUNT the points per credit of
                            // anyProduct.
                            subtitle = subtitle.replace("CREDIT_COUNT", "1")
                                    .replace("COST", price)
                                    .replace("POINT_COUNT", limits.anyProduct.pointsPerCredit.toString())
                        } else {
                            subtitle = LocalizationManager.translate(getString(R.string.credits_or_price))
                            // This template uses the CREDIT_COST and SAMPLE_PRICE placeholders.
                            subtitle = subtitle.replace("CREDIT_COST", "1").replace("SAMPLE_PRICE", price)
                        }
                        (requireView().findViewById<View>(R.id.credits) as TranslatedText).show()
                        (requireView().findViewById<View>(R.id.credits_count) as TextView).show()
                        requireView().findViewById<View>(R.id.credits_divider).show()
                    } else {
                        subtitle = price + " " + currency
                        (requireView().findViewById<View>(R.id.credits) as TranslatedText).gone()
                        (requireView().findViewById<View>(R.id.credits_count) as TextView).gone()
                        requireView().findViewById<View>(R.id.credits_divider).gone()
                    }
                    (requireView().findViewById<View>(R.id.sample_cost) as TextView).text = subtitle
                    // Runs on each sample emission with a null key, so each emission registers one
                    // more credit counter observer.
                    initCreditCounter(null)
                }
            }
        })
    }

    /**
     * Any value other than -1, including null, makes the frame open CreditsActivity on tap and
     * prints the count, with null shown as 0; -1 hides the frame. Example: 3 shows 3, and -1 hides
     * it.
     */
    private fun initCreditCounter(key: String?) {
        model.getCreditCounter(key).observe(this, object : Observer<Int?> {
            override fun onChanged(integer: Int?) {
                if (integer == null || integer != -1) {
                    requireView().findViewById<FrameLayout>(R.id.credit_frame_layout)
                            .setOnClickListener(object : View.OnClickListener{
                                override fun onClick(v: View?) {
                                    val intent = Intent(context, CreditsActivity::class.java)
                                    // From initSample the key is null, so the extra is put with a
                                    // null value.
                                    intent.putExtra("extra_sample", key)
                                    startActivity(intent)
                                    // Called right after startActivity so the slide-in transition
                                    // applies to the credits screen.
                                    activity?.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
                                }
                            })
                    (requireView().findViewById<View>(R.id.credit_count) as AccentedText).text = (integer ?: 0).toString()
                } else {
                    requireView().findViewById<FrameLayout>(R.id.credit_frame_layout).visibility = View.GONE
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only a successful return from the card picker; a missing selected_payment extra
        // returns early.
        if (requestCode == REQUEST_CODE_SELECT_SOURCE && resultCode == Activity.RESULT_OK) {
            val selectedSource = data?.getStringExtra("selected_payment") ?: return
            // Parses the same string as both a Source and a Card; addCard gets the Source id
            // first, else the Card id.
            val source = Source.fromString(selectedSource)
            val card = Card.fromString(selectedSource)
            model.addCard(source?.id ?: card?.id)
            // The card label changes only for card-type sources or plain cards; other source types
            // reach addCard without updating the label.
            if (source != null && source.type == Source.CARD) {
                val data = source.sourceTypeModel as SourceCardData
                (requireView().findViewById<View>(R.id.card_selected) as TranslatedText).text = buildCardString(data)
            } else if (card != null) {
                // Brand, the ending-in string and the last four digits are joined with no added
                // spaces, so any spacing must come from the string resource.
                val cardBand = card.brand + getString(R.string.ending_in) + card.last4
                (requireView().findViewById<View>(R.id.card_selected) as TranslatedText).text = cardBand
            }
        }
    }

    private fun buildCardString(data: SourceCardData): String {
        return data.brand + getString(R.string.ending_in) + data.last4
    }

    /**
     * Joins the translated error label and the message with one space; a null message prints as
     * null.
     */
    fun showError(message: String?) {
        Toast.makeText(context,
                LocalizationManager.translate(getString(R.string.error)) + " " + message,
                Toast.LENGTH_SHORT).show()
    }

    fun showProgress(show: Boolean) {
        if (show) {
            // Each true value dismisses any earlier dialog before building a new one.
            progressDialog?.dismiss()
            progressDialog = ProgressDialog(context)
            progressDialog?.setMessage(LocalizationManager.translate(getString(R.string.payment_progress)))
            progressDialog?.setCancelable(false)
            progressDialog?.show()
        } else if (!show) {
            progressDialog?.dismiss()
        }
    }

    override fun onDestroyView() {
        // Dismissed and dropped with the view so no progress dialog stays open once the screen's
        // view is gone.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }

    /**
     * Shows a short toast with the translated empty text.
     */
    fun showEmpty() {
        Toast.makeText(context,
                LocalizationManager.translate(getString(R.string.empty)),
                Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Request code that onActivityResult matches for the card picker result.
         */
        const val REQUEST_CODE_SELECT_SOURCE = 55

        @JvmStatic
        fun newInstance(): ReviewSampleFragment {
            // Creates the fragment with no arguments, so unless the caller sets sample_extra,
            // getSample receives null.
            return ReviewSampleFragment()
        }
    }
}
