/*
 * Binds the main activity's view fields to views found under a root view, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. The two-argument
 * constructor fills the fields, and unbind() nulls them and releases the target. Tabs, mini player
 * and pager lookups go through ButterKnife's required-view helpers; the three container fields use
 * plain findViewById.
 */
package com.renlenor.mybuilder.features.main;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.BottomNavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the decor view as the root so every id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mBottomNavigationView'", BottomNavigationView.class);
    target.vMiniPlayerContainer = Utils.findRequiredView(source, R.id.mini_player_container, "field 'vMiniPlayerContainer'");
    // Plain findViewById lets these three fields stay null when the layout lacks the id, while the
    // required lookups above throw instead.
    target.flSecondContainer = source.findViewById(R.id.second_container);
    target.flSecondContainerOverlay = source.findViewById(R.id.second_container_overlay);
    target.flClickContainer = source.findViewById(R.id.click_container);
    target.mViewPager = Utils.findRequiredViewAsType(source, com.renlenor.empirebuilders.R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target first means a second unbind() fails here rather than silently nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomNavigationView = null;
    target.vMiniPlayerContainer = null;
    target.flSecondContainer = null;
    target.flSecondContainerOverlay = null;
    target.flClickContainer = null;
    target.mViewPager = null;
  }
}
