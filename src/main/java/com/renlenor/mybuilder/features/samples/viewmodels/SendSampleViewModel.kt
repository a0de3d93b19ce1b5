/*
 * Holds the whole order as LiveData that the send-sample screens observe. The sample and the
 * recipient list feed a local estimate that is recomputed on every change. loadDetailedCharges
 * asks the backend for the exact charges, and pay sends the total from that answer, so that answer
 * must arrive before paying. initPayment must run before the card screens: it configures Stripe,
 * and the first ephemeral key marks the customer ready and loads the default card as the payment
 * token. All network work runs on the io scheduler, is delivered on the main thread, and is held
 * in one disposable that onCleared clears.
 */
package com.renlenor.mybuilder.features.samples.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestError
import com.renlenor.mybuilder.features.samples.data.DetailedCharges
import com.renlenor.mybuilder.features.samples.data.Sample
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel.Recipient
import com.stripe.android.CustomerSession
import com.stripe.android.EphemeralKeyProvider
import com.stripe.android.PaymentConfiguration

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import kotlin.math.roundToInt

/**
 * The order being put together in the send-sample flow: the sample, its recipients, the charges the backend
 * computes for them, the card (a Stripe customer's source or a Google Pay token) and the payment, which the
 * backend takes and answers with one order per recipient.
 */
class SendSampleViewModel : ViewModel() {

    /** The first estimate of the order: samples, the credits that cover some of them, and the money (cents) for the rest. */
    data class Charges(val samples: Int, val credits: Int, val money: Int?)

    private val disposable = CompositeDisposable()
    /**
     * Key of the sample being loaded or shown. It is set before the load starts, so asking again
     * for the same key starts no second load.
     */
    private var sampleKey: String? = null
    private val sample = MutableLiveData<Sample>()
    private val recipientList = MutableLiveData<List<Recipient>>()
    val recipients: LiveData<List<Recipient>> get() = recipientList
    private val charges = MutableLiveData<Charges>()
    private val detailedCharges = MutableLiveData<DetailedCharges>()
    private val creditCounter = MutableLiveData<Int>()
    private val paymentSuccess = MutableLiveData<Boolean>()
    private val paymentInProgress = MutableLiveData<Boolean>()
    /**
     * Maps each recipient's contact id to the id of the order placed for them, both as strings.
     */
    private val paymentOrders = MutableLiveData<Map<String, String>>()
    /**
     * The card source id or token to pay with, filled by addCard.
     */
    private val paymentToken = MutableLiveData<String>()
    private val cardText = MutableLiveData<String>()
    /**
     * True once the first ephemeral key has arrived; false after a key request fails.
     */
    private val initCustomer = MutableLiveData<Boolean>()
    private val readyToPay = MutableLiveData<Boolean>()
    private val googlePay = MutableLiveData<Boolean>()
    private val googlePayReady = MutableLiveData<Boolean>()

    private val api get() = App.getApiManager().apiService

    /** The sample of the key; a null key means the sample this order is for. Read from Realm, else from the backend. */
    fun getSample(key: String?): LiveData<Sample> {
        // A null key, or the key already asked for, only returns the current LiveData.
        if (key != null && key != sampleKey) {
            sampleKey = key
            // Samples are read from Realm first. Only when the key is not among them is the list
            // fetched, stored and read again, all on the io scheduler.
            disposable.add(Single.fromCallable { App.getDataManager().getSamples(0, null) }
                    .flatMap { stored ->
                        if (stored.any { it.key == key }) Single.just(stored)
                        else api.getSamples().map { container ->
                            App.getDataManager().addSamples(null, false, container.assets.myshipAsset, null)
                            // The stored list is read again, so both branches hand on the list as
                            // Realm holds it.
                            App.getDataManager().getSamples(0, null)
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ samples ->
                        samples.firstOrNull { it.key == key }?.let { found ->
                            sample.value = found
                            // A new sample changes the price, so the estimate is redone.
                            estimate()
                        }
                    }, {
                        it.printStackTrace()
                        // Forgets the key only if no other key has been asked for since, so a
                        // later call with this key tries again.
                        if (sampleKey == key) sampleKey = null
                    }))
        }
        return sample
    }

