/*
 * Connects a LoginFragment to the views of its inflated layout. The constructor finds each
 * required view under source, stores it in the fragment's field with the expected type, and gives
 * the clickable views a debounced listener that calls the fragment's handler. The views that got a
 * listener are kept here, so unbind can take the listener off again after it has nulled the
 * fragment's fields. The target field doubles as the bound or unbound flag.
 */
package com.renlenor.mybuilder.features.app_launch;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

/**
 * Binds LoginFragment's views and click handlers; a view that is bound for both a field and a click gets the
 * field first. Calling unbind a second time throws IllegalStateException.
 */
public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private LoginFragment target;

  /**
   * The five view fields each hold a view whose click listener points at target, so unbind can
   * remove it. view0 is the log-in mode text, view1 the login button, view2 the single sign-on
   * button, view3 the forgot text and view4 the forgot button.
   */
  private View view0;

  private View view1;

  private View view2;

  private View view3;

  private View view4;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // Every findRequired call throws when the id is absent from source, with the quoted
    // description in its message. The AsType and castView forms also throw when the view is not of
    // the given class, so a layout change fails here at bind time rather than later as a null
    // field or a bad cast.
    target.mBrandLogo = Utils.findRequiredViewAsType(source, R.id.brand_logo, "field 'mBrandLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.log_in_mode_txt, "field 'logInModeTxt' and method 'onLogInModeClick'");
    target.logInModeTxt = Utils.castView(view, R.id.log_in_mode_txt, "field 'logInModeTxt'", TextView.class);
    view0 = view;
    // Debounced, so a quick double tap does not run onLogInModeClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogInModeClick(p0);
      }
    });
    target.easterEggLayout = Utils.findRequiredViewAsType(source, R.id.easter_egg_layout, "field 'easterEggLayout'", LinearLayout.class);
    target.easterEggEnvironmentRdGroup = Utils.findRequiredViewAsType(source, R.id.easter_egg_rd_group, "field 'easterEggEnvironmentRdGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.on_login_button, "field 'mLoginButton' and method 'onLoginClick'");
    target.mLoginButton = Utils.castView(view, R.id.on_login_button, "field 'mLoginButton'", TapMaterialButton.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.on_oauth_button, "field 'mButtonOauth' and method 'onOauthClick'");
    target.mButtonOauth = Utils.castView(view, R.id.on_oauth_button, "field 'mButtonOauth'", Button.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOauthClick(p0);
      }
    });
    target.mLayoutLogin = Utils.findRequiredView(source, R.id.input_background_rounded, "field 'mLayoutLogin'");
    target.logInModeSeparator = Utils.findRequiredView(source, R.id.log_in_mode_separator, "field 'logInModeSeparator'");
    target.mLoginMessage = Utils.findRequiredViewAsType(source, R.id.login_message, "field 'mLoginMessage'", TextView.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.error, "field 'error'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forgot_text, "field 'mForgotText' and method 'onForgotClick'");
    target.mForgotText = Utils.castView(view, R.id.forgot_text, "field 'mForgotText'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotClick(p0);
      }
    });
    target.mEditTextUsername = Utils.findRequiredViewAsType(source, R.id.username_text, "field 'mEditTextUsername'", EditText.class);
    target.mEditTextPassword = Utils.findRequiredViewAsType(source, R.id.password_text, "field 'mEditTextPassword'", EditText.class);
    target.etApiUrl = Utils.findRequiredViewAsType(source, R.id.apiurl, "field 'etApiUrl'", EditText.class);
    target.mImageFingerprint = Utils.findRequiredViewAsType(source, R.id.fingerprint_image, "field 'mImageFingerprint'", ImageView.class);
    target.mImageShowHidePassword = Utils.findRequiredViewAsType(source, R.id.show_hide_pw_image, "field 'mImageShowHidePassword'", ImageView.class);
    target.spinnerFlavors = Utils.findRequiredViewAsType(source, R.id.spinner_flavors, "field 'spinnerFlavors'", Spinner.class);
    // forgot_button gets no field, only the handler, so both it and forgot_text end in
    // onForgotClick.
    view = Utils.findRequiredView(source, R.id.forgot_button, "method 'onForgotClick'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind fails here. The target is read into a local and cleared first, so the
    // fragment can no longer be reached through this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected with their layout while the fragment
    // itself lives on.
    target.mBrandLogo = null;
    target.logInModeTxt = null;
    target.easterEggLayout = null;
    target.easterEggEnvironmentRdGroup = null;
    target.mLoginButton = null;
    target.mButtonOauth = null;
    target.mLayoutLogin = null;
    target.logInModeSeparator = null;
    target.mLoginMessage = null;
    target.error = null;
    target.mForgotText = null;
    target.mEditTextUsername = null;
    target.mEditTextPassword = null;
    target.etApiUrl = null;
    target.mImageFingerprint = null;
    target.mImageShowHidePassword = null;
    target.spinnerFlavors = null;

    // The listeners capture target, so they are removed before the held views are let go.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
