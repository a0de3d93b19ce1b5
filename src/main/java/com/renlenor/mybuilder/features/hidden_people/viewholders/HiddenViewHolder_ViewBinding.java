/*
 * Looks up the row's title, photo and checkbox views by id and stores them in the target holder;
 * unbind clears the three fields and the link to the target.
 */
package com.renlenor.mybuilder.features.hidden_people.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class HiddenViewHolder_ViewBinding implements Unbinder {
  private HiddenViewHolder target;

  @UiThread
  public HiddenViewHolder_ViewBinding(HiddenViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has the wrong type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.people_feed_item_header, "field 'mTitle'", TextView.class);
    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.people_feed_item_picture, "field 'mPhoto'", ImageView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HiddenViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mPhoto = null;
    target.mCheckBox = null;
  }
}
