/*
 * Holds references to one screen's footer, logo and LoginFragment between initFooter and destroy.
 * initFooter must come first, since it stores the logo and footer that initSecretLogin,
 * initDefaultLogin and visibilityChange act on. Each of those does nothing while its view is null.
 * destroy removes the logo listener and drops all the references.
 */
package com.renlenor.mybuilder.features.app_launch

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.terms_conditions.PolicyActivity
import com.renlenor.mybuilder.features.terms_conditions.PolicyFragment
import com.renlenor.mybuilder.utils.QAFlavorUtils

/**
 * The footer of the entry screens: links to the privacy policy and the terms, hidden while the keyboard is up.
 * On the login, tapping the brand logo [SECRET_TAPS] times opens the QA environment switch where QA clients
 * are allowed.
 */
class FooterPolicy {

    private var loginFragment: LoginFragment? = null
    private var footer: View? = null
    private var logo: ImageView? = null
    /**
     * Counts logo taps since the last initSecretLogin.
     */
    private var taps = 0

    companion object {
        const val SECRET_TAPS = 7
    }

    @JvmOverloads
    fun initFooter(loginFragment: LoginFragment?, activity: FragmentActivity, view: View, logo: ImageView? = null, lightText: Boolean = false) {
        this.loginFragment = loginFragment
        this.logo = logo
        footer = view.findViewById(R.id.footer_policy)
        // A layout without a link's view is tolerated, because link returns early on null.
        link(activity, view.findViewById(R.id.footer_privacy), R.string.privacy_policy, PolicyFragment.POLICY_TYPE.PRIVACY, lightText)
        link(activity, view.findViewById(R.id.footer_terms), R.string.terms_conditions, PolicyFragment.POLICY_TYPE.TERMS, lightText)
    }

    private fun link(activity: FragmentActivity, text: TextView?, label: Int, type: PolicyFragment.POLICY_TYPE, lightText: Boolean) {
        text ?: return
        text.text = LocalizationManager.translate(activity.getString(label))
        // Only whitened when asked; otherwise the layout's colour stays.
        if (lightText) text.setTextColor(Color.WHITE)
        text.setOnClickListener {
            activity.startActivity(Intent(activity, PolicyActivity::class.java).putExtra("policy_type", type))
        }
    }

    fun initSecretLogin() {
        taps = 0
        logo?.setOnClickListener {
            // Fires only on exactly the seventh tap, and the QA check runs only then. Later taps
            // pass SECRET_TAPS and never match again until initSecretLogin resets the count.
            if (++taps == SECRET_TAPS && QAFlavorUtils.allowEnableQaClients()) {
                loginFragment?.showQaClientSpinners()
            }
        }
    }

    fun initDefaultLogin() {
        logo?.setOnClickListener(null)
    }

    fun visibilityChange(keyboardVisible: Boolean) {
        // GONE rather than INVISIBLE, so the footer gives up its space while the keyboard is up.
        footer?.visibility = if (keyboardVisible) View.GONE else View.VISIBLE
    }

    fun destroy() {
        logo?.setOnClickListener(null)
        loginFragment = null
        footer = null
        logo = null
    }
}
