/*
 * Runs the login screen as the view side of a presenter. It binds the layout and passes user input
 * to LoginFragmentPresenter: username and password, an optional jwt argument, fingerprint taps,
 * and OAuth or Auth0 sign-in. It then shows whatever the presenter calls back with, such as
 * progress, errors and which login mode to display. The presenter is created and attached in
 * onCreateView before checkLoginType runs, because callbacks such as hideOauthButton call straight
 * back into mPresenter. checkTermsConditions stores the launch container that startApp later reads
 * to pick the next screen. A QA panel, shown by showQaClientSpinners, lets a tester choose a
 * flavor and environment whose API URL is handed to the presenter when login is pressed.
 */
package com.renlenor.mybuilder.features.app_launch;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.authentication.storage.CredentialsManagerException;
import com.auth0.android.authentication.storage.SecureCredentialsManager;
import com.auth0.android.authentication.storage.SharedPreferencesStorage;
import com.auth0.android.callback.BaseCallback;
import com.auth0.android.provider.AuthCallback;
import com.auth0.android.result.Credentials;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.app_launch.contracts.LoginFragmentContract;
import com.renlenor.mybuilder.features.app_launch.interfaces.OnKeyboardVisibilityListener;
import com.renlenor.mybuilder.features.app_launch.presenters.LoginFragmentPresenter;
import com.renlenor.mybuilder.features.app_launch.ui.FingerprintAuthenticationDialog;
import com.renlenor.mybuilder.features.downline_reporting.OauthManager;
import com.renlenor.mybuilder.features.launch_steps.LaunchStepsActivity;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer;
import com.renlenor.mybuilder.features.main.MainActivity;
import com.renlenor.mybuilder.features.people_feed.FooterPolicyFragment;
import com.renlenor.mybuilder.features.qa_clients.models.CustomFlavor;
import com.renlenor.mybuilder.features.qa_clients.models.Flavor;
import com.renlenor.mybuilder.features.terms_conditions.AcceptPolicyActivity;
import com.renlenor.mybuilder.features.top_notifications.NotificationManager;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.renlenor.mybuilder.ui.ConfirmationDialog;
import com.renlenor.mybuilder.ui.DialogFactory;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;
import com.renlenor.mybuilder.utils.ErrorType;
import com.renlenor.mybuilder.utils.QAClientSpinnerAdapter;
import com.renlenor.mybuilder.utils.QAFlavorUtils;
import com.squareup.picasso.Picasso;

