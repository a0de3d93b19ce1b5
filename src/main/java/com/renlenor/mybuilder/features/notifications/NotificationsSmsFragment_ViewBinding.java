/*
 * Binds NotificationsSmsFragment's view fields and click handlers to views found under a given
 * root view, and undoes that binding. The constructor looks up each required view by id and stores
 * it on the fragment. It also attaches debounced click listeners to the notifications switch and
 * the save button, which forward to the fragment's handler methods. unbind() is meant to run once
 * afterwards: it clears every field the constructor set and detaches both listeners.
 */
package com.renlenor.mybuilder.features.notifications;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TitleTextEdit;

public class NotificationsSmsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind(); unbind() uses it as the sign that the binding
   * is still live.
   */
  private NotificationsSmsFragment target;

  /**
   * Kept only so unbind() can remove the switch's click listener.
   */
  private View notificationsSwitchView;

  /**
   * Kept only so unbind() can remove the save button's click listener.
   */
  private View saveButtonView;

  public NotificationsSmsFragment_ViewBinding(final NotificationsSmsFragment target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time, and the description string names the field and method that
    // needed the view in that error.
    view = Utils.findRequiredView(source, R.id.notifications_switch, "field 'mSwitchNotifications' and method 'onNotificationSwitchClick'");
    target.mSwitchNotifications = Utils.castView(view, R.id.notifications_switch, "field 'mSwitchNotifications'", Switch.class);
    notificationsSwitchView = view;
    // Debounced, so a rapid double tap on the switch reaches onNotificationSwitchClick once rather
    // than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNotificationSwitchClick(clickedView);
      }
    });
    // Finds and casts in one call, so a view of the wrong type fails here rather than later inside
    // the fragment.
    target.mEditPhoneNumber = Utils.findRequiredViewAsType(source, R.id.cell_phone_number, "field 'mEditPhoneNumber'", TitleTextEdit.class);
    // These two fields stay plain View, so no cast is applied.
    target.mSmsSelectorTitle = Utils.findRequiredView(source, R.id.sms_selector_title, "field 'mSmsSelectorTitle'");
    target.mSmsSelectorLayout = Utils.findRequiredView(source, R.id.sms_selector_layout, "field 'mSmsSelectorLayout'");
    // This id and tvErrorMessage come from the com.renlenor.empirebuilders R class, not this
    // package's R.
    view = Utils.findRequiredView(source, com.renlenor.empirebuilders.R.id.action_save, "field 'mButtonSave' and method 'onSaveClick'");
    target.mButtonSave = Utils.castView(view, com.renlenor.empirebuilders.R.id.action_save, "field 'mButtonSave'", TextView.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSaveClick(clickedView);
      }
    });
    target.tvSmsNotifications = Utils.findRequiredViewAsType(source, R.id.label_notifications, "field 'tvSmsNotifications'", TextView.class);
    target.tvNotificationsExplanation = Utils.findRequiredViewAsType(source, R.id.notifications_explanation, "field 'tvNotificationsExplanation'", TextView.class);
    target.llPhoneContainer = Utils.findRequiredViewAsType(source, R.id.llPhoneContainer, "field 'llPhoneContainer'", LinearLayout.class);
    target.tvCountryName = Utils.findRequiredViewAsType(source, R.id.tvCountryName, "field 'tvCountryName'", TextView.class);
    target.etCountryCode = Utils.findRequiredViewAsType(source, R.id.etCountryCode, "field 'etCountryCode'", EditText.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, com.renlenor.empirebuilders.R.id.tvErrorMessage, "field 'tvErrorMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationsSmsFragment target = this.target;
    // A second unbind() fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchNotifications = null;
    target.mEditPhoneNumber = null;
    target.mSmsSelectorTitle = null;
    target.mSmsSelectorLayout = null;
    target.mButtonSave = null;
    target.tvSmsNotifications = null;
    target.tvNotificationsExplanation = null;
    target.llPhoneContainer = null;
    target.tvCountryName = null;
    target.etCountryCode = null;
    target.tvErrorMessage = null;

    // Removing the listeners drops the views' reference to the anonymous listeners, which hold the
    // fragment.
    notificationsSwitchView.setOnClickListener(null);
    notificationsSwitchView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
