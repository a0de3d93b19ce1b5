/*
 * Connects DeleteContactsFragment to its no-contacts message and its delete button, and sends
 * button taps through a DebouncingOnClickListener to onDeleteAllContactsClick. unbind reverses
 * this by clearing both fragment fields and removing the click listener from the button, which it
 * keeps in view7f0901b2 for that purpose.
 */
package com.renlenor.mybuilder.features.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class DeleteContactsFragment_ViewBinding implements Unbinder {
  private DeleteContactsFragment target;

  private View view7f0901b2;

  public DeleteContactsFragment_ViewBinding(final DeleteContactsFragment target, View source) {
    this.target = target;

    View view;
    target.tvNoContacts = Utils.findRequiredViewAsType(source, R.id.no_contacts, "field 'tvNoContacts'", TextView.class);
    // One lookup both fills the vDeleteButton field and provides the click target; it throws if
    // the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.delete_contacts_button, "field 'vDeleteButton' and method 'onDeleteAllContactsClick'");
    target.vDeleteButton = view;
    view7f0901b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteAllContactsClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeleteContactsFragment target = this.target;
    // Repeated calls throw, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoContacts = null;
    target.vDeleteButton = null;

    view7f0901b2.setOnClickListener(null);
    view7f0901b2 = null;
  }
}