public class LoginFragment extends FooterPolicyFragment implements OnKeyboardVisibilityListener,
    LoginFragmentContract.View,
    ItemClickListener.OnOneClickListener<Integer> {

  @BindView(R.id.brand_logo) ImageView mBrandLogo;
  @BindView(R.id.log_in_mode_txt) TextView logInModeTxt;
  @BindView(R.id.easter_egg_layout) LinearLayout easterEggLayout;
  @BindView(R.id.easter_egg_rd_group) RadioGroup easterEggEnvironmentRdGroup;

  @BindView(R.id.on_login_button) TapMaterialButton mLoginButton;
  @BindView(R.id.on_oauth_button) Button mButtonOauth;
  @BindView(R.id.input_background_rounded) View mLayoutLogin;
  @BindView(R.id.log_in_mode_separator) View logInModeSeparator;
  @BindView(R.id.login_message) TextView mLoginMessage;
  @BindView(R.id.error) TextView error;
  @BindView(R.id.forgot_text) TextView mForgotText;
  @BindView(R.id.username_text) EditText mEditTextUsername;
  @BindView(R.id.password_text) EditText mEditTextPassword;
  @BindView(R.id.apiurl) EditText etApiUrl;

  @BindView(R.id.fingerprint_image) ImageView mImageFingerprint;
  @BindView(R.id.show_hide_pw_image) ImageView mImageShowHidePassword;
  @BindView(R.id.spinner_flavors) Spinner spinnerFlavors;

  private FingerprintAuthenticationDialog mAuthenticationDialog;
  private ProgressDialog mProgressDialog;
  private LoginFragmentPresenter mPresenter;

  private Activity mActivity;
  private Unbinder mUnbinder;

  /**
   * Counts login errors shown in the current view; it is never reset, so once it passes 2 every
   * later error also opens the help dialog.
   */
  private int errorTries = 0;
  /**
   * True means the password is masked; onResume re-applies it so the field matches the icon after
   * returning to the screen.
   */
  private boolean hidingPassword = true;
  /**
   * Set by checkTermsConditions and read by startApp; it stays null if the presenter never calls
   * checkTermsConditions.
   */
  private LaunchContainer mContainer;
  private OauthManager oauthManager;
  /**
   * Created in onViewCreated, so onOauthClick can only use it once the view exists.
   */
  private SecureCredentialsManager credentialsManager;

  public LoginFragment() {
  }

  public static LoginFragment newInstance() {
    return new LoginFragment();
  }

  /**
   * The token is stored under "jwt", which onCreateView reads to start a login at once.
   */
  public static LoginFragment newInstance(String jwt) {
    LoginFragment fragment = new LoginFragment();

    Bundle args = new Bundle();
    args.putString("jwt", jwt);

    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Cached because showDialog, onForgotClick and startApp use the host activity directly.
    mActivity = getActivity();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_login, container, false);
    view.setBackgroundColor(Color.parseColor(ThemeManager.APP_BACKGROUND()));
    // Binding must come before initFooter, initLoginButtons and initViews, since all three touch
    // the bound views.
    mUnbinder = ButterKnife.bind(this, view);

    initFooter(view);
    initLoginButtons();
    initViews();
    setKeyboardListener(this);

    mPresenter = new LoginFragmentPresenter(getContext());
    // Attaching before checkLoginType matters because that call can lead to hideOauthButton, which
    // dereferences mPresenter.
    mPresenter.attachView(this);
    mPresenter.checkLoginType();

    if (getArguments() != null && getArguments().containsKey("jwt")) {
      // A token passed through newInstance(jwt) skips the form and logs in straight away.
      mPresenter.requestLogin(getArguments().getString("jwt"));
    }

    oauthManager = new OauthManager(this, getContext());
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    credentialsManager = new SecureCredentialsManager(getActivity(), new AuthenticationAPIClient(OauthManager.Companion.getAuth0Account()), new SharedPreferencesStorage(getActivity()));

    if (credentialsManager.hasValidCredentials()) {
      // With stored valid Auth0 credentials, the OAuth button is relabelled with the translated
      // R.string.cont text, and a tap reuses those credentials.
      mButtonOauth.setText(LocalizationManager.translate(getString(R.string.cont)));
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (mProgressDialog != null) {
      // Clears a progress dialog left over from before the fragment was paused, for example while
      // the browser-based OAuth flow was open.
      mProgressDialog.dismiss();
    }
    // Re-enables the button that onOauthClick disabled on tap.
    mButtonOauth.setEnabled(true);
    showHidePassword(hidingPassword);
  }

  @Override
  protected void initFooter(View view) {
    setFooterPolicy(new FooterPolicy());
    getFooterPolicy().initFooter(this, getActivity(), view, mBrandLogo);
    getFooterPolicy().initSecretLogin();
  }

  @Override
  public void showApiUrlField(boolean show) {
    // The custom URL is cleared whether the field is being shown or hidden, so an old value never
    // survives a flavor change.
    etApiUrl.getText().clear();
    if (show) {
      etApiUrl.setVisibility(View.VISIBLE);
    } else {
      etApiUrl.setVisibility(View.GONE);
    }
  }

  @Override
  public void showOauthButton() {
    String translatedMessage = LocalizationManager.translate(getString(R.string.login_message_oauth))
        .replace("SITE_COMPANY", getString(R.string.app_name));
    mLoginMessage.setText(translatedMessage);
    mLayoutLogin.setVisibility(View.GONE);
    mLoginButton.setVisibility(View.GONE);
    mButtonOauth.setVisibility(View.VISIBLE);

    mButtonOauth.getBackground().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
    getFooterPolicy().initDefaultLogin();

    logInModeTxt.setVisibility(View.VISIBLE);
    logInModeSeparator.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideOauthButton() {
    mLoginMessage.setText(LocalizationManager.translate(getString(R.string.login_message)));
    mLayoutLogin.setVisibility(View.VISIBLE);
    mLoginButton.setVisibility(View.VISIBLE);
    mButtonOauth.setVisibility(View.GONE);
    getFooterPolicy().initSecretLogin();
    // Returning to the credential form also restarts the fingerprint prompt flow through the
    // presenter.
    mPresenter.requestFingerprintAuthentication();
  }

  @Override
  public void setFingerprintStatus(LoginFragmentPresenter.FINGERPRINT_STATUS status) {
    // Each status replaces the fingerprint icon's single click listener, so only the latest status
    // decides what a tap does.
    switch (status) {
      case NO_PERMISSION:
        mImageFingerprint.setOnClickListener(view -> {
          String message = LocalizationManager.translate(getString(R.string.fingerprint_permission));
          Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
        });
        break;

      case NO_FINGERS:
        mImageFingerprint.setOnClickListener(view -> ConfirmationDialog.openSettingsNoFingerprints(
            getContext(), (dialog, which) ->
                startActivity(new Intent(Settings.ACTION_SETTINGS))).show());
        break;

      case NO_SCREEN_LOCK:
        mImageFingerprint.setOnClickListener(view -> ConfirmationDialog.openSettingsNoLockScreen(
            getContext(), (dialog, which) ->
                startActivity(new Intent(Settings.ACTION_SETTINGS))).show());
        break;

      case OK:
        mImageFingerprint.setOnClickListener(view -> {
          // Dismisses any dialog still open before the presenter asks for a new one, so two
          // fingerprint dialogs never stack.
          if (mAuthenticationDialog != null) {
            mAuthenticationDialog.dismiss();
          }
          mPresenter.requestFingerprintAuthentication();
        });
        break;
    }
  }

  @Override
  public void showDialog(String message) {
    // Any progress message also hides the inline error text from an earlier attempt.
    hideKeyboard();
    error.setVisibility(View.GONE);

    if (message != null) {
      // A new dialog is built only when none is showing; a second message while one is up is
      // ignored, not shown in its place.
      if (mProgressDialog == null || !mProgressDialog.isShowing()) {
        mProgressDialog = new ProgressDialog(mActivity);
        mProgressDialog.setMessage(message);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
      }
    } else {
      if (mProgressDialog != null) {
        // A null message means hide the progress dialog.
        mProgressDialog.dismiss();
      }
    }
  }

  @Override
  public void showNotification(String message, boolean onLogin) {
    // A null message does nothing; for non-login errors the passed text is ignored and a fixed
    // translated connection error is shown instead.
    if (message != null) {
      if (onLogin) {
        errorTries++;
        error.setText(message);
        error.setVisibility(View.VISIBLE);
        error.setTextColor(ContextCompat.getColor(getContext(), R.color.red));

        // Example: the first and second failed logins only show red text; the third makes
        // errorTries 3 and opens the dialog, as does every later failure.
        if (errorTries > 2) {
          DialogFactory.showForgotPasswordOrContactSupport(getContext(), (dialog, which) -> {
            switch (which) {
              case DialogInterface.BUTTON_POSITIVE:
                mPresenter.contactSupport();
                break;

              case DialogInterface.BUTTON_NEUTRAL:
                // The view argument is unused by onForgotClick, so passing null is fine.
                onForgotClick(null);
                break;
            }
            // Any button, including one not handled above, closes the dialog.
            dialog.dismiss();
          }).show();
        }
      } else {
        NotificationManager.notify(getContext(),
            LocalizationManager.translate(getString(R.string.notification_system)),
            LocalizationManager.translate(getString(R.string.login_error_connection)));
      }
    }
  }

  /**
   * Updates the fingerprint dialog text and icon for the given authentication status.
   */
  @Override
  public void showAuthenticationStatus(int status) {
    // Status updates that arrive before showAuthenticationDialog has created the dialog are
    // dropped.
    if (mAuthenticationDialog != null) {
      // Only STATUS_OK goes on to log in with the saved credentials. The other statuses only
      // update the dialog text and icon, and an unknown status changes nothing.
      switch (status) {
        case FingerprintAuthenticationDialog.STATUS_OK:
          mAuthenticationDialog.setTextAndColor(
              getString(R.string.fingerprint_ok),
              Color.parseColor(ThemeManager.ACCENT_COLOR()));
          mAuthenticationDialog.setImageSensor(R.drawable.ic_check_white, ContextCompat.getColor(getContext(), R.color.green));
          mPresenter.requestLoginSavedCredentials();
          break;

        case FingerprintAuthenticationDialog.STATUS_FAIL:
          mAuthenticationDialog.setTextAndColor(
              LocalizationManager.translate(getString(R.string.fingerprint_not_recognized)),
              Color.parseColor(ThemeManager.ACCENT_COLOR()));
          mAuthenticationDialog.setImageSensor(R.drawable.ic_priority_high_white_24dp, ContextCompat.getColor(getContext(), R.color.red));
          break;

        case FingerprintAuthenticationDialog.STATUS_ERROR:
          mAuthenticationDialog.setTextAndColor(
              getString(R.string.fingerprint_not_recognized),
              ContextCompat.getColor(getContext(), R.color.red));
          mAuthenticationDialog.setImageSensor(R.drawable.ic_priority_high_white_24dp, ContextCompat.getColor(getContext(), R.color.red));
          break;

        case FingerprintAuthenticationDialog.STATUS_HELP:
          mAuthenticationDialog.setTextAndColor(
              "Help",
              Color.parseColor(ThemeManager.ACCENT_COLOR()));
          mAuthenticationDialog.setImageSensor(R.drawable.ic_priority_high_white_24dp, ContextCompat.getColor(getContext(), R.color.red));
          break;
      }
    }
  }

  @Override
  public void hideFingerprintUi() {
    mImageFingerprint.setVisibility(View.GONE);
  }

  @Override
  public void showAuthenticationDialog() {
    // This fragment is handed in as the dialog's item click listener, so its clicks come back
    // through onItemClicked.
    mAuthenticationDialog = FingerprintAuthenticationDialog.newInstance(this);
    mAuthenticationDialog.show(getActivity().getSupportFragmentManager(), FingerprintAuthenticationDialog.DIALOG_TAG);
  }

  @Override
  public boolean onItemClicked(Integer content) {
    // The clicked value is ignored; any click from the fingerprint dialog cancels the fingerprint
    // flow in the presenter.
    mPresenter.dismissFingerprintAuthentication();
    return true;
  }

  @Override
  public void checkTermsConditions(LaunchContainer container) {
    mContainer = container;
    // The container must be stored first, because the presenter's path can end in startApp, which
    // reads it.
    mPresenter.checkRequireConditions();
  }

  @OnClick({R.id.forgot_text, R.id.forgot_button})
  public void onForgotClick(View view) {
    Fragment forgotFragment = new MagicLinkFragment();
    // The forgot screen gets the same arguments, including any jwt, that this fragment was created
    // with.
    forgotFragment.setArguments(getArguments());
    ((LoginActivity) mActivity).showFragment(forgotFragment, "forgot_fragment");
  }

  @OnClick(R.id.on_login_button)
  public void onLoginClick(View view) {
    // The QA URL override applies only while the QA panel is visible and QAFlavorUtils allows QA
    // clients.
    if (easterEggLayout.getVisibility() == View.VISIBLE && QAFlavorUtils.allowEnableQaClients()) {
      mPresenter.updateApiUrl(QAFlavorUtils.getSelectedApiUrl());
      if (etApiUrl.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(etApiUrl.getText())) {
        // A non-empty custom URL is set after the flavor URL, so it overrides it.
        mPresenter.updateApiUrl(etApiUrl.getText().toString());
      }
    }
    String user = mEditTextUsername.getText().toString();
    String password = mEditTextPassword.getText().toString();
    mPresenter.requestLogin(user, password);
  }

  @OnClick(R.id.on_oauth_button)
  public void onOauthClick(View view) {
    // Disabled at once to block repeated taps while a login is in flight; onResume turns it back
    // on.
    view.setEnabled(false);

    // A boolean resource chooses between the Auth0 SDK flow and the generic OAuth flow, which
    // returns to LoginActivity.
    if (getResources().getBoolean(R.bool.oauth_auth0)) {
      AuthCallback loginCallback = new AuthCallback() {
        @Override
        public void onFailure(final Dialog dialog) {
          dialog.show();
        }

        @Override
        public void onFailure(final AuthenticationException e) {
          e.printStackTrace();
        }

        @Override
        public void onSuccess(final Credentials credentials) {
          // Credentials are saved before parsing so the next tap can reuse them through
          // hasValidCredentials.
          credentialsManager.saveCredentials(credentials);
          // SDK callbacks are not guaranteed to run on the main thread, so the presenter call is
          // posted to the UI thread.
          getActivity().runOnUiThread(() -> mPresenter.parseAuth0Login(credentials));
        }
      };

      if (credentialsManager.hasValidCredentials()) {
        credentialsManager.getCredentials(new BaseCallback<Credentials, CredentialsManagerException>() {
          @Override
          public void onSuccess(Credentials credentials) {
            getActivity().runOnUiThread(() -> mPresenter.parseAuth0Login(credentials));
          }

          @Override
          public void onFailure(CredentialsManagerException error) {
            error.printStackTrace();
            // If stored credentials cannot be read, the interactive Auth0 login is started
            // instead.
            oauthManager.requestAuth0Login(getActivity(), loginCallback);
          }
        });
      } else {
        oauthManager.requestAuth0Login(getActivity(), loginCallback);
      }
    } else {
      oauthManager.requestOauthLogin(LoginActivity.class);
    }
  }

  @OnClick(R.id.log_in_mode_txt)
  public void onLogInModeClick(View view) {
    // The login button's visibility shows which mode is active: if it is visible the form is
    // showing, so the tap switches to OAuth, and the other way round.
    if (mLoginButton.isShown()) {
      logInModeTxt.setText(LocalizationManager.translate(getString(R.string.support_log_in)));
      showOauthButton();
    } else {
      logInModeTxt.setText(LocalizationManager.translate(getString(R.string.single_sign_on)));
      hideOauthButton();
    }
  }

  private void initViews() {
    mLoginMessage.setTextColor(Color.parseColor(ThemeManager.TEXT_COLOR()));
    mForgotText.setTextColor(Color.parseColor(ThemeManager.TEXT_COLOR()));
  }

  private void initLoginButtons() {
    // The button starts disabled until both fields have text.
    enableLoginButton(false);

    // Setting the typeface before the password transformation keeps the field's font consistent
    // with the username field.
    mEditTextPassword.setTypeface(Typeface.DEFAULT);
    mEditTextPassword.setTransformationMethod(new PasswordTransformationMethod());

    TextWatcher textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // The null checks guard against a text change arriving after unbinding has cleared the
        // views.
        if (mEditTextUsername != null && mEditTextPassword != null) {
          if (mEditTextPassword.length() > 0 && mEditTextUsername.length() > 0) {
            enableLoginButton(true);
          } else {
            enableLoginButton(false);
          }
        }
      }
    };
    // One shared watcher on both fields re-checks both lengths after any edit, so the button is
    // enabled only when neither field is empty.
    mEditTextPassword.addTextChangedListener(textWatcher);
    mEditTextUsername.addTextChangedListener(textWatcher);

    mEditTextUsername.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (s == null || s.toString().length() == 0) {
          // Clearing the username also clears the password, and the shared watcher then disables
          // the login button.
          mEditTextPassword.setText("");
        }
      }
    });

    if (UserManager.getUsername() != null) {
      // A saved username is prefilled here; this fires the watchers, but the button stays disabled
      // while the password is empty.
      mEditTextUsername.setText(UserManager.getUsername());
    }

    mImageShowHidePassword.setOnClickListener(view -> showHidePassword(!hidingPassword));
  }

  private void enableLoginButton(boolean enable) {
    mLoginButton.setEnabled(enable);
    // Alpha 63 of 255 gives the disabled button about a quarter of full opacity.
    mLoginButton.getBackground().setAlpha(enable ? 255 : 63);

    if (enable) {
      mLoginButton.setColor(ThemeManager.ACCENT_COLOR());
    } else {
      mLoginButton.setColor("#929292");
    }
  }

  private void showHidePassword(boolean show) {
    // Despite its name, show = true means the password is masked.
    hidingPassword = show;

    // The caret index is read before the transformation changes and restored after, so it stays
    // where the user left it.
    int editTextCaretPosition = mEditTextPassword.getSelectionStart();

    if (show) {
      mImageShowHidePassword.setImageResource(R.drawable.invisible);
      mEditTextPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
    } else {
      mImageShowHidePassword.setImageResource(R.drawable.visible);
      mEditTextPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }

    mEditTextPassword.setSelection(editTextCaretPosition);
    mImageShowHidePassword.setColorFilter(Color.parseColor("#929292"), PorterDuff.Mode.SRC_ATOP);
  }

  @Override
  public void initOauthLogin(String code) {
    if (mPresenter != null) {
      mPresenter.parseOauthLogin(code);
    }
  }

  @Override
  public void showRequireConditions() {
    // Request code 0 is not checked in onActivityResult; any result is treated as the outcome of
    // the terms screen.
    startActivityForResult(new Intent(getContext(), AcceptPolicyActivity.class), 0);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only ACCEPTED agrees to the terms; a cancel or any other result shows the default error.
    if (resultCode == AcceptPolicyActivity.ACCEPTED) {
      mPresenter.agreeToTerms();
    } else {
      showError(ErrorType.DEFAULT);
    }
  }

  /**
   * Opens the launch steps flow if it is not completed yet, otherwise the dashboard.
   */
  @Override
  public void startApp() {
    // A null container, meaning checkTermsConditions never ran, or a completed one goes to the
    // main screen; otherwise the unfinished launch steps continue.
    if (mContainer == null || mContainer.isCompleted()) {
      mActivity.startActivity(new Intent(mActivity, MainActivity.class));
    } else {
      Intent intent = new Intent(getContext(), LaunchStepsActivity.class);
      intent.putExtra("launch_steps_extra", mContainer);
      mActivity.startActivity(intent);
    }

    // Finishing the login activity keeps the back button from returning to the login screen.
    mActivity.finish();
    mActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }

  /**
   * Detaches presenter and removes any callbacks & cleans memory references.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // The presenter is detached before the views are unbound, so its callbacks stop reaching the
    // view first.
    mPresenter.detachView();

    if (mProgressDialog != null) {
      mProgressDialog.dismiss();
    }

    // Lets the OAuth manager drop what it holds for this fragment, which is about to lose its
    // view.
    oauthManager.clear();

    // Removes any listeners registered before
    setKeyboardListener(null);
    // Unbind all views.
    mUnbinder.unbind();
  }

  @Override
  public void onVisibilityChanged(boolean visible) {
    // Keyboard show and hide events are passed on to the footer policy.
    getFooterPolicy().visibilityChange(visible);
  }

  public void showQaClientSpinners() {
    easterEggLayout.setVisibility(View.VISIBLE);
    QAFlavorUtils flavorUtils = QAFlavorUtils.Companion.getInstance();

    final QAClientSpinnerAdapter brandAdapter = new QAClientSpinnerAdapter(
        getContext(), flavorUtils.getFlavorNames(), flavorUtils.getFlavorImages());

    spinnerFlavors.setAdapter(brandAdapter);
    spinnerFlavors.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        selectEasterEggUrl(flavorUtils, position, easterEggEnvironmentRdGroup.getCheckedRadioButtonId());
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });

    // Starts the spinner on the flavor that is currently active.
    spinnerFlavors.setSelection(flavorUtils.getCurrentFlavorPosition());

    // Changing the environment radio button keeps the selected flavor and recomputes its URL.
    easterEggEnvironmentRdGroup.setOnCheckedChangeListener((group, checkedId) -> {
      selectEasterEggUrl(flavorUtils, spinnerFlavors.getSelectedItemPosition(), checkedId);
    });
    // Applied once directly so the current spinner and radio state take effect without waiting for
    // a user change.
    selectEasterEggUrl(flavorUtils, spinnerFlavors.getSelectedItemPosition(), easterEggEnvironmentRdGroup.getCheckedRadioButtonId());
  }

  private void selectEasterEggUrl(QAFlavorUtils flavorUtils, int position, int checkedId) {
    Flavor flavor = flavorUtils.getFlavor(position);

    String url;
    // Beta, UAT and staging map to their own radio buttons; any other id, including -1 when none
    // is checked, falls back to getPrdApiUrl.
    switch (checkedId) {
      case R.id.easter_egg_beta_rdb:
        url = flavor.getBetaApiUrl();
        break;
      case R.id.easter_egg_uat_rdb:
        url = flavor.getUatApiUrl();
        break;
      case R.id.easter_egg_staging_rdb:
        url = flavor.getStgApiUrl();
        break;
      default:
        url = flavor.getPrdApiUrl();
    }

    // The field visibility and the selected URL change only when this endpoint is not already the
    // selected one, so reselecting it keeps any typed custom URL.
    if (!QAFlavorUtils.Companion.isEndpointSelected(url)) {
      if (flavor instanceof CustomFlavor) {
        // Only a CustomFlavor shows the manual URL field; the text it holds overrides the flavor
        // URL in onLoginClick.
        showApiUrlField(true);
      } else {
        showApiUrlField(false);
      }
      flavorUtils.setSelectedApiUrl(url);
    }

    // The toast and brand logo update every time, even when the endpoint did not change.
    String selectedFlavorMsg = "Flavor name: " + flavor.getName() + " - endpoint: " + url;
    Toast.makeText(getActivity(), selectedFlavorMsg, Toast.LENGTH_LONG).show();
    Picasso.get().load(flavor.getLogoResId()).fit().centerInside().into(mBrandLogo);
  }
}
