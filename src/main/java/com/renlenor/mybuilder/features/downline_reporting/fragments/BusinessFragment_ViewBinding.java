/*
 * Connects BusinessFragment's bound fields and click handlers to views found in the inflated
 * layout, and clears them again in unbind. Every lookup is required, so a missing id or a view of
 * the wrong type throws while the binding is constructed. Clicks go through
 * DebouncingOnClickListener, which drops a repeat click that arrives before the first one has been
 * handled. unbind may run only once; the target reference doubles as the flag that bindings are
 * live.
 */
package com.renlenor.mybuilder.features.downline_reporting.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class BusinessFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private BusinessFragment target;

  /**
   * Views that carry click listeners are kept so unbind can remove those listeners.
   */
  private View bProfileView;
  private View editView;

  public BusinessFragment_ViewBinding(final BusinessFragment target, View source) {
    this.target = target;

    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.renlenor.empirebuilders.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mEmptyTitle = Utils.findRequiredViewAsType(source, com.renlenor.empirebuilders.R.id.empty_title, "field 'mEmptyTitle'", TextView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, com.renlenor.empirebuilders.R.id.news_feed_loading, "field 'mLoading'", ProgressBar.class);
    target.mEmptySubtitle = Utils.findRequiredViewAsType(source, com.renlenor.empirebuilders.R.id.empty_subtitle, "field 'mEmptySubtitle'", TextView.class);
    target.mEmptyView = Utils.findRequiredView(source, com.renlenor.empirebuilders.R.id.news_feed_empty, "field 'mEmptyView'");
    target.mEditButton = Utils.findRequiredViewAsType(source, R.id.media_button, "field 'mEditButton'", TextView.class);

    View view;
    // One lookup serves both the bProfile field and its profile click handler.
    view = Utils.findRequiredView(source, com.renlenor.empirebuilders.R.id.bProfile, "field 'bProfile' and method 'onProfileClick'");
    target.bProfile = Utils.castView(view, com.renlenor.empirebuilders.R.id.bProfile, "field 'bProfile'", ImageView.class);
    bProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileClick();
      }
    });

    // edit_view is used only as a click target and is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.edit_view, "method 'onEditClick'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessFragment target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRefresh = null;
    target.mToolbar = null;
    target.recyclerView = null;
    target.mEmptyTitle = null;
    target.mLoading = null;
    target.mEmptySubtitle = null;
    target.mEmptyView = null;
    target.mEditButton = null;
    target.bProfile = null;

    // Listeners are removed so the views no longer reference the fragment after unbind.
    bProfileView.setOnClickListener(null);
    bProfileView = null;
    editView.setOnClickListener(null);
    editView = null;
  }
}
