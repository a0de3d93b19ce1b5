/*
 * Builds the app's alert dialogs. Labels from string resources pass through
 * LocalizationManager.translate, while titles and messages the caller hands in as text are used as
 * given. The public factories pick strings and delegate to four builders: confirm for two-button
 * questions, notice for a single OK, counted for questions about a number of contacts, and
 * confirmWithPassword for deletions with a password field. Every method returns a created dialog,
 * and the caller must call show.
 */
package com.renlenor.mybuilder.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.utils.Utils;

/**
 * The app's yes/no and notice dialogs, in the user's language. Each returns the dialog unshown.
 */
public class ConfirmationDialog {

    /**
     * Resolves the resource in the context's locale, then translates it; every resource label goes
     * through here.
     */
    static String text(Context context, @StringRes int id) {
        return LocalizationManager.translate(context.getString(id));
    }

    /**
     * A dialog whose positive and negative buttons both go to the listener.
     */
    static AlertDialog confirm(Context context, @StringRes int title, @StringRes int message, @StringRes int positive,
                               DialogInterface.OnClickListener listener) {
        // The listener tells the buttons apart by its which argument: BUTTON_POSITIVE or
        // BUTTON_NEGATIVE.
        return new AlertDialog.Builder(context)
                .setTitle(text(context, title))
                .setMessage(text(context, message))
                .setPositiveButton(text(context, positive), listener)
                .setNegativeButton(text(context, R.string.dialog_cancel), listener)
                .create();
    }

