/*
 * Connects a ViewAllAssetsFragment to the views inside a given root view, and later disconnects
 * it. The constructor looks up each required view by id and assigns it to a field on the fragment.
 * It also sends toolbar clicks to the fragment's onToolbarClick. unbind then clears those fields
 * and removes the toolbar listener, so the views are not held after teardown.
 */
package com.renlenor.mybuilder.features.view_all;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class ViewAllAssetsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here means the bindings have already been
   * released.
   */
  private ViewAllAssetsFragment target;

  /**
   * Holds the toolbar separately so unbind can remove its click listener after the fragment's own
   * mToolbar field has been nulled.
   */
  private View toolbarView;

  public ViewAllAssetsFragment_ViewBinding(final ViewAllAssetsFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.main_toolbar, "field 'mToolbar' and method 'onToolbarClick'");
    target.mToolbar = Utils.castView(view, R.id.main_toolbar, "field 'mToolbar'", Toolbar.class);
    toolbarView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a burst of taps calls onToolbarClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onToolbarClick(clickedView);
      }
    });
    target.vToolbarDivider = Utils.findRequiredView(source, R.id.toolbar_divider, "field 'vToolbarDivider'");
    target.sectionImage = Utils.findRequiredViewAsType(source, R.id.section_image, "field 'sectionImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewAllAssetsFragment target = this.target;
    // A second unbind call fails here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mToolbar = null;
    target.vToolbarDivider = null;
    target.sectionImage = null;
    target.title = null;

    toolbarView.setOnClickListener(null);
    toolbarView = null;
  }
}
