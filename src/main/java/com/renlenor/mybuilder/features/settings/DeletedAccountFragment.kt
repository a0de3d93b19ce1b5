/*
 * Shows the final screen after an account is deleted: a localized message plus support phone and
 * email entries that start a call or an email through Utils. The host activity routes leaving the
 * screen to onBackPressed. That method sends a local logout broadcast instead of popping the
 * fragment.
 */
package com.renlenor.mybuilder.features.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.ui.widgets.TranslatedText
import com.renlenor.mybuilder.utils.Utils

class DeletedAccountFragment : BaseFragment() {
    /**
     * Read once at construction; it supplies the support phone and email shown below.
     */
    private val manager = AppConfigManager.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_deleted_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        val deleteAccount = LocalizationManager.translate(getString(R.string.delete_account_full))
        updateMenu(view, deleteAccount)

        val sorry = LocalizationManager.translate(getString(R.string.delete_why_sorry))
        val support = LocalizationManager.translate(getString(R.string.delete_support))

        requireView().findViewById<TranslatedText>(R.id.delete_description).text = "$sorry\n$support"

        // The phone text comes straight from config; a tap hands off to Utils.callTheSupport with
        // the fragment's context.
        requireView().findViewById<TranslatedText>(R.id.call_support).text = manager.supportPhone
        requireView().findViewById<TranslatedText>(R.id.call_support).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                Utils.callTheSupport(context)
            }

        })

        // An empty configured email falls back to the support_email resource: a config value of ""
        // shows the resource text, while any non-empty value is shown unchanged.
        val mail = manager.supportEmail.ifEmpty {
            requireContext().getString(R.string.support_email)
        }
        requireView().findViewById<TranslatedText>(R.id.email_support).text = mail
        requireView().findViewById<TranslatedText>(R.id.email_support).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                Utils.sendAnEmail(context)
            }

        })
    }

    /**
     * Builds a broadcast with action "application-broadcast" and extra "broadcast-key" =
     * "action-logout". Anonymous users also get "user_wants_to_login_from_anon" = true. It always
     * returns true, so back presses are reported as handled.
     */
    private fun logout(): Boolean {
        val intent = Intent("application-broadcast")
        if (UserManager.isUserAnonymous()){
            intent.putExtra("user_wants_to_login_from_anon", true)
        }
        intent.putExtra("broadcast-key", "action-logout")
        // A LocalBroadcastManager broadcast reaches only receivers registered through it inside
        // this app process.
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        return true
    }

    override fun onBackPressed(): Boolean {
        return logout()
    }

    companion object {
        fun newInstance() =
                DeletedAccountFragment().apply {
                    arguments = Bundle()
                }
    }
}
