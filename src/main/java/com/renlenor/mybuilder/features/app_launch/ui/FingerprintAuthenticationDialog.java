/*
 * Shows a fingerprint sign-in prompt as an AlertDialog hosted in a DialogFragment and reports what
 * the user does to an optional listener as integer codes. onCreateDialog inflates the layout,
 * binds the four view fields, and sets a localized title and status line, coloring the title with
 * the theme accent color. While the dialog is open, callers update the status line and sensor
 * image through setTextAndColor and setImageSensor. Both methods need onCreateDialog to have bound
 * the views first.
 */
package com.renlenor.mybuilder.features.app_launch.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.interfaces.ItemClickListener;

public class FingerprintAuthenticationDialog extends DialogFragment {

    /**
     * Codes passed to mListener: USER_CANCELLED comes from the Cancel button or from onCancel, and
     * DISMISS_AUTHENTICATION comes from every dismissal.
     */
    private static final int DISMISS_AUTHENTICATION = 2;
    public static final int USER_CANCELLED = 3;

    public static final String DIALOG_TAG = FingerprintAuthenticationDialog.class.getSimpleName();

    @BindView(butterknife.R.id.title)
    TextView mDialogTitle;

    @BindView(R.id.fingerprint_status)
    TextView mTextStatus;

    @BindView(R.id.fingerprint_image)
    ImageView mImageSensor;

    @BindView(R.id.fingerprint_image_oval)
    ImageView mImageSensorBackground;

    private ItemClickListener.OnOneClickListener<Integer> mListener;

    /**
     * Only the arguments are stored here, so callbacks are skipped until setListener is called.
     */
    public static FingerprintAuthenticationDialog newInstance(Bundle args) {
        FingerprintAuthenticationDialog dialog = new FingerprintAuthenticationDialog();
        dialog.setArguments(args);

        return dialog;
    }

    /**
     * The listener is kept only in a field and is not written into the fragment arguments.
     */
    public static FingerprintAuthenticationDialog newInstance(ItemClickListener.OnOneClickListener<Integer> listener) {
        FingerprintAuthenticationDialog dialog = new FingerprintAuthenticationDialog();
        dialog.setListener(listener);

        return dialog;
    }

    public void setListener(ItemClickListener.OnOneClickListener<Integer> listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.alertdialog_fingerprint, null, false);
        // This must run before the setText calls below, because it fills the @BindView fields from
        // the inflated view; until then those fields are null.
        ButterKnife.bind(this, view);
        mDialogTitle.setText(LocalizationManager.translate(getString(R.string.fingerprint_login)));
        mDialogTitle.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));
        mTextStatus.setText(LocalizationManager.translate(getString(R.string.fingerprint_touch)));
        mTextStatus.setTextColor(Color.GRAY);

        // Tapping Cancel reports USER_CANCELLED, and the dialog then closes, so onDismiss also
        // reports DISMISS_AUTHENTICATION right after.
        builder.setView(view)
                .setNegativeButton(LocalizationManager.translate(getString(R.string.cancel)), (dialogInterface, i) -> {
                    if (mListener != null) {
                        mListener.onItemClicked(USER_CANCELLED);
                    }
                });
        final AlertDialog alertDialog = builder.create();
        // getButton is called only once the dialog is shown, because its buttons are not set up at
        // create time.
        alertDialog.setOnShowListener(dialog -> {
            Button cancelButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            cancelButton.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));
        });
        return alertDialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (mListener != null) {
            mListener.onItemClicked(USER_CANCELLED);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mListener != null) {
            mListener.onItemClicked(DISMISS_AUTHENTICATION);
        }
    }

    /**
     * colorId goes straight to setTextColor(int), so it must be a color value, not a resource id.
     */
    public void setTextAndColor(String text, int colorId) {
        mTextStatus.setText(text);
        mTextStatus.setTextColor(colorId);
    }

    /**
     * SRC_ATOP tints only the oval's non-transparent pixels with imageColorId, while the sensor
     * icon itself is only swapped for resourceId.
     */
    public void setImageSensor(int resourceId, int imageColorId) {
        mImageSensor.setImageResource(resourceId);
        mImageSensorBackground.setColorFilter(imageColorId, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * These status codes are not read anywhere in this class.
     */
    public static final int STATUS_OK = 1;
    public static final int STATUS_FAIL = 2;
    public static final int STATUS_HELP = 3;
    public static final int STATUS_ERROR = 4;
}
