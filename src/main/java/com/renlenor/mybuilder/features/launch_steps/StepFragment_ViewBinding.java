/*
 * Connects StepFragment's seven view fields to views in the inflated layout by id, and clears them
 * on unbind. The constructor looks up each id in source with a required type and a field
 * description. unbind sets the fields and the stored target to null, so calling it a second time
 * throws IllegalStateException.
 */
package com.renlenor.mybuilder.features.launch_steps;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.features.launch_steps.ui.ProgressCircleView;

public class StepFragment_ViewBinding implements Unbinder {
  private StepFragment target;

  /**
   * Each lookup fails if the id is missing or the view has the wrong class, so the layout must
   * contain all seven views.
   */
  public StepFragment_ViewBinding(StepFragment target, View source) {
    this.target = target;

    target.mImageCircle = Utils.findRequiredViewAsType(source, R.id.step_circle_image, "field 'mImageCircle'", ProgressCircleView.class);
    target.mTextStep = Utils.findRequiredViewAsType(source, R.id.step_circle_number, "field 'mTextStep'", TextView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.step_title, "field 'mTextTitle'", TextView.class);
    target.mTextDescription = Utils.findRequiredViewAsType(source, R.id.step_description, "field 'mTextDescription'", TextView.class);
    target.mTextMainAction = Utils.findRequiredViewAsType(source, R.id.step_button_main, "field 'mTextMainAction'", Button.class);
    target.mTextSecondAction = Utils.findRequiredViewAsType(source, R.id.step_button_second, "field 'mTextSecondAction'", Button.class);
    target.mImageType = Utils.findRequiredViewAsType(source, R.id.step_image, "field 'mImageType'", ImageView.class);
  }

  @Override
  public void unbind() {
    StepFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means the fragment's fields are released only once.
    this.target = null;

    target.mImageCircle = null;
    target.mTextStep = null;
    target.mTextTitle = null;
    target.mTextDescription = null;
    target.mTextMainAction = null;
    target.mTextSecondAction = null;
    target.mImageType = null;
  }
}
