/*
 * Drives Google Pay for the sample flow and reports results to SendSampleViewModel. init must run
 * first, because until then paymentsClient is null and isReadyToPay and pay do nothing.
 * isReadyToPay tells the model whether Google Pay can be used. pay opens the payment sheet through
 * AutoResolveHelper with GOOGLE_PAY_RESULT_CODE. The host activity must pass its activity results
 * to handleResult, which turns the returned token into a Stripe token and sends its id to
 * model.pay. clear drops the activity and model, so later results reach neither.
 */
package com.renlenor.mybuilder.features.samples

import android.app.Activity
import android.content.Intent

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.CardRequirements
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.TransactionInfo
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.renlenor.mybuilder.features.samples.viewmodels.SendSampleViewModel
import com.stripe.android.model.Token

import java.util.Arrays

// Request code used for the Google Pay payment data resolution
private const val GOOGLE_PAY_RESULT_CODE = 333

class GooglePayManager(_activity: Activity, _model: SendSampleViewModel?) {
    /**
     * Null until init; every call on it uses ?. so calls made before init are silent no-ops.
     */
    private var paymentsClient: PaymentsClient? = null
    var model: SendSampleViewModel? = _model
    var activity: Activity? = _activity

    fun init() {
        val walletOptions =
                Wallet.WalletOptions.Builder().setEnvironment( WalletConstants.ENVIRONMENT_TEST).build()
        // activity!! throws if clear has already run, so init belongs before clear.
        paymentsClient = Wallet.getPaymentsClient(activity!!, walletOptions)
    }

    fun isReadyToPay() {
        val request = IsReadyToPayRequest.newBuilder()
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD)
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD)
                .build()

        paymentsClient?.isReadyToPay(request)?.addOnCompleteListener { task ->

            try {
                // A null result counts as not ready; an ApiException is caught and the model is
                // not told anything.
                val result = task.getResult(ApiException::class.java)
                model?.googlePlayReady(result ?: false)
            } catch (exception: ApiException) {
            }
        }
    }

    fun pay() {
        val request = createPaymentDataRequest()

        paymentsClient?.let {
            val futurePaymentData = it.loadPaymentData(request)
            // The outcome comes back through the activity's onActivityResult with request code
            // 333, not through this task.
            AutoResolveHelper.resolveTask(futurePaymentData, activity!!, GOOGLE_PAY_RESULT_CODE)
        }

    }

    private fun createPaymentDataRequest(): PaymentDataRequest {

        // Charges a fixed estimated total of 0.01 USD, accepts plain and tokenized cards, and
        // limits cards to four networks.
        val request = PaymentDataRequest.newBuilder()

                .setTransactionInfo(TransactionInfo.newBuilder()
                .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_ESTIMATED)
                .setTotalPrice("0.01")
                .setCurrencyCode("USD")
                .build())

                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD)
                .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD)
                .setCardRequirements(CardRequirements.newBuilder().addAllowedCardNetworks(Arrays.asList(
                        WalletConstants.CARD_NETWORK_AMEX,
                        WalletConstants.CARD_NETWORK_DISCOVER,
                        WalletConstants.CARD_NETWORK_VISA,
                        WalletConstants.CARD_NETWORK_MASTERCARD))
                .build())

        // Set on the builder after the chain so the returned payment token is a Stripe gateway
        // token, which handleResult parses.
        request.setPaymentMethodTokenizationParameters(createTokenizationParameters())
        return request.build()
    }

    private fun createTokenizationParameters(): PaymentMethodTokenizationParameters {
        // Gateway tokenization with "stripe" makes Google Pay return a token string that
        // Token.fromString can read.
        return PaymentMethodTokenizationParameters.newBuilder()
                .setPaymentMethodTokenizationType(
                        WalletConstants.PAYMENT_METHOD_TOKENIZATION_TYPE_PAYMENT_GATEWAY)
                .addParameter("gateway", "stripe")
                .addParameter("stripe:publishableKey", "YOUR_STRIPE_PUBLISHABLE_KEY")
                .addParameter("stripe:version", "2018-09-06")
                .build()
    }

    /**
     * Call when the host goes away; afterwards handleResult cannot reach the model and init would
     * throw.
     */
    fun clear() {
        activity = null
        model = null
    }

    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes are ignored, so the activity can forward all of its results here.
        if (requestCode == GOOGLE_PAY_RESULT_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    data?.let { intent ->
                        val token = PaymentData.getFromIntent(intent)?.paymentMethodToken?.token
                        val stripeToken = Token.fromString(token)
                        stripeToken?.let { token ->
                            model?.pay(token.id)
                        }
                    }
                }
                Activity.RESULT_CANCELED -> {
                    // The user cancelled the payment attempt
                }
                AutoResolveHelper.RESULT_ERROR -> {
                    // The cast assumes the host is SendSampleActivity; any other host makes it
                    // throw.
                    val status = AutoResolveHelper.getStatusFromIntent(data)
                    (activity as SendSampleActivity).showError(status?.statusMessage)
                }
            }
        }
    }
}
