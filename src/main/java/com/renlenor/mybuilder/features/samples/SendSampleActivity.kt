/*
 * Runs the send-sample flow by placing the first send-sample screen in a container and then
 * reacting to LiveData from four view models to drive payment, contact picking, address
 * verification and OAuth re-login. Picking a contact starts address verification. The verification
 * state then pushes a verify screen, pops the whole stack or shows a message. Handled events are
 * reset in their view model so a redelivered value is not acted on twice. Payment goes through
 * either a card payment session or Google Pay, and results from other activities and OAuth
 * redirects come back through onActivityResult and onNewIntent.
 */
package com.renlenor.mybuilder.features.samples

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivityNoAnimation
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.app_launch.contracts.OauthLoginFragmentContract
import com.renlenor.mybuilder.features.downline_reporting.OauthManager
import com.renlenor.mybuilder.features.oauth.viewmodels.OauthViewModel
import com.renlenor.mybuilder.features.oauth.viewmodels.OauthViewModel.OAuthState
import com.renlenor.mybuilder.features.oauth.viewmodels.OauthViewModel.OAuthState.OAuthNeeded
import com.renlenor.mybuilder.features.oauth.viewmodels.OauthViewModel.OAuthState.OAuthPrompt
import com.renlenor.mybuilder.features.samples.data.Sample
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel.Recipient
import com.renlenor.mybuilder.features.samples.viewmodels.SendSampleViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.VerifyViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.VerifyViewModel.ErrorModel
import com.renlenor.mybuilder.features.samples.viewmodels.VerifyViewModel.VerifyState
import com.renlenor.mybuilder.features.samples.viewmodels.VerifyViewModel.VerifyState.VerifyCantShip
import com.renlenor.mybuilder.features.samples.viewmodels.VerifyViewModel.VerifyState.VerifyError
import com.renlenor.mybuilder.features.samples.viewmodels.VerifyViewModel.VerifyState.VerifyFinish
import com.renlenor.mybuilder.features.samples.viewmodels.VerifyViewModel.VerifyState.VerifyScreen
import com.renlenor.mybuilder.features.samples.viewmodels.VerifyViewModel.VerifyState.VerifyUnable
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.ui.ConfirmationDialog
import com.stripe.android.PaymentSession
import com.stripe.android.PaymentSessionConfig
import com.stripe.android.PaymentSessionData

import net.openid.appauth.AuthorizationResponse

class SendSampleActivity : BaseActivityNoAnimation(), ItemClickListener.OnOneClickListener<Fragment>, OauthLoginFragmentContract.View {

    companion object {
        /**
         * Request code kept with the activity; onActivityResult does no request-code check itself
         * and passes every result on to the Google Pay manager and the payment session.
         */
        const val LOAD_PAYMENT_DATA_REQUEST_CODE = 333
    }