    /**
     * Has a single OK button with no listener, so pressing it only dismisses. The title and
     * message are used untranslated.
     */
    private static AlertDialog notice(Context context, String title, String message) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(text(context, R.string.dialog_ok), null)
                .create();
    }

    /**
     * Asks for the password, in the view R.id.delete_password, before something is deleted.
     */
    private static AlertDialog confirmWithPassword(Context context, @StringRes int title, @StringRes int message,
                                                   DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(text(context, title))
                .setMessage(text(context, message))
                .setView(LayoutInflater.from(context).inflate(R.layout.dialog_delete_password, null))
                .setPositiveButton(text(context, R.string.dialog_delete), listener)
                .setNegativeButton(text(context, R.string.dialog_cancel), listener)
                .create();
    }

    /**
     * The title and message come from the caller and are shown as they are.
     */
    public static AlertDialog maintenanceMode(Context context, String title, String message) {
        return notice(context, title, message);
    }

    /**
     * Only the title is translated; the message is used as given.
     */
    public static AlertDialog confirmSuccess(Context context, String message) {
        return notice(context, text(context, R.string.dialog_success), message);
    }

    public static AlertDialog cantShipToAddress(Context context, String message) {
        return notice(context, text(context, R.string.dialog_cant_ship_title), message);
    }

    /**
     * The three fingerprint dialogs share one title and differ only in message and positive label.
     * The listener gets both buttons.
     */
    public static AlertDialog openSettingsNoFingerprints(Context context, DialogInterface.OnClickListener listener) {
        return confirm(context, R.string.dialog_fingerprint_title, R.string.dialog_no_fingerprints, R.string.dialog_settings, listener);
    }

    public static AlertDialog openSettingsNoLockScreen(Context context, DialogInterface.OnClickListener listener) {
        return confirm(context, R.string.dialog_fingerprint_title, R.string.dialog_no_lock_screen, R.string.dialog_settings, listener);
    }

    public static AlertDialog openSettingsFingerprintCancel(Context context, DialogInterface.OnClickListener listener) {
        return confirm(context, R.string.dialog_fingerprint_title, R.string.dialog_fingerprint_cancel, R.string.dialog_turn_off, listener);
    }

    public static AlertDialog unhideContact(Context context, DialogInterface.OnClickListener listener, int count) {
        return counted(context, R.string.dialog_unhide_title, R.string.hidden_unhide_confirm, R.string.dialog_unhide, listener, count);
    }

    public static AlertDialog deleteContactsConfirmation(Context context, DialogInterface.OnClickListener listener, int count) {
        return counted(context, R.string.dialog_delete_contacts_title, R.string.hidden_delete_confirm, R.string.dialog_delete, listener, count);
    }

    /** A question about count contacts (COUNT in the message); only the positive button calls the listener. */
    private static AlertDialog counted(Context context, @StringRes int title, @StringRes int message, @StringRes int positive,
                                       DialogInterface.OnClickListener listener, int count) {
        return new AlertDialog.Builder(context)
                .setTitle(text(context, title))
                .setMessage(text(context, message).replace("COUNT", String.valueOf(count)))
                .setPositiveButton(text(context, positive), listener)
                .setNegativeButton(text(context, R.string.dialog_cancel), null)
                .create();
    }

    /**
     * The callers read no password, so the positive button reaches the listener only with the user's own
     * password.
     */
    public static AlertDialog deleteContactsConfirmationWithPassword(Context context, DialogInterface.OnClickListener listener) {
        // The wrapper sits between the buttons and the caller's listener.
        return confirmWithPassword(context, R.string.dialog_delete_contacts_title, R.string.dialog_enter_password, (dialog, which) -> {
            // Found on the dialog itself, which holds the inflated password layout. If the view is
            // missing, null is what gets checked.
            EditText password = ((AlertDialog) dialog).findViewById(R.id.delete_password);
            // On the positive button, a wrong password shows a toast and returns without calling
            // the listener, and AlertDialog still dismisses after the press. Negative clicks pass
            // straight through.
            if (which == DialogInterface.BUTTON_POSITIVE
                    && !Utils.checkPasswordToDelete(password == null ? null : password.getText().toString())) {
                Toast.makeText(context, text(context, R.string.delete_password_incorrect), Toast.LENGTH_SHORT).show();
                return;
            }
            listener.onClick(dialog, which);
        });
    }

    public static AlertDialog deleteAccountConfirmationWithPassword(Context context, DialogInterface.OnClickListener listener) {
        // Here the listener receives both buttons directly, and no password check runs in this
        // method.
        return confirmWithPassword(context, R.string.dialog_delete_account_title, R.string.dialog_enter_password, listener);
    }

    /**
     * Sign-in question, with the same two-button rule as confirm.
     */
    public static AlertDialog showOAuthDialog(Context context, DialogInterface.OnClickListener listener) {
        return confirm(context, R.string.dialog_oauth_title, R.string.dialog_oauth_message, R.string.dialog_sign_in, listener);
    }

    /**
     * The three contacts-sync dialogs share the title and the OK button and differ only in
     * message.
     */
    public static AlertDialog confirmContactsAll(Context context, DialogInterface.OnClickListener listener) {
        return confirm(context, R.string.dialog_contacts_sync_title, R.string.dialog_contacts_all, R.string.dialog_ok, listener);
    }

    public static AlertDialog confirmContactsSelect(Context context, DialogInterface.OnClickListener listener) {
        return confirm(context, R.string.dialog_contacts_sync_title, R.string.dialog_contacts_select, R.string.dialog_ok, listener);
    }

    public static AlertDialog confirmContactsNone(Context context, DialogInterface.OnClickListener listener) {
        return confirm(context, R.string.dialog_contacts_sync_title, R.string.dialog_contacts_none, R.string.dialog_ok, listener);
    }

    /**
     * Agreeing is the positive button, and declining reaches the same listener as the negative
     * button.
     */
    public static AlertDialog contactsDataPrivacy(Context context, DialogInterface.OnClickListener listener) {
        return confirm(context, R.string.dialog_privacy_title, R.string.dialog_privacy_message, R.string.dialog_agree, listener);
    }

    public static AlertDialog logoutConfirmation(Context context, DialogInterface.OnClickListener listener) {
        return confirm(context, R.string.dialog_logout_title, R.string.dialog_logout_message, R.string.dialog_logout, listener);
    }

    public static AlertDialog clearCacheConfirmation(Context context, DialogInterface.OnClickListener listener) {
        return confirm(context, R.string.dialog_clear_cache_title, R.string.dialog_clear_cache_message, R.string.dialog_clear, listener);
    }
}