    fun addRecipient(recipient: Recipient) {
        // A recipient with the same contact id is replaced rather than added twice, and the new
        // one goes to the end.
        val list = (recipientList.value ?: emptyList()).filter { it.apiContactId != recipient.apiContactId }
        recipientList.value = list + recipient
        estimate()
    }

    fun removeRecipient(recipient: Recipient) {
        // Removing a recipient that is not in the list leaves the list as it was, but it is still
        // published again.
        recipientList.value = (recipientList.value ?: emptyList()).filter { it.apiContactId != recipient.apiContactId }
        estimate()
    }

    /**
     * Local first estimate made before the backend's charges arrive: credits cover as many
     * recipients as they can, and the rest are priced at the sample price in cents. With 3
     * recipients, 1 credit and price "4.99", credits = 1 and money = (3 - 1) * 4.99 * 100 = 998.
     */
    private fun estimate() {
        val count = recipientList.value?.size ?: 0
        val credits = minOf(count, App.getDataManager().creditsCount)
        // A missing or unparsable price counts as 0.0, so the money comes out as 0 rather than
        // failing.
        val price = sample.value?.price?.toDoubleOrNull() ?: 0.0
        charges.value = Charges(count, credits, ((count - credits) * price * 100).roundToInt())
    }

    fun getCharges(): LiveData<Charges> = charges

    fun getDetailedCharges(): LiveData<DetailedCharges> = detailedCharges

