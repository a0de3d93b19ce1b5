/*
 * Looks up every view of SettingsFragment in the given root, stores the typed ones in the
 * fragment's fields, and wires each tappable view to the matching fragment method. Each required
 * lookup throws at once, naming the field or method, when the id is missing or the view has
 * another class, so a layout change that drops a view fails here rather than at first use. unbind
 * reverses all of this: it clears the fragment's fields and detaches the listeners from the views
 * kept in this class. It may be called only once.
 */
package com.renlenor.mybuilder.features.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

/**
 * Binds SettingsFragment's views and its click and long-click handlers, in the form of the other
 * checked-in bindings. It keeps the clicked views so that unbind can detach their listeners.
 */
public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private SettingsFragment target;

  /**
   * Views that were given a listener. They are kept here even when the fragment has no field for
   * them, because unbind must detach each one.
   */
  private View shareAppLabelView;
  private View logOutLabelView;
  private View deleteAccountView;
  private View clearCacheView;
  private View syncTypeLayoutView;
  private View wipeRemoteView;
  private View wipeView;
  private View debugView;
  private View dumpView;
  private View brandedView;
  private View deleteView;
  private View timezoneView;
  private View feedbackView;
  private View dataProcessingView;
  private View termsConditionView;
  private View privacyPolicyView;
  private View policyLabelView;
  private View displayOrderView;

  /**
   * source is the fragment's root view. Every id below must be in it, since each lookup is a
   * required one.
   */
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    // Reused for each view that gets a listener, so the same found instance is cast for the field,
    // kept for unbind and given the listener.
    View view;
    // findRequiredViewAsType finds and casts in one step. The quoted text only labels the
    // exception thrown when the view is missing or of another class.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCopyRightText = Utils.findRequiredViewAsType(source, R.id.copyright, "field 'mCopyRightText'", TextView.class);
    target.mVersionValue = Utils.findRequiredViewAsType(source, R.id.version_value, "field 'mVersionValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_app_label, "field 'mShareAppLabel' and method 'onShareAppClick'");
    // castView checks the class of the view already found, and a view of another type throws
    // instead of being assigned.
    target.mShareAppLabel = Utils.castView(view, R.id.share_app_label, "field 'mShareAppLabel'", TapMaterialButton.class);
    shareAppLabelView = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until the main
    // thread re-enables them. The flag is shared by all such listeners, so a double tap, or a tap
    // on a second settings row at the same moment, runs only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onShareAppClick takes it as a parameter.
        target.onShareAppClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.log_out_label, "field 'mLogoutButton' and method 'onLogoutClick'");
    target.mLogoutButton = Utils.castView(view, R.id.log_out_label, "field 'mLogoutButton'", TapMaterialButton.class);
    logOutLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick(p0);
      }
    });
    // Fields typed as plain View need no cast and get no listener in this class.
    target.mNotificationsLabel = Utils.findRequiredView(source, R.id.notifications_label, "field 'mNotificationsLabel'");
    target.mNextSteps = Utils.findRequiredView(source, R.id.next_step, "field 'mNextSteps'");
    target.mDivider = Utils.findRequiredView(source, R.id.next_step_divider, "field 'mDivider'");
    target.mFingerprintDivider = Utils.findRequiredView(source, R.id.fingerprint_divider, "field 'mFingerprintDivider'");
    target.mFingerprintLayout = Utils.findRequiredView(source, R.id.fingerprint_layout, "field 'mFingerprintLayout'");
    target.mDisplayOrderText = Utils.findRequiredViewAsType(source, R.id.display_order_text, "field 'mDisplayOrderText'", TextView.class);
    target.mFeedLabel = Utils.findRequiredView(source, R.id.feed_label, "field 'mFeedLabel'");
    target.mHeadingText = Utils.findRequiredView(source, R.id.headingText, "field 'mHeadingText'");
    target.mFeedLabelDivider = Utils.findRequiredView(source, R.id.feed_label_divider, "field 'mFeedLabelDivider'");
    target.mSubscriptionsButton = Utils.findRequiredViewAsType(source, R.id.subscriptions_label, "field 'mSubscriptionsButton'", TapMaterialButton.class);
    target.mSubscriptions = Utils.findRequiredView(source, R.id.subscriptions, "field 'mSubscriptions'");
    // The delete row is both stored on the fragment and wired to onDeleteAccount, so it is looked
    // up once and used for both.
    view = Utils.findRequiredView(source, R.id.delete_account, "field 'mDeleteAccount' and method 'onDeleteAccount'");
    target.mDeleteAccount = Utils.castView(view, R.id.delete_account, "field 'mDeleteAccount'", TapMaterialButton.class);
    deleteAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteAccount(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache, "field 'bvClearCache' and method 'onClearCache'");
    target.bvClearCache = Utils.castView(view, R.id.clear_cache, "field 'bvClearCache'", TapMaterialButton.class);
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearCache(p0);
      }
    });
    // The two switches are only bound; no listener for them is set here, so unbind has nothing to
    // detach from them.
    target.mTouchIdSwitch = Utils.findRequiredViewAsType(source, R.id.touch_id_switch, "field 'mTouchIdSwitch'", Switch.class);
    target.sCellular = Utils.findRequiredViewAsType(source, R.id.sCellular, "field 'sCellular'", Switch.class);
    target.mSyncType = Utils.findRequiredViewAsType(source, R.id.sync_type, "field 'mSyncType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sync_type_layout, "field 'mSyncLayout' and method 'onSyncTypeClick'");
    // The sync row is bound as a LinearLayout, so changing it to another container type in the
    // layout makes castView throw.
    target.mSyncLayout = Utils.castView(view, R.id.sync_type_layout, "field 'mSyncLayout'", LinearLayout.class);
    syncTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSyncTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wipeRemote, "field 'wipeRemote' and method 'onWipeRemoteClick'");
    // wipeRemote is a plain View field, so no cast is needed. Its handler takes no argument, so
    // the view is not passed on.
    target.wipeRemote = view;
    wipeRemoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWipeRemoteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wipe, "field 'wipe' and method 'onWipeClick'");
    // Bound the same way as wipeRemote: a plain View with a handler that takes no argument.
    target.wipe = view;
    wipeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWipeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.debug, "field 'debug' and method 'openDebugActivity'");
    target.debug = view;
    debugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // openDebugActivity takes the clicked view, unlike the wipe and dump handlers around it.
        target.openDebugActivity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dump, "field 'dump' and method 'onDumpClick'");
    target.dump = view;
    dumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onDumpClick takes no argument, so the clicked view is dropped here.
        target.onDumpClick();
      }
    });
    // These containers are plain Views with no handler, bound only so the fragment can reach them.
    target.paymentMethod = Utils.findRequiredView(source, R.id.payment_method, "field 'paymentMethod'");
    target.llContactsContainer = Utils.findRequiredView(source, R.id.llContactsContainer, "field 'llContactsContainer'");
    target.llFeedContainer = Utils.findRequiredView(source, R.id.llFeedContainer, "field 'llFeedContainer'");
    target.llToolsContainer = Utils.findRequiredView(source, R.id.llToolsContainer, "field 'llToolsContainer'");
    // The branded view has no field on the fragment and only a long-click handler, so the lookup
    // text names just the method.
    view = Utils.findRequiredView(source, R.id.branded, "method 'onBrandedLongClick'");
    brandedView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onBrandedLongClick();
        // Returning true consumes the long press, so no click is dispatched for the same touch.
        return true;
      }
    });
    // From here on the views are bound only to methods; the references kept in this class are the
    // only ones this binding holds to them.
    view = Utils.findRequiredView(source, R.id.delete, "method 'onDeleteContacts'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteContacts(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timezone, "method 'onTimeZoneClick'");
    timezoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeZoneClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback, "method 'onFeedbackClick'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedbackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_processing, "method 'onDataProcessingClick'");
    dataProcessingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDataProcessingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.terms_condition, "method 'onTermsConditionsClick'");
    termsConditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsConditionsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacyPolicy, "method 'onPrivacyPolicyClick'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyPolicyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.policy_label, "method 'onPolicyClientClick'");
    policyLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPolicyClientClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_order, "method 'onDisplayOrderLabelClick'");
    displayOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The last handler; each view given a listener above is detached again in unbind.
        target.onDisplayOrderLabelClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the rest of unbind still reaches the
    // fragment.
    SettingsFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after its layout is gone.
    target.mToolbar = null;
    target.mCopyRightText = null;
    target.mVersionValue = null;
    target.mShareAppLabel = null;
    target.mLogoutButton = null;
    target.mNotificationsLabel = null;
    target.mNextSteps = null;
    target.mDivider = null;
    target.mFingerprintDivider = null;
    target.mFingerprintLayout = null;
    target.mDisplayOrderText = null;
    target.mFeedLabel = null;
    target.mHeadingText = null;
    target.mFeedLabelDivider = null;
    target.mSubscriptionsButton = null;
    target.mSubscriptions = null;
    target.mDeleteAccount = null;
    target.bvClearCache = null;
    target.mTouchIdSwitch = null;
    target.sCellular = null;
    target.mSyncType = null;
    target.mSyncLayout = null;
    target.wipeRemote = null;
    target.wipe = null;
    target.debug = null;
    target.dump = null;
    target.paymentMethod = null;
    target.llContactsContainer = null;
    target.llFeedContainer = null;
    target.llToolsContainer = null;

    // Detaching the listeners drops their references to the fragment, which each one holds through
    // the captured target.
    shareAppLabelView.setOnClickListener(null);
    shareAppLabelView = null;
    logOutLabelView.setOnClickListener(null);
    logOutLabelView = null;
    deleteAccountView.setOnClickListener(null);
    deleteAccountView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    syncTypeLayoutView.setOnClickListener(null);
    syncTypeLayoutView = null;
    wipeRemoteView.setOnClickListener(null);
    wipeRemoteView = null;
    wipeView.setOnClickListener(null);
    wipeView = null;
    debugView.setOnClickListener(null);
    debugView = null;
    dumpView.setOnClickListener(null);
    dumpView = null;
    // The branded view got a long-click listener, so that is the one cleared here instead of a
    // click listener.
    brandedView.setOnLongClickListener(null);
    brandedView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    timezoneView.setOnClickListener(null);
    timezoneView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    dataProcessingView.setOnClickListener(null);
    dataProcessingView = null;
    termsConditionView.setOnClickListener(null);
    termsConditionView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    policyLabelView.setOnClickListener(null);
    policyLabelView = null;
    // The display order row is the last kept view, which completes the set of listeners the
    // constructor attached.
    displayOrderView.setOnClickListener(null);
    displayOrderView = null;
  }
}
