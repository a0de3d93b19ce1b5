/*
 * Fills the dialog's four view fields by looking up their ids in a given root view, and sets them
 * back to null on unbind. findRequiredViewAsType fails when a view is missing or has the wrong
 * type, and its error message names the field.
 */
package com.renlenor.mybuilder.features.app_launch.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class FingerprintAuthenticationDialog_ViewBinding implements Unbinder {

    private FingerprintAuthenticationDialog target;

    public FingerprintAuthenticationDialog_ViewBinding(FingerprintAuthenticationDialog target, View source) {
        this.target = target;

        target.mTextStatus = Utils.findRequiredViewAsType(source, R.id.fingerprint_status, "field 'mTextStatus'", TextView.class);
        target.mImageSensor = Utils.findRequiredViewAsType(source, R.id.fingerprint_image, "field 'mImageSensor'", ImageView.class);
        target.mImageSensorBackground = Utils.findRequiredViewAsType(source, R.id.fingerprint_image_oval, "field 'mImageSensorBackground'", ImageView.class);
        // The title is looked up with an id from the butterknife package, matching the @BindView
        // on mDialogTitle.
        target.mDialogTitle = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'mDialogTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        FingerprintAuthenticationDialog target = this.target;
        // Unbinding works only once, because target is nulled below and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextStatus = null;
        target.mImageSensor = null;
        target.mImageSensorBackground = null;
        target.mDialogTitle = null;
    }
}
