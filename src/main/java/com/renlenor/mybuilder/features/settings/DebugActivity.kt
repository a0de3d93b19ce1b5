/*
 * Debug screen where each button runs one test or maintenance action: launch steps, resetting the
 * account-created key, credits, cycling top-notification types, reloading translations, showing
 * config keys, and clearing the OAuth access token. onCreate sets the layout and creates the
 * CompositeDisposable before wiring any button, and onDestroy disposes it. The observers in this
 * package report their RequestStatus back through showDialog and log under TAG.
 */
package com.renlenor.mybuilder.features.settings

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.top_notifications.NotificationManager
import com.renlenor.mybuilder.ui.ConfirmationDialog
import com.renlenor.mybuilder.utils.FlavorUtils

import io.reactivex.disposables.CompositeDisposable

import org.json.JSONObject

class DebugActivity : AppCompatActivity() {

    companion object {
        /**
         * TAG is taken from SettingsFragment, so log lines from this activity and its observers
         * appear under that class name.
         */
        val TAG = SettingsFragment::class.java.simpleName
    }

    /**
     * Created in onCreate and disposed in onDestroy; reading it before onCreate throws.
     */
    lateinit var disposables: CompositeDisposable

    /**
     * Counts taps on the top-notification button for the lifetime of the activity; it is never
     * reset.
     */
    var position: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug)


        // Assigned before the init calls below, which hand this activity to listener objects.
        disposables= CompositeDisposable()

        initButtons()
        initOauthReset()
        initResetTranslations()
        initSecretKeys()
        initTopNotifications()
        addCredits()
    }

    private fun addCredits() {
        findViewById<Button>(R.id.open_credits).setOnClickListener(AddCreditsClickListener(this))
    }

    private fun initTopNotifications() {
        findViewById<Button>(R.id.show_top_notifications).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                // The remainder cycles through five cases: e.g. position 7 gives 2, so
                // TYPE_CONTACTS; position 4 or 9 hits else, the overload without a type. If
                // position ever overflowed to a negative value, the remainder would be negative
                // and also land in else.
                when(position % 5) {
                    0 -> NotificationManager.notify(
                        this@DebugActivity,
                        NotificationManager.TYPE_DEFAULT,
                        "system",
                        "TYPE_DEFAULT"
                    )
                    1 -> NotificationManager.notify(
                        this@DebugActivity,
                        NotificationManager.TYPE_SYSTEM,
                        "system",
                        "TYPE_SYSTEM"
                    )
                    2 -> NotificationManager.notify(
                        this@DebugActivity,
                        NotificationManager.TYPE_CONTACTS,
                        "system",
                        "TYPE_CONTACTS"
                    )
                    3 -> NotificationManager.notify(
                        this@DebugActivity,
                        NotificationManager.TYPE_COPIED,
                        "system",
                        "TYPE_COPIED"
                    )
                    else -> NotificationManager.notify(
                        this@DebugActivity,
                        "Default",
                        "Default system notification"
                    )
                }

                position++
            }
        })
    }

    private fun initResetTranslations() {
        findViewById<Button>(R.id.refresh_translations).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                // Clears the table first, so the first toast shows what translate returns with no
                // translations loaded; the second shows the result after reloading.
                LocalizationManager.getInstance().set(null)
                Toast.makeText(this@DebugActivity, "Successfully cleared! " + LocalizationManager.translate(
                    "LABEL_YES"), Toast.LENGTH_SHORT).show()

                // The JSONObject constructor throws JSONException if TRANSLATIONS() is not valid
                // JSON text, and the table then stays cleared.
                val json: JSONObject = JSONObject(AppConfigManager.TRANSLATIONS())
                LocalizationManager.getInstance().set(json)
                Toast.makeText(this@DebugActivity, "Successfully translated! " + LocalizationManager.translate(
                    "LABEL_YES"), Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun initSecretKeys() {
        findViewById<Button>(R.id.show_secret_keys).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                // Shows one toast per config key index 0 through 6; the show_keys button in
                // initButtons does the same.
                FlavorUtils.showConfigKeyToast(this@DebugActivity, 0)
                FlavorUtils.showConfigKeyToast(this@DebugActivity, 1)
                FlavorUtils.showConfigKeyToast(this@DebugActivity, 2)
                FlavorUtils.showConfigKeyToast(this@DebugActivity, 3)
                FlavorUtils.showConfigKeyToast(this@DebugActivity, 4)
                FlavorUtils.showConfigKeyToast(this@DebugActivity, 5)
                FlavorUtils.showConfigKeyToast(this@DebugActivity, 6)
            }
        })
    }

    private fun initOauthReset() {
        // The oauth_login resource decides: when false the button is hidden with GONE and never
        // gets a listener.
        if (resources.getBoolean(R.bool.oauth_login)) {
            findViewById<Button>(R.id.reset_access_token).setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View) {
                    val manager: AppConfigManager = AppConfigManager.getInstance()
                    manager.setAccessToken(null)
                    Toast.makeText(this@DebugActivity, "Successfully cleared!", Toast.LENGTH_SHORT).show()
                }
            })
        } else {
            findViewById<Button>(R.id.reset_access_token).visibility = View.GONE
        }
    }

    private fun initButtons() {
        findViewById<Button>(R.id.launch_steps).setOnClickListener(LaunchStepsClickListener(this))
        findViewById<Button>(R.id.reset_key_account_created).setOnClickListener(ResetKeyClickListener(this))
        findViewById<Button>(R.id.show_keys).setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View) {
                FlavorUtils.showConfigKeyToast(this@DebugActivity, 0)
                FlavorUtils.showConfigKeyToast(this@DebugActivity, 1)
                FlavorUtils.showConfigKeyToast(this@DebugActivity, 2)
                FlavorUtils.showConfigKeyToast(this@DebugActivity, 3)
                FlavorUtils.showConfigKeyToast(this@DebugActivity, 4)
                FlavorUtils.showConfigKeyToast(this@DebugActivity, 5)
                FlavorUtils.showConfigKeyToast(this@DebugActivity, 6)
            }
        })
    }

    /**
     * Entry point the observers in this package use to show a RequestStatus as a success dialog.
     */
    fun showDialog(message: String) {
        ConfirmationDialog.confirmSuccess(this, message)
                .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels everything added to the container; anything added afterwards is
        // disposed immediately.
        disposables.dispose()
    }
}