    /**
     * The payment dialog and the address verification dialog are kept in separate fields so each
     * can be shown and dismissed without touching the other.
     */
    private var progressDialog: ProgressDialog? = null
    private var verifyAddressProgressDialog: ProgressDialog? = null
    /**
     * Latest sample from the view model, or null until it arrives; it is passed into address
     * verification and its key into the verify screens.
     */
    private var currentSample: Sample? = null
    lateinit var model: SendSampleViewModel
    private lateinit var pickerViewModel: ContactsPickerViewModel
    private lateinit var verifyViewModel: VerifyViewModel
    lateinit var oauthViewModel: OauthViewModel
    lateinit var oauthManager: OauthManager
    private lateinit var googlePayManager: GooglePayManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_samples)

        oauthManager = OauthManager(this, this)

        model = ViewModelProviders.of(this).get(SendSampleViewModel::class.java)
        pickerViewModel = ViewModelProviders.of(this).get(ContactsPickerViewModel::class.java)
        verifyViewModel = ViewModelProviders.of(this).get(VerifyViewModel::class.java)
        oauthViewModel = ViewModelProviders.of(this).get(OauthViewModel::class.java)

        // Only on first creation, because after recreation the fragment manager restores the
        // screen itself and adding it again would stack a duplicate. The launching intent must
        // carry "sample_extra", or the !! throws; the contact id may be null.
        if (savedInstanceState == null) {
            val contactId = intent.getStringExtra("detail_contact_id")
            supportFragmentManager
                    .beginTransaction()
                    .add(sdk.pendo.io.R.id.container,
                            SendSampleFragment.newInstance(intent.getStringExtra("sample_extra")!!, contactId))
                    .commit()
        }

        // Progress is hidden on every change, including false. On true the flag is reset before
        // navigating so a redelivered value cannot push the success screen twice. The whole back
        // stack is then cleared so back does not return into the finished flow.
        val paymentSuccess: LiveData<Boolean> = model.getPaymentSuccess()
        paymentSuccess.observe(this, object : Observer<Boolean> {
            override fun onChanged(success: Boolean?) {
                showProgress(false)
                if (success == true) {
                    model.resetSuccess()
                    supportFragmentManager.popBackStack(null, POP_BACK_STACK_INCLUSIVE)
                    supportFragmentManager
                            .beginTransaction()
                            .setCustomAnimations(R.anim.slide_in_bottom, R.anim.stay)
                            .replace(sdk.pendo.io.R.id.container, SuccessSampleFragment.newInstance())
                            .commit()
                }
            }
        })

        // Each true value builds a brand-new payment session through setupPaymentSession.
        model.getReadyToPay().observe(this, object : Observer<Boolean> {
            override fun onChanged(ready: Boolean?) {
                if (ready == true) {
                    setupPaymentSession()
                }
            }

        })
        // The manager is set up and asked for readiness before the observer below starts a Google
        // Pay payment whenever the view model's flag turns true.
        googlePayManager = GooglePayManager(this, model)
        googlePayManager.init()
        googlePayManager.isReadyToPay()
        model.getGooglePay().observe(this, object : Observer<Boolean> {
            override fun onChanged(ready: Boolean?) {
                if (ready == true) {
                    googlePayManager.pay()
                    // Clearing the flag right after pay() keeps a redelivered true from starting a
                    // second payment.
                    model.payWithGooglePay(false)
                }
            }
        })

        // The detail contact id is used once. It is selected when the sample first arrives and
        // then removed from the intent, so later sample updates do not select it again. The extra
        // is removed even when its value is null.
        model.getSample(intent?.getStringExtra("sample_extra")).observe(this, object : Observer<Sample?> {
            override fun onChanged(sample: Sample?) {
                currentSample = sample
                if (intent.hasExtra("detail_contact_id")) {
                    if (intent.getStringExtra("detail_contact_id") != null) pickerViewModel.selectContact(intent.getStringExtra("detail_contact_id"))
                    intent.removeExtra("detail_contact_id")
                }
            }
        })
        // A picked contact starts verification with the current sample, and the recipient id must
        // be non-null. Resetting the pick stops the same contact from being verified again when
        // the value is redelivered.
        pickerViewModel.getPickedContact().observe(this, object : Observer<Recipient?> {
            override fun onChanged(recipient: Recipient?) {
                if (recipient != null) {
                    showVerifyAddressProgress(true)
                    verifyViewModel.startAddressVerification(recipient.id!!, recipient, currentSample)
                    pickerViewModel.resetContact()
                }
            }
        })
        observeErrorMessage()
        // Each state is checked with its own if. After any non-null state the verify progress is
        // hidden and the state is reset. For example, VerifyCantShip hides the progress, shows the
        // dialog, and then the shared hide call runs again on the already dismissed dialog.
        verifyViewModel.getState().observe(this, object : Observer<VerifyState?> {
            override fun onChanged(state: VerifyState?) {
                if (state != null) {
                    if (state is VerifyScreen) {
                        onItemClicked(VerifyAddressFragment.newInstance(state.contactId,
                                state.recipient, state.suggestedAddress, currentSample?.key))
                    }
                    if (state is VerifyFinish) {
                        // Popping with a null name and inclusive removes every screen pushed by
                        // onItemClicked and returns to the first send-sample screen.
                        supportFragmentManager.popBackStack(null, POP_BACK_STACK_INCLUSIVE)
                    }
                    if (state is VerifyCantShip) {
                        showVerifyAddressProgress(false)
                        ConfirmationDialog.cantShipToAddress(this@SendSampleActivity, state.message).show()
                    }
                    if (state is VerifyError) {
                        showError(state.message)
                    }

                    if (state is VerifyUnable) {
                        onItemClicked(VerifyInfoFragment.newInstance(state.contactId, state.recipient, currentSample?.key))
                    }
                    showVerifyAddressProgress(false)
                    verifyViewModel.reset()
                }
            }
        })
        // OAuthNeeded starts login at once, while OAuthPrompt asks first and only the positive
        // button starts it. Login is requested with this activity's class, and the response is
        // handled in onNewIntent.
        oauthViewModel.state.observe(this, object : Observer<OAuthState?> {
            override fun onChanged(state: OAuthState?) {
                if (state != null) {
                    if (state is OAuthNeeded) {
                        oauthManager!!.requestOauthLogin(SendSampleActivity::class.java)
                    }
                    if (state is OAuthPrompt) {
                        ConfirmationDialog.showOAuthDialog(this@SendSampleActivity, object : DialogInterface.OnClickListener {
                            override fun onClick(dialogInterface: DialogInterface?, i: Int) {
                                if (i == DialogInterface.BUTTON_POSITIVE) {
                                    oauthManager!!.requestOauthLogin(SendSampleActivity::class.java)
                                }
                            }
                        }).show()
                    }
                    oauthViewModel.resetState()
                }
            }
        })
        // Called after every observer is attached so any state it posts is seen.
        oauthViewModel.checkCreditsUpToDate()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only an intent carrying an authorization response is handled. The token is parsed first
        // and then the view model is told to refresh from it.
        if (intent.hasExtra(AuthorizationResponse.EXTRA_RESPONSE)) {
            oauthManager.parseOauthToken(intent.getStringExtra(AuthorizationResponse.EXTRA_RESPONSE))
            oauthViewModel.updateToken()
        }
    }


    /**
     * Each non-null error model from verification is handed back to the view model as a contact
     * edit.
     */
    fun observeErrorMessage() {
        verifyViewModel.getErrorMessage().observe(this, object : Observer<ErrorModel?> {
            override fun onChanged(model: ErrorModel?) {
                if (model != null) {
                    verifyViewModel.postEditContact(model)
                }
            }

        })
    }

    /**
     * Required by the login contract; this screen needs no action here.
     */
    override fun initOauthLogin(oauth: String?) {}

    private var mPaymentSession: PaymentSession? = null
    private var mPaymentSessionData: PaymentSessionData? = null
    /**
     * Id of the card last sent to addCard, used so the same payment method is not added twice
     * within one session.
     */
    private var mAddedPaymentMethodId: String? = null

    /**
     * Returns early when there is no session data or no selected method yet. Two data callbacks
     * carrying the same selected id lead to one addCard call.
     */
    private fun addSelectedCard() {
        val paymentMethodId = mPaymentSessionData?.selectedPaymentMethodId ?: return
        if (paymentMethodId == mAddedPaymentMethodId) return
        mAddedPaymentMethodId = paymentMethodId
        model.addCard(paymentMethodId)
    }

    /**
     * The stored id is cleared so a new session can add the same card again.
     */
    private fun setupPaymentSession() {
        mAddedPaymentMethodId = null
        mPaymentSession = PaymentSession(this)
        val success: Boolean? = mPaymentSession?.init(object : PaymentSession.PaymentSessionListener {
            override fun onCommunicatingStateChanged(isCommunicating: Boolean) { }
            override fun onError(errorCode: Int, errorMessage: String?) {
                showError(errorMessage)
            }

            override fun onPaymentSessionDataChanged(data: PaymentSessionData) {
                mPaymentSessionData = data
                addSelectedCard()
            }
        }, PaymentSessionConfig.Builder().build())
        // The card is added once a payment method id is known, either here after init reports
        // success or later when session data arrives.
        if (success == true) {
            addSelectedCard()
        }
    }

    fun showError(errorMessage: String?) {
        Toast.makeText(this, LocalizationManager.translate(getString(R.string.error)) + " " + errorMessage, Toast.LENGTH_SHORT).show()
    }

    /**
     * Each show creates a new dialog and hide dismisses only the most recent one. The dialog is
     * cancelable so the user can back out of it.
     */
    fun showProgress(show: Boolean) {
        if (show) {
            progressDialog = ProgressDialog(this)
            progressDialog?.setMessage(LocalizationManager.translate(getString(R.string.payment_progress)))
            progressDialog?.setCancelable(true)
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    /**
     * Works the same way as showProgress but uses its own field and the address verification
     * label.
     */
    fun showVerifyAddressProgress(show: Boolean) {
        if (show) {
            verifyAddressProgressDialog = ProgressDialog(this)
            verifyAddressProgressDialog?.setMessage(LocalizationManager.translate(getString(R.string.verify_address_loader_label)))
            verifyAddressProgressDialog?.setCancelable(true)
            verifyAddressProgressDialog?.show()
        } else {
            verifyAddressProgressDialog?.dismiss()
        }
    }

    /**
     * The contacts filter slides up from the bottom, and other screens slide in sideways with
     * matching pop animations. Every screen is put on the back stack so back returns to the
     * previous one. Returning true marks the click as handled.
     */
    override fun onItemClicked(item: Fragment): Boolean {
        if (item is ContactsFilterFragment) {
            supportFragmentManager.beginTransaction()
                    .addToBackStack(null)
                    .setCustomAnimations(R.anim.slide_in_bottom, R.anim.fade_out)
                    .replace(sdk.pendo.io.R.id.container, item)
                    .commit()
        } else {
            supportFragmentManager.beginTransaction()
                    .addToBackStack(null)
                    .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                            R.anim.slide_in_left, R.anim.slide_out_right)
                    .replace(sdk.pendo.io.R.id.container, item)
                    .commit()
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The Google Pay manager receives every result, whatever its request code.
        googlePayManager.handleResult(requestCode, resultCode, data)
        // Cancelled results may come back without data
        if (data != null) {
            mPaymentSession?.handlePaymentData(requestCode, resultCode, data)
        }
    }

    /**
     * Releases the Google Pay manager and the payment session, and dismisses the payment progress
     * dialog if it is still shown.
     */
    override fun onDestroy() {
        super.onDestroy()
        googlePayManager.clear()
        mPaymentSession?.onDestroy()
        progressDialog?.dismiss()
    }
}
