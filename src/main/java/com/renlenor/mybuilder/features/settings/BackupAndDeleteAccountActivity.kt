/*
 * Collects a backup email, prefilled with the user's display email, and on confirmation runs the
 * delete: a local password check first, then the deleteAccount request with that email. Success
 * clears the stored username and replaces this screen with DeletedAccountActivity. A refusal or
 * failure shows a short toast and leaves the user here to try again.
 */
package com.renlenor.mybuilder.features.settings

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.ui.ConfirmationDialog
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton
import com.renlenor.mybuilder.utils.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * Deletes the account after the server has emailed a copy of the user's contacts to the address
 * entered here; the password is checked the same way as for a plain delete.
 */
class BackupAndDeleteAccountActivity : BaseActivity() {

    /**
     * Disposed in onDestroy, so a reply that arrives after the screen is gone is not delivered to
     * it.
     */
    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_backup_and_delete_account)
        title = LocalizationManager.translate(getString(R.string.delete_account_full))

        val email = findViewById<EditText>(R.id.backup_email)
        email.setText(UserManager.getDisplayEmail())
        findViewById<TapMaterialButton>(R.id.backup_delete).setOnClickListener {
            ConfirmationDialog.deleteAccountConfirmationWithPassword(this, DialogInterface.OnClickListener { dialog, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The password field is in the dialog's own layout, so it is looked up on the
                    // dialog; if the field is missing, the password is null.
                    val password = (dialog as AlertDialog).findViewById<EditText>(R.id.delete_password)?.text?.toString()
                    // The email is read at the moment of confirming, so edits to the prefilled
                    // text are used.
                    deleteAccount(password, email.text.toString())
                }
            }).show()
        }
    }

    private fun deleteAccount(password: String?, email: String) {
        // Returns before any request is made, so a rejected password is never sent to the backend.
        if (!Utils.checkPasswordToDelete(password)) {
            showError(LocalizationManager.translate(getString(R.string.delete_password_incorrect)))
            return
        }
        disposable.add(App.getApiManager().apiService.deleteAccount(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<RequestStatus>() {
                    override fun onNext(status: RequestStatus) {
                        if (status.isSuccess) {
                            // The local username is cleared only after the backend has confirmed
                            // the delete.
                            UserManager.setUsername(null)
                            startActivity(Intent(this@BackupAndDeleteAccountActivity, DeletedAccountActivity::class.java))
                            // Finishing removes this screen, so Back does not return to it.
                            finish()
                        } else {
                            showError(status.errorMessage)
                        }
                    }

                    override fun onError(e: Throwable) {
                        showError(e.message)
                    }

                    // The reply is a single status handled in onNext, so completion needs no
                    // action.
                    override fun onComplete() {}
                }))
    }

    private fun showError(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }
}
