/*
 * Looks up the fragment's four views by id in the inflated layout and assigns them to its fields.
 * unbind clears them again when the fragment's view is destroyed.
 */
package com.renlenor.mybuilder.features.settings;

import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class LeadCaptureFragment_ViewBinding implements Unbinder {
  private LeadCaptureFragment target;

  public LeadCaptureFragment_ViewBinding(LeadCaptureFragment target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType throws if the id is absent from the layout or the view
    // is not the requested type, so a layout change fails at bind time rather than later.
    target.mCaptureSwitch = Utils.findRequiredViewAsType(source, R.id.capture_switch, "field 'mCaptureSwitch'", Switch.class);
    target.mCaptureAddress = Utils.findRequiredViewAsType(source, R.id.capture_address, "field 'mCaptureAddress'", Switch.class);
    target.mCapturePhone = Utils.findRequiredViewAsType(source, R.id.capture_phone, "field 'mCapturePhone'", Switch.class);
    target.requireLayout = Utils.findRequiredView(source, R.id.also_require, "field 'requireLayout'");
  }

  @Override
  public void unbind() {
    LeadCaptureFragment target = this.target;
    // A second unbind on the same instance throws, because the first call clears target; each
    // binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCaptureSwitch = null;
    target.mCaptureAddress = null;
    target.mCapturePhone = null;
    target.requireLayout = null;
  }
}
