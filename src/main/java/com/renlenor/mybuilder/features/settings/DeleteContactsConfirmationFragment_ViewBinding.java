/*
 * Binds DeleteContactsConfirmationFragment's title, email field, email label and send button, and
 * routes taps on the send button to onBackupAllContactsClick. Each lookup throws if no view has
 * the given id or the view has another type, and the message names the field. unbind clears all
 * four fields and removes the click listener.
 */
package com.renlenor.mybuilder.features.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class DeleteContactsConfirmationFragment_ViewBinding implements Unbinder {
  private DeleteContactsConfirmationFragment target;

  private View view7f0905ac;

  public DeleteContactsConfirmationFragment_ViewBinding(
      final DeleteContactsConfirmationFragment target, View source) {
    this.target = target;

    View view;
    target.tvDeleteTitle = Utils.findRequiredViewAsType(source, R.id.delete_all_contacts_title, "field 'tvDeleteTitle'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, com.pushwoosh.R.id.email, "field 'etEmail'", TextView.class);
    target.tvEmailTitle = Utils.findRequiredViewAsType(source, com.renlenor.empirebuilders.R.id.email_title, "field 'tvEmailTitle'", TextView.class);
    // The send button is both a field and a click target, so one lookup serves both, and the view
    // is also kept in view7f0905ac for unbind.
    view = Utils.findRequiredView(source, com.renlenor.empirebuilders.R.id.send_copy, "field 'bvSendCopy' and method 'onBackupAllContactsClick'");
    target.bvSendCopy = view;
    view7f0905ac = view;
    // DebouncingOnClickListener drops taps that arrive before its posted re-enable has run, so a
    // fast double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackupAllContactsClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeleteContactsConfirmationFragment target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeleteTitle = null;
    target.etEmail = null;
    target.tvEmailTitle = null;
    target.bvSendCopy = null;

    // The listener is removed through the kept view because the fragment's own reference to the
    // button was set to null just above.
    view7f0905ac.setOnClickListener(null);
    view7f0905ac = null;
  }
}
