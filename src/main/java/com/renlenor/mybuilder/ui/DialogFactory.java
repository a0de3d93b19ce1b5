/*
 * Builds the app's multi-choice alert dialogs and returns them unshown, since each chain ends in
 * create(), so the caller must call show(). All the buttons of one dialog, and all the items of
 * the list dialog, report to one listener. The listener tells them apart by its which argument:
 * DialogInterface.BUTTON_POSITIVE, BUTTON_NEUTRAL or BUTTON_NEGATIVE for a button, the item index
 * for the list.
 */
package com.renlenor.mybuilder.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.renlenor.mybuilder.R;

import static com.renlenor.mybuilder.ui.ConfirmationDialog.text;

/**
 * Dialogs with a third choice or a list; the listener gets the button or the item chosen.
 */
public class DialogFactory {

    /**
     * Positive: contact support; neutral: reset the password.
     */
    public static AlertDialog showForgotPasswordOrContactSupport(Context context, DialogInterface.OnClickListener listener) {
        // Cancel is wired to the listener too, so the listener also receives BUTTON_NEGATIVE and
        // must not treat every call as support or password reset.
        return new AlertDialog.Builder(context)
                .setTitle(text(context, R.string.dialog_login_failed_title))
                .setMessage(text(context, R.string.dialog_login_failed_message))
                .setPositiveButton(text(context, R.string.dialog_contact_support), listener)
                .setNeutralButton(text(context, R.string.dialog_forgot_password), listener)
                .setNegativeButton(text(context, R.string.dialog_cancel), listener)
                .create();
    }

    /**
     * Positive: delete; neutral: back up, then delete.
     */
    public static AlertDialog showDeleteContactsBackupDialog(Context context, DialogInterface.OnClickListener listener) {
        return withBackup(context, R.string.dialog_delete_contacts_title, listener);
    }

    /**
     * Positive: delete; neutral: back up, then delete.
     */
    public static AlertDialog showDeleteAccountDialog(Context context, DialogInterface.OnClickListener listener) {
        return withBackup(context, R.string.dialog_delete_account_title, listener);
    }

    /**
     * Both delete dialogs share this builder and differ only in title, so a listener written for
     * one of them works for the other.
     */
    private static AlertDialog withBackup(Context context, int title, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(text(context, title))
                .setMessage(text(context, R.string.dialog_backup_message))
                .setPositiveButton(text(context, R.string.dialog_delete), listener)
                .setNeutralButton(text(context, R.string.dialog_backup_and_delete), listener)
                .setNegativeButton(text(context, R.string.dialog_cancel), listener)
                .create();
    }

    /**
     * The listener gets 0 for "First, Last" and 1 for "Last, First".
     */
    public static Dialog createDisplayOrderDialog(Context context, DialogInterface.OnClickListener listener) {
        // A tap dismisses the dialog and passes the item's index in this array, so the order of
        // the two strings fixes the 0 and 1 the listener sees. Dismissing by back press never
        // reaches the listener.
        return new AlertDialog.Builder(context)
                .setTitle(text(context, R.string.dialog_display_order_title))
                .setItems(new String[]{text(context, R.string.dialog_first_last), text(context, R.string.dialog_last_first)}, listener)
                .create();
    }
}
