/*
 * Binds the seven feature containers used for hiding, and attaches click listeners on seven
 * separate ids that forward to the fragment's handlers. unbind clears the container fields,
 * detaches each listener and drops the stored views.
 */
package com.renlenor.mybuilder.features.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class QuickTipsFragment_ViewBinding implements Unbinder {
  private QuickTipsFragment target;

  /**
   * The clicked views are stored so that unbind can remove their listeners; the fragment keeps no
   * field for them.
   */
  private View feedView;

  private View peopleView;

  private View swipeView;

  private View myToolsView;

  private View brightoolView;

  private View learnView;

  private View socialShareView;

  public QuickTipsFragment_ViewBinding(QuickTipsFragment target, View source) {
    this.target = target;

    // Reused for each click lookup; after each use the value is copied into its own field.
    View view;
    target.feed = Utils.findRequiredView(source, R.id.llFeedContainer, "field 'feed'");
    target.people = Utils.findRequiredView(source, R.id.llPeopleContainer, "field 'people'");
    target.swipe = Utils.findRequiredView(source, R.id.llSwipeContainer, "field 'swipe'");
    target.brightool = Utils.findRequiredView(source, R.id.llBrightoolContainer, "field 'brightool'");
    target.learn = Utils.findRequiredView(source, R.id.llLearnContainer, "field 'learn'");
    target.tools = Utils.findRequiredView(source, R.id.llToolsContainer, "field 'tools'");
    target.social = Utils.findRequiredView(source, R.id.llSocialShareContainer, "field 'social'");
    view = Utils.findRequiredView(source, R.id.feed, "method 'onFeedClick'");
    feedView = view;
    // Butterknife's DebouncingOnClickListener shares one enabled flag among all its instances. It
    // ignores further clicks until a message posted to the main thread turns the flag back on, so
    // a quick double tap opens only one tutorial.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.people, "method 'onPeopleClick'");
    peopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPeopleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.swipe, "method 'onSwipeClick'");
    swipeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwipeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_tool, "method 'onMyToolsClick'");
    myToolsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyToolsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.brightool, "method 'onBrightoolClick'");
    brightoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBrightoolClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.learn, "method 'onLearnClick'");
    learnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLearnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.socialshare, "method 'onSocialShareClick'");
    socialShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSocialShareClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QuickTipsFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feed = null;
    target.people = null;
    target.swipe = null;
    target.brightool = null;
    target.learn = null;
    target.tools = null;
    target.social = null;

    // Removing each listener drops the anonymous listener, and with it the reference to the
    // fragment it holds, from views that may outlive this binding.
    feedView.setOnClickListener(null);
    feedView = null;
    peopleView.setOnClickListener(null);
    peopleView = null;
    swipeView.setOnClickListener(null);
    swipeView = null;
    myToolsView.setOnClickListener(null);
    myToolsView = null;
    brightoolView.setOnClickListener(null);
    brightoolView = null;
    learnView.setOnClickListener(null);
    learnView = null;
    socialShareView.setOnClickListener(null);
    socialShareView = null;
  }
}
