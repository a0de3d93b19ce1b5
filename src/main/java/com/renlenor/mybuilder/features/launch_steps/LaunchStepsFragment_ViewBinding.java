/*
 * Fills and clears LaunchStepsFragment's two recycler fields: the constructor looks up each
 * required view by id in the given root and casts it to RecyclerView, and unbind nulls both fields
 * and its own target reference. Calling unbind a second time throws IllegalStateException because
 * the target is already null.
 */
package com.renlenor.mybuilder.features.launch_steps;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class LaunchStepsFragment_ViewBinding implements Unbinder {
  private LaunchStepsFragment target;

  public LaunchStepsFragment_ViewBinding(LaunchStepsFragment target, View source) {
    this.target = target;

    target.mRecyclerDetails = Utils.findRequiredViewAsType(source, R.id.recycler_view_details, "field 'mRecyclerDetails'", RecyclerView.class);
    target.mRecyclerViewSteps = Utils.findRequiredViewAsType(source, R.id.recycler_view_steps, "field 'mRecyclerViewSteps'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LaunchStepsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerDetails = null;
    target.mRecyclerViewSteps = null;
  }
}
