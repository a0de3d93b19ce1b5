/*
 * Lets the user delete their account. The screen shows a localized explanation and enables a
 * delete button. That button opens a password confirmation dialog, and the password entered there
 * goes to the presenter. The presenter answers through the contract callbacks: success opens
 * DeletedAccountActivity, and an error appears as a short toast. The presenter is created and
 * attached in onCreateView, so every later use assumes that step has run, and it is detached in
 * onDestroy.
 */
package com.renlenor.mybuilder.features.settings

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.features.settings.contracts.DeleteAccountFragmentContract
import com.renlenor.mybuilder.features.settings.presenters.DeleteAccountFragmentPresenter
import com.renlenor.mybuilder.ui.ConfirmationDialog
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton
import com.renlenor.mybuilder.ui.widgets.TitleTextEdit
import com.renlenor.mybuilder.ui.widgets.TranslatedText

class DeleteAccountFragment : BaseFragment(), DeleteAccountFragmentContract.View {


    /**
     * Being lateinit, any access before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: DeleteAccountFragmentPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        presenter = DeleteAccountFragmentPresenter(requireContext())
        presenter.attachView(this)
        return inflater.inflate(R.layout.fragment_delete_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)
        // Each resource string passes through LocalizationManager.translate before it is shown.
        val deleteAccount = LocalizationManager.translate(getString(R.string.delete_account_full))
        updateMenu(view, deleteAccount)

        val sorry = LocalizationManager.translate(getString(R.string.delete_why_sorry))
        val why = LocalizationManager.translate(getString(R.string.delete_why_description))

        // The apology line and the reason line are joined with a newline into one description
        // text.
        requireView().findViewById<TranslatedText>(R.id.delete_description).text = "$sorry\n$why"

        requireView().findViewById<TitleTextEdit>(R.id.tell_us).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        })
        // The button is enabled unconditionally here, before its click listener is attached.
        enableDeleteButton()

        requireView().findViewById<TapMaterialButton>(R.id.delete_account).setOnClickListener { showConfirmationDialogWithPassword() }
    }

    /**
     * Turns the delete button on and tints it with the theme's accent color.
     */
    private fun enableDeleteButton() {
        requireView().findViewById<TapMaterialButton>(R.id.delete_account).isEnabled = true
        requireView().findViewById<TapMaterialButton>(R.id.delete_account).setColor(ThemeManager.ACCENT_COLOR())
    }

    /**
     * Only the positive button triggers a deletion. The password is read from the dialog's
     * delete_password field, so it stays null when that view or its text is missing, and the
     * presenter may receive null.
     */
    fun showConfirmationDialogWithPassword() {
        ConfirmationDialog.deleteAccountConfirmationWithPassword(context, DialogInterface.OnClickListener { dialog, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) {
                var password: String? = null
                (dialog as AlertDialog).findViewById<EditText>(R.id.delete_password)?.let {
                    password = it.text?.toString()
                }
                presenter.deleteAccount(password)
            }
        }).show()
    }

    /**
     * Opens the confirmation screen as a new activity; this fragment stays as it is.
     */
    override fun showSuccess() {
        startActivity(Intent(context, DeletedAccountActivity::class.java))
    }

    override fun showError(error: String?) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching after super stops the presenter from calling back into a destroyed view.
        presenter.detachView()
    }



    companion object {
        /**
         * Returns a fragment carrying an empty arguments bundle.
         */
        fun newInstance() =
                DeleteAccountFragment().apply {
                    arguments = Bundle()
                }
    }
}
