/*
 * Fills and clears StepActivity's toolbar field: the one-argument constructor searches the
 * window's decor view, the other a given root. unbind nulls the field and throws
 * IllegalStateException if called again.
 */
package com.renlenor.mybuilder.features.launch_steps;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.empirebuilders.R;

public class StepActivity_ViewBinding implements Unbinder {
  private StepActivity target;

  public StepActivity_ViewBinding(StepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StepActivity_ViewBinding(StepActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    StepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
