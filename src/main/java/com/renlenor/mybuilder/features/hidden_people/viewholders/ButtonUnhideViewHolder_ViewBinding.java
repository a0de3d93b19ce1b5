/*
 * Looks up the footer row's two buttons by id and stores them in the target holder; unbind clears
 * the stored buttons and the link to the target.
 */
package com.renlenor.mybuilder.features.hidden_people.viewholders;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TapButton;

public class ButtonUnhideViewHolder_ViewBinding implements Unbinder {
  private ButtonUnhideViewHolder target;

  @UiThread
  public ButtonUnhideViewHolder_ViewBinding(ButtonUnhideViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TapButton.
    target.mButtonUnhide = Utils.findRequiredViewAsType(source, R.id.button_unhide, "field 'mButtonUnhide'", TapButton.class);
    target.mButtonDelete = Utils.findRequiredViewAsType(source, R.id.button_delete, "field 'mButtonDelete'", TapButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ButtonUnhideViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonUnhide = null;
    target.mButtonDelete = null;
  }
}