    /** The backend computes the charges of the sample for every recipient. */
    fun loadDetailedCharges() {
        // Nothing is requested until a sample is known.
        val current = sample.value ?: return
        // A failure lands in the same LiveData as a DetailedCharges carrying a RequestError, so
        // observers handle both outcomes on one path.
        disposable.add(api.calculatePayment(current.id ?: "", ids(), current.currency ?: "USD")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ detailedCharges.value = it },
                        { detailedCharges.value = DetailedCharges(error = RequestError(it.message)) }))
    }

    private fun ids() = recipientList.value?.map { it.apiContactId } ?: emptyList()

    /** The credits the user holds, or -1 when credits are not offered (the counter is then hidden). */
    fun getCreditCounter(key: String?): LiveData<Int> {
        val count = App.getDataManager().creditsCount
        // With credits on hand the count shows even when sample credits are switched off; -1
        // appears only when they are off and the count is 0.
        creditCounter.value = if (UserManager.isShowSampleCredits() || count > 0) count else -1
        return creditCounter
    }

    /**
     * Places the order for the charges last computed: with credits alone no card is needed; otherwise the token
     * is a Google Pay (Stripe) token or the id of the customer's card source.
     */
    fun pay(token: String? = null) {
        val current = sample.value ?: return
        // The amount is the backend's total from loadDetailedCharges, and 0 when no charges have
        // been loaded.
        val amount = detailedCharges.value?.total?.total ?: 0
        // A "tok_" prefix marks a Stripe token, which is sent in the token slot. Any other value,
        // such as a source id, goes in the source slot, and null sends neither.
        val isToken = token?.startsWith("tok_") == true
        // Set to true before the request and back to false on both outcomes, so a progress view
        // can follow it.
        paymentInProgress.value = true
        disposable.add(api.pay(current.id ?: "", ids(), amount, if (isToken) token else null,
                if (isToken) null else token, current.currency ?: "USD")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    paymentInProgress.value = false
                    val orders = response.success?.orders
                    // Success needs orders in the reply and no error; anything else counts as a
                    // failed payment.
                    if (orders != null && response.error == null) {
                        // If two orders share a contact id, associate keeps the last one.
                        paymentOrders.value = orders.associate { it.contactId.toString() to it.orderId.toString() }
                        paymentSuccess.value = true
                    } else {
                        paymentSuccess.value = false
                    }
                }, {
                    paymentInProgress.value = false
                    paymentSuccess.value = false
                }))
    }

    fun getPaymentSuccess(): LiveData<Boolean> = paymentSuccess

    fun resetSuccess() {
        // Set to null rather than false, so an observer can tell a result already handled from a
        // failure.
        paymentSuccess.value = null
    }

    fun isPaymentInProgress(): LiveData<Boolean> = paymentInProgress

    fun getPaymentOrders(): LiveData<Map<String, String>> = paymentOrders

    fun getPaymentToken(): LiveData<String> = paymentToken

    fun getCardText(): LiveData<String> = cardText

    /** The card (source) chosen to pay with. */
    fun addCard(id: String?) {
        // A null id keeps the card chosen before.
        if (id != null) paymentToken.value = id
    }

    fun getInitCustomer(): LiveData<Boolean> = initCustomer

    fun getReadyToPay(): LiveData<Boolean> = readyToPay

    /**
     * Starts the user's Stripe customer session: the backend hands out the customer's ephemeral key. Once the
     * key is there the card screens can be opened and the payment session set up; the customer's default card
     * becomes the card to pay with.
     */
    fun initPayment() {
        val app = App.getInstance()
        // Stripe must be configured with the publishable key before the customer session asks for
        // keys.
        PaymentConfiguration.init(app.getString(R.string.stripe_publishable_key))
        // Stripe calls this provider whenever it needs an ephemeral key, both for the first key
        // and for later refreshes.
        CustomerSession.initCustomerSession(EphemeralKeyProvider { apiVersion, listener ->
            disposable.add(api.createEphemeralKey(mapOf("api_version" to apiVersion))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ body ->
                        listener.onKeyUpdate(body.string())
                        // Only the first successful key, or the first one after a failure, marks
                        // the customer ready and loads the default card. Later refreshes only pass
                        // the key on.
                        if (initCustomer.value != true) {
                            initCustomer.value = true
                            readyToPay.value = true
                            loadDefaultCard()
                        }
                    }, { e ->
                        listener.onKeyUpdateFailure(500, e.message ?: "")
                        // Stripe is told of the failure with code 500. A later successful key sets
                        // the flag to true again.
                        initCustomer.value = false
                    }))
        })
    }

    private fun loadDefaultCard() {
        CustomerSession.getInstance().retrieveCurrentCustomer(object : CustomerSession.CustomerRetrievalListener {
            override fun onCustomerRetrieved(customer: com.stripe.android.model.Customer) {
                // Only the customer's default source is used; if it is not found, the card text
                // and token stay as they were.
                val source = customer.sources.firstOrNull { it.id == customer.defaultSource } ?: return
                // A default source that is not a card source is skipped in the same way.
                val card = source.asSource()?.sourceTypeModel as? com.stripe.android.model.SourceCardData
                        ?: return
                // Joins the brand, the translated ending_in text and the last four digits with
                // nothing in between, so any spacing has to come from the string.
                cardText.value = card.brand + App.getInstance().getString(R.string.ending_in) + card.last4
                // The default card becomes the payment token, exactly like a card the user picks.
                addCard(source.id)
            }

            override fun onError(errorCode: Int, errorMessage: String?, stripeError: com.stripe.android.StripeError?) {}
        })
    }

    fun getGooglePay(): LiveData<Boolean> = googlePay

    fun payWithGooglePay(pay: Boolean) {
        googlePay.value = pay
    }

    /** Google Pay's answer to "ready to pay?". */
    fun googlePlayReady(ready: Boolean) {
        googlePayReady.value = ready
    }

    fun getGooglePayReady(): LiveData<Boolean> = googlePayReady

    /**
     * Clearing disposes the pending requests, so none of their callbacks writes to the LiveData
     * after this.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }
}
