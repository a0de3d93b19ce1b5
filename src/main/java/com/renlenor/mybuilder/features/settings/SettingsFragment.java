/*
 * Builds and runs the settings screen. onCreateView binds the views with ButterKnife, attaches a
 * presenter and gets two activity-scoped view models; onViewCreated then themes the toolbar, sets
 * up the fingerprint switch, footer, contact sort order, cellular switch and payment row, and
 * hides sections for features the user lacks. onResume refreshes the parts that can change while
 * the screen is away: launch steps, anonymous-user rows, sync type and subscription state. Most
 * taps publish a SettingsClick to the shared SettingsViewModel, start an activity or open a
 * confirmation dialog. Enabling fingerprint login creates an AndroidKeyStore key and cipher, then
 * runs authentication; the dialog's results come back through showAuthenticationStatus and
 * onItemClicked, which keep the switch and the stored setting in step.
 */
package com.renlenor.mybuilder.features.settings;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.Unbinder;

import com.auth0.android.Auth0;
import com.auth0.android.Auth0Exception;
import com.auth0.android.authentication.AuthenticationAPIClient;
import com.auth0.android.authentication.storage.SecureCredentialsManager;
import com.auth0.android.authentication.storage.SharedPreferencesStorage;
import com.auth0.android.provider.VoidCallback;
import com.auth0.android.provider.WebAuthProvider;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.database.AppDatabase;
import com.renlenor.mybuilder.data.database.LearnDao;
import com.renlenor.mybuilder.data.managers.AnalyticsManager;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.app_launch.FingerprintHandler;
import com.renlenor.mybuilder.features.app_launch.ui.FingerprintAuthenticationDialog;
import com.renlenor.mybuilder.features.downline_reporting.OauthManager;
import com.renlenor.mybuilder.features.launch_steps.LaunchStepsActivity;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer;
import com.renlenor.mybuilder.features.learn.LearnViewModel;
import com.renlenor.mybuilder.features.learn.models.AwardUserState;
import com.renlenor.mybuilder.features.learn.models.CourseUserState;
import com.renlenor.mybuilder.features.learn.models.LessonUserState;
import com.renlenor.mybuilder.features.learn.models.PathUserState;
import com.renlenor.mybuilder.features.learn.models.QuizAnswerUserState;
import com.renlenor.mybuilder.features.learn.models.QuizUserState;
import com.renlenor.mybuilder.features.notifications.NotificationsActivity;
import com.renlenor.mybuilder.features.people_feed.FooterPolicyFragment;
import com.renlenor.mybuilder.features.samples.CustomPaymentMethodsActivity;
import com.renlenor.mybuilder.features.samples.viewmodels.SendSampleViewModel;
import com.renlenor.mybuilder.features.settings.contracts.SettingsFragmentContract;
import com.renlenor.mybuilder.features.settings.presenters.SettingsFragmentPresenter;
import com.renlenor.mybuilder.features.settings.viewholders.SettingsViewModel;
import com.renlenor.mybuilder.features.subscribe.ui.ManageSubscriptionActivity;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.renlenor.mybuilder.ui.ConfirmationDialog;
import com.renlenor.mybuilder.ui.DialogFactory;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;
import com.renlenor.mybuilder.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Calendar;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

/**
 * Implements the presenter's View contract so the presenter can call back into the screen. Also
 * acts as the one-click listener handed to FingerprintAuthenticationDialog.newInstance(this),
 * which delivers the dialog's Integer result codes to onItemClicked.
 */
public class SettingsFragment extends FooterPolicyFragment
  implements SettingsFragmentContract.View, ItemClickListener.OnOneClickListener<Integer> {
  /**
   * Used as the log tag when no app can handle the share intent.
   */
  public static final String TAG = SettingsFragment.class.getSimpleName();

  /**
   * Customer and payment use.
   */
  private SendSampleViewModel model;

  /*
    Overview preferences views
   */
  @BindView(R.id.main_toolbar)
  Toolbar mToolbar;

  @BindView(R.id.copyright)
  TextView mCopyRightText;

  @BindView(R.id.version_value)
  TextView mVersionValue;

  @BindView(R.id.share_app_label)
  TapMaterialButton mShareAppLabel;

  @BindView(R.id.log_out_label)
  TapMaterialButton mLogoutButton;

  /**
   * Hidden for anonymous users; its click handler is attached only for signed-in users in
   * initIfAnonymous.
   */
  @BindView(R.id.notifications_label)
  View mNotificationsLabel;

  /**
   * Made visible only by initNextStepsUI, and only when at least one launch step exists.
   */
  @BindView(R.id.next_step)
  View mNextSteps;

  @BindView(R.id.next_step_divider)
  View mDivider;

  @BindView(R.id.fingerprint_divider)
  View mFingerprintDivider;

  /**
   * Hidden together with its divider when the device check in initFingerprintAuth finds no usable
   * sensor.
   */
  @BindView(R.id.fingerprint_layout)
  View mFingerprintLayout;

  @BindView(R.id.display_order_text)
  TextView mDisplayOrderText;

  @BindView(R.id.feed_label)
  View mFeedLabel;

  @BindView(R.id.headingText)
  View mHeadingText;

  @BindView(R.id.feed_label_divider)
  View mFeedLabelDivider;

  /**
   * Visibility, label and click action are set by the subscription callbacks showNotSubscribe,
   * showAlreadySubscribed and showNoSubscribeFeature.
   */
  @BindView(R.id.subscriptions_label)
  TapMaterialButton mSubscriptionsButton;

  @BindView(R.id.subscriptions)
  View mSubscriptions;

  @BindView(R.id.delete_account)
  TapMaterialButton mDeleteAccount;

  @BindView(R.id.clear_cache)
  TapMaterialButton bvClearCache;

  /**
   * Each change made in code detaches fingerPrintChangeListener first and reattaches it
   * afterwards, so that setting the switch does not re-enter the enable or disable flow.
   */
  @BindView(R.id.touch_id_switch)
  Switch mTouchIdSwitch;

  @BindView(R.id.sCellular)
  Switch sCellular;

  /**
   * Obtained with the activity as scope, so other components of the same activity that request
   * SettingsViewModel get this same instance and can see the clicks posted to it.
   */
  private SettingsViewModel settingsViewModel;

  private LearnViewModel learnViewModel;

  @BindView(R.id.sync_type)
  TextView mSyncType;

  @BindView(R.id.sync_type_layout)
  LinearLayout mSyncLayout;

  private Unbinder mUnbinder;

  /**
   * Created and attached in onCreateView and detached in onDestroyView, so it lives only as long
   * as the fragment's view.
   */
  private SettingsFragmentPresenter mPresenter;

  /**
   * Holds the subscriptions from initFingerprintAuth and initNextStepsUI. A new instance is made
   * in each onCreateView because a disposed CompositeDisposable immediately disposes anything
   * added to it later.
   */
  private CompositeDisposable mDisposable;

  /**
   * Stays null until startFingerprintAuthentication shows the dialog; showAuthenticationStatus
   * does nothing while it is null.
   */
  private FingerprintAuthenticationDialog mAuthenticationDialog;

  /**
   * Cancelled on success in showAuthenticationStatus and whenever the dialog reports back through
   * onItemClicked.
   */
  private FingerprintHandler mFingerprintHandler;

  // Fingerprint sensor.

  private static final String KEY_NAME = "yourKey";
  /**
   * Set by initCipher and wrapped in the CryptoObject that fingerprint authentication unlocks.
   */
  private Cipher cipher;
  /**
   * Assigned in generateKey. initCipher reads it, so generateKey must succeed first.
   */
  private KeyStore keyStore;

  public static SettingsFragment newInstance() {
    return new SettingsFragment();
  }

  /**
   * A long press on the branded view makes the wipeRemote control visible. Nothing in this class
   * hides it again while the view exists.
   */
  @OnLongClick(R.id.branded)
  public void onBrandedLongClick() {
    wipeRemote.setVisibility(View.VISIBLE);
  }

  @BindView(R.id.wipeRemote)
  View wipeRemote;

  @BindView(R.id.wipe)
  View wipe;

  @BindView(R.id.debug)
  View debug;

  @BindView(R.id.dump)
  View dump;

  /**
   * Clears the six local learn tables one after another on a new thread. The thread is needed
   * because Room refuses queries on the main thread by default. An exception in one call stops the
   * calls after it.
   */
  @OnClick(R.id.wipe)
  public void onWipeClick() {
    new Thread(() -> {
      LearnDao learnDao = AppDatabase.Companion.getInstance(getActivity()).learnDao();

      learnDao.nukeAwards();
      learnDao.nukeCourses();
      learnDao.nukeLessons();
      learnDao.nukeQuiz();
      learnDao.nukeQuizAnswers();
      learnDao.nukePaths();

    }).start();
  }

  /**
   * Clearing the remote learn state is delegated entirely to LearnViewModel.deleteUserState.
   */
  @OnClick(R.id.wipeRemote)
  public void onWipeRemoteClick() {
    learnViewModel.deleteUserState();
  }

  /**
   * Writes every local learn table to logcat under the tag "DB Dump", on a background thread for
   * the same Room reason as onWipeClick. Sections print in a fixed order: paths, courses with
   * their nested lessons and quizzes, all lessons, quiz answers, then awards.
   */
  @OnClick(R.id.dump)
  public void onDumpClick() {
    new Thread(() -> {
      Log.d("DB Dump", "----- DUMPING Room DB -----");

      // ---------------------------------------------------------------------------------------- //
      // ---
      // --- Paths
      // ---
      // ---------------------------------------------------------------------------------------- //
      List<PathUserState> pathUserStates = AppDatabase.Companion.getInstance(getActivity())
        .learnDao()
        .getAllPaths();

      Log.d("DB Dump", "-- Paths --");
      Log.d("DB Dump", "Total of paths: " + pathUserStates.size());

      for (PathUserState pathUserState : pathUserStates)
        Log.d("DB Dump", " > " + pathUserState.toString());

      // ---------------------------------------------------------------------------------------- //
      // ---
      // --- Courses
      // ---
      // ---------------------------------------------------------------------------------------- //
      List<CourseUserState> courseUserStates = AppDatabase.Companion.getInstance(getActivity())
        .learnDao()
        .getAllCourses();

      Log.d("DB Dump", "-- Courses --");
      Log.d("DB Dump", "Total of Courses: " + courseUserStates.size());

      // Runs one lesson query per course and one quiz query per lesson. For example, 2 courses
      // with 3 lessons each cause 2 lesson queries and 6 quiz queries.
      for (CourseUserState c : courseUserStates) {
        List<LessonUserState> lessonUserStates = AppDatabase.Companion.getInstance(getActivity())
          .learnDao()
          .getLessonsList(c.getUuid());

        // The number of '>' characters marks nesting depth: two for a course, four for its
        // lessons, six for each lesson's quizzes.
        Log.d("DB Dump", " >> " + c.toString() + " with " + lessonUserStates.size() + " lessons");

        for (LessonUserState l : lessonUserStates) {
          Log.d("DB Dump", " >>>> " + l.toString());

          List<QuizUserState> quizUserStates = AppDatabase.Companion.getInstance(getActivity())
            .learnDao()
            .getQuizzesList(l.getUuid());

          for (QuizUserState q : quizUserStates)
            Log.d("DB Dump", " >>>>>> " + q.toString());
        }
      }

      // ---------------------------------------------------------------------------------------- //
      // ---
      // --- Lesson
      // ---
      // ---------------------------------------------------------------------------------------- //
      List<LessonUserState> lessonUserStates = AppDatabase.Companion.getInstance(getActivity())
        .learnDao()
        .getAllLessons();

      Log.d("DB Dump", "-- Lessons --");
      Log.d("DB Dump", "Total of Lessons: " + lessonUserStates.size());

      for (LessonUserState l : lessonUserStates)
        Log.d("DB Dump", " > " + l.toString());

      // ---------------------------------------------------------------------------------------- //
      // ---
      // --- Quiz Answers
      // ---
      // ---------------------------------------------------------------------------------------- //
      Log.d("DB Dump", "-- Quiz Answers --");

      List<QuizAnswerUserState> quizAnswerUserStates = AppDatabase.Companion.getInstance(getActivity())
        .learnDao()
        .getQuizzesAnswers();

      Log.d("DB Dump", "Total of Quiz Answers: " + quizAnswerUserStates.size());

      for (QuizAnswerUserState qa : quizAnswerUserStates)
        Log.d("DB Dump", " >>>>>>> " + qa.toString());

      // ---------------------------------------------------------------------------------------- //
      // ---
      // --- Awards
      // ---
      // ---------------------------------------------------------------------------------------- //
      Log.d("DB Dump", "-- Awards --");

      // Unlike the other sections, awards are listed without a total count line.
      List<AwardUserState> awardUserStates = AppDatabase.Companion.getInstance(getActivity())
        .learnDao()
        .getAwardsList();

      for (AwardUserState award : awardUserStates)
        Log.d("DB Dump", " >> " + award.toString());

    }).start();

  }

  /**
   * Binding must come before any bound field is touched, so ButterKnife.bind runs before the
   * button colors are set. The presenter is attached before the view is returned, so it has a view
   * to call from then on.
   */
  @Override
  public View onCreateView(
    LayoutInflater inflater,
    ViewGroup container,
    Bundle savedInstanceState
  ) {
    View view = inflater.inflate(R.layout.fragment_settings_main, container, false);
    mUnbinder = ButterKnife.bind(this, view);

    mDisposable = new CompositeDisposable();

    // TapMaterialButton takes the theme's accent color string directly; the toolbar code below
    // parses its colors itself.
    bvClearCache.setColor(ThemeManager.ACCENT_COLOR());
    mDeleteAccount.setColor(ThemeManager.ACCENT_COLOR());

    mPresenter = new SettingsFragmentPresenter(getContext());
    mPresenter.attachView(this);

    // Both view models use the activity as their scope, unlike the fragment-scoped
    // SendSampleViewModel created in onViewCreated.
    settingsViewModel = ViewModelProviders.of(getActivity()).get(SettingsViewModel.class);
    learnViewModel = ViewModelProviders.of(getActivity()).get(LearnViewModel.class);

    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    /*
      Set Toolbar.
     */
    @ColorInt final int categoryTextColor = Color.parseColor(ThemeManager.CATEGORY_TEXT());
    mToolbar.setTitle(LocalizationManager.translate(getString(R.string.settings)));
    mToolbar.setTitleTextColor(categoryTextColor);
    mToolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()));
    // This assumes the toolbar layout sets a navigation icon, because getNavigationIcon() is
    // dereferenced directly.
    mToolbar.getNavigationIcon().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
    mToolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());

    // The fingerprint check runs asynchronously; the fingerprint row is shown or hidden only once
    // its result reaches the main thread.
    initFingerprintAuth();
    initFooter();
    initContactSort();
    initUseCellularData();

    // Scoped to this fragment rather than to the activity. It must be assigned here, before
    // initPayment on the next line uses it.
    model = ViewModelProviders.of(this).get(SendSampleViewModel.class);

    if (mPresenter.isMoneyAllowed()) initPayment();

    // Runs after initPayment, and both can hide llToolsContainer; either one hiding it is enough.
    checkFeatures();
  }

  @OnClick(R.id.debug)
  public void openDebugActivity(View view) {
    startActivity(new Intent(getContext(), DebugActivity.class));
  }

  @BindView(R.id.payment_method)
  View paymentMethod;

  @BindView(R.id.llContactsContainer)
  View llContactsContainer;

  @BindView(R.id.llFeedContainer)
  View llFeedContainer;

  @BindView(R.id.llToolsContainer)
  View llToolsContainer;

  /**
   * Registers the observer before calling model.initPayment so the result is delivered. A value of
   * null or false hides the whole tools container, not only the payment row.
   */
  private void initPayment() {
    model.getInitCustomer().observe(this, enabled -> {
      if (enabled != null && enabled) {
        paymentMethod.setVisibility(View.VISIBLE);
        paymentMethod.setOnClickListener(v -> launchWithCustomer());
      } else {
        llToolsContainer.setVisibility(View.GONE);
      }
    });

    model.initPayment();

  }

  /**
   * Each disabled feature hides its container. Nothing in this class shows these containers again,
   * so a hidden container stays hidden until the view is recreated.
   */
  private void checkFeatures() {
    if (!UserManager.isContactsEnabled()) {
      llContactsContainer.setVisibility(View.GONE);
    }

    if (!UserManager.isFeedEnabled()) {
      llFeedContainer.setVisibility(View.GONE);
    }

    if (!UserManager.isToolsEnabled()) {
      llToolsContainer.setVisibility(View.GONE);
    }

    // Sync type is hidden when External Contacts are enabled
    if (UserManager.isExternalContactsEnabled()) {
      mSyncLayout.setVisibility(View.GONE);
    }

  }

  /**
   * The picker activity is started with request code 55, so its result comes back under that code.
   */
  private void launchWithCustomer() {
    startActivityForResult(new Intent(getContext(), CustomPaymentMethodsActivity.class), 55);

  }

  //********************************************* Settings ********************************************

  /**
   * Sets text to sync type label
   */
  @Override
  public void setSyncType(String type) {
    mSyncType.setText(type);
  }

  /**
   * Initialize sync type for contacts
   */
  private void initContactsSyncType() {
    // Called on every onResume so the sync type label reflects changes made on other screens.
    mPresenter.checkSyncType();
  }

  /**
   * The stored value is applied before the listener is attached, so the initial setChecked does
   * not write the same value back through enableUseCellularData.
   */
  private void initUseCellularData() {
    sCellular.setChecked(UserManager.isCellularDataEnabled());

    sCellular.setOnCheckedChangeListener((buttonView, isChecked) -> UserManager.enableUseCellularData(isChecked));
  }

  @OnClick(R.id.delete)
  public void onDeleteContacts(View view) {
    // This and the similar handlers below only post a SettingsClick to the shared view model;
    // whatever observes it decides what to show.
    settingsViewModel.setClick(new SettingsViewModel.SettingsClick.HiddenDeleteClick());
  }

  @OnClick(R.id.timezone)
  public void onTimeZoneClick(View v) {
    settingsViewModel.setClick(new SettingsViewModel.SettingsClick.TimezoneClick());
    AnalyticsManager.INSTANCE.settingsTimezone();
  }

  @OnClick(R.id.feedback)
  public void onFeedbackClick(View view) {
    startActivity(new Intent(getContext(), FeedbackActivity.class));
    AnalyticsManager.INSTANCE.settingsSupport();
  }

  @OnClick(R.id.data_processing)
  public void onDataProcessingClick(View view) {
    settingsViewModel.setClick(new SettingsViewModel.SettingsClick.DataProcessingClick());
  }

  @OnClick(R.id.terms_condition)
  public void onTermsConditionsClick(View view) {
    settingsViewModel.setClick(new SettingsViewModel.SettingsClick.TermsConditionsClick());
  }

  @OnClick(R.id.privacyPolicy)
  public void onPrivacyPolicyClick(View view) {
    settingsViewModel.setClick(new SettingsViewModel.SettingsClick.PrivacyPolicyClick());
    AnalyticsManager.INSTANCE.settingsPrivacy();
  }

  @OnClick(R.id.policy_label)
  public void onPolicyClientClick(View view) {
    settingsViewModel.setClick(new SettingsViewModel.SettingsClick.ClientPoliciesClick());
  }

  /**
   * The text is the app name and the store link joined by a space; for example name "App" and link
   * "L" give "App L". "sms_body" repeats the text for messaging apps.
   */
  @OnClick(R.id.share_app_label)
  public void onShareAppClick(View view) {
    String message = getActivity().getString(R.string.app_name);
    String link = UserManager.getAndroidUrl();
    Intent share = new Intent(Intent.ACTION_SEND);
    share.putExtra(Intent.EXTRA_TEXT, message + " " + link);
    share.putExtra(Intent.EXTRA_SUBJECT, message);
    share.putExtra("sms_body", message + " " + link);
    share.setType("text/plain");

    // resolveActivity returns null when no app can take text/plain; the check avoids
    // ActivityNotFoundException, and the analytics event is logged in both cases.
    if (share.resolveActivity(getActivity().getPackageManager()) != null) {
      getActivity().startActivity(Intent.createChooser(share, LocalizationManager.translate(getString(R.string.app_choose_title))));
    } else {
      Log.e(TAG, "Can't handle this intent");
    }

    AnalyticsManager.INSTANCE.settingsShareApp();
  }

  @OnClick(R.id.log_out_label)
  public void onLogoutClick(View view) {
    // Only the positive button acts. The boolean resource chooses between the Auth0 web logout and
    // the local logout broadcast.
    ConfirmationDialog.logoutConfirmation(getContext(), (DialogInterface.OnClickListener) (dialog, which) -> {

      if (which == DialogInterface.BUTTON_POSITIVE) {
        if (getResources().getBoolean(R.bool.oauth_auth0)) logoutAuth0();
        else closeAndBroadcast();
      }

    }).show();
  }

  /**
   * Sends a local broadcast with action "application-broadcast" whose "broadcast-key" extra is
   * "action-logout". For anonymous users it also sets "user_wants_to_login_from_anon", because for
   * them this button is labelled log in.
   */
  private void closeAndBroadcast() {
    Intent intentBroadcastLogout = new Intent("application-broadcast");

    if (UserManager.isUserAnonymous()) {
      intentBroadcastLogout.putExtra("user_wants_to_login_from_anon", true);
    }

    intentBroadcastLogout.putExtra("broadcast-key", "action-logout");
    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intentBroadcastLogout);
  }

  @OnClick(R.id.clear_cache)
  public void onClearCache(View view) {
    // App data is deleted only on the positive button; any other button just closes the dialog.
    ConfirmationDialog.clearCacheConfirmation(getContext(), (DialogInterface.OnClickListener) (dialog, which) -> {
      if (which == DialogInterface.BUTTON_POSITIVE)
        Utils.deleteAppData(getContext());
    }).show();
    // The analytics event fires when the dialog is shown, before the user confirms or cancels.
    AnalyticsManager.INSTANCE.settingsClearCache();
  }

  @OnClick(R.id.delete_account)
  public void onDeleteAccount(View view) {
    showDeleteAccountDialog();
  }

  @OnClick(R.id.sync_type_layout)
  public void onSyncTypeClick(View view) {
    settingsViewModel.setClick(new SettingsViewModel.SettingsClick.ContactSyncClick());
  }

  @OnClick(R.id.display_order)
  public void onDisplayOrderLabelClick(View v) {
    // Preferences are written under the "UserPreferences" name with the key
    // "contact_display_order".
    final SharedPreferencesManager preferencesManager = SharedPreferencesManager.getInstance(getActivity());
    final String preferenceName = "UserPreferences";

    final String[] options = new String[]{
      "first_name",
      "last_name"
    };

    Dialog alertDialog = DialogFactory.createDisplayOrderDialog(getContext(), (dialog, which) -> {

      // Maps the tapped row index to the stored text: which 0 ("first_name") gives "First, Last",
      // and which 1 gives "Last, First".
      String prefValue = options[which].equals("first_name") ? "First, Last" : "Last, First";

      // write the selected preference to shared preferences and the user's custom fields.
      preferencesManager.change(preferenceName, "contact_display_order", prefValue);
      // The same value goes to the user's custom fields, so the choice is kept beyond this
      // device's preferences.
      UserManager.changeCustomField("contact_display_order", prefValue);

      // redraw display order label
      initContactSort();

      // The dialog is dismissed only after the label has been redrawn by initContactSort, which
      // reads the index back through UserManager.getPeopleSortIndex.
      dialog.dismiss();
    });

    alertDialog.show();
    AnalyticsManager.INSTANCE.settingsDisplayOrder();
  }

  //*********************************** Subscription Business logic *******************************

  private void initSubscribe() {
    // Called on every onResume so the subscription row matches the current state each time the
    // screen returns.
    mPresenter.checkSubscription();
  }

  private void logoutAuth0() {
    // Both the credentials manager and the web logout use the same Auth0 account returned by
    // OauthManager.
    Auth0 auth0Account = OauthManager.Companion.getAuth0Account();

    final SecureCredentialsManager credentialsManager = new SecureCredentialsManager(getActivity(), new AuthenticationAPIClient(auth0Account), new SharedPreferencesStorage(getActivity()));

    // The scheme forms the return address the browser redirects to after logout.
    WebAuthProvider.logout(auth0Account)
      .withScheme("com.renlenor.empirebuilders")
      .start(getActivity(), new VoidCallback() {

        @Override
        public void onSuccess(Void payload) {
          // Stored credentials are cleared after the web logout, whether it succeeds or fails.
          credentialsManager.clearCredentials();

          closeAndBroadcast();
        }

        @Override
        public void onFailure(Auth0Exception error) {
          credentialsManager.clearCredentials();

          // Both outcomes end in the same local logout broadcast, so a failed web logout still
          // signs the user out of the app.
          closeAndBroadcast();
        }
      });
  }

  private void initFooter() {
    Calendar calendar = Calendar.getInstance();
    int YYYY = calendar.get(Calendar.YEAR);
    // The year from the device clock fills the format argument of app_copyright, and the
    // translated rights-reserved text is appended after a space.
    String copyright = getString(R.string.app_copyright, YYYY) + " " + LocalizationManager.translate(getString(R.string.rights_reserved));
    mCopyRightText.setText(copyright);

    // Share app button in the footer
    mShareAppLabel.setColor(ThemeManager.ACCENT_COLOR());

    // Version number in the footer
    mVersionValue.setText("2.8.54 (517)");
  }

  /**
   * Runs on every onResume, so a change between anonymous and signed-in while the screen was away
   * is reflected when it returns.
   */
  private void initIfAnonymous() {
    boolean isUserAnonymous = UserManager.isUserAnonymous();

    // Hide all these from anon user

    mFeedLabel.setVisibility(isUserAnonymous ? View.GONE : View.VISIBLE);
    mNotificationsLabel.setVisibility(isUserAnonymous ? View.GONE : View.VISIBLE);
    mHeadingText.setVisibility(isUserAnonymous ? View.GONE : View.VISIBLE);
    mFeedLabelDivider.setVisibility(isUserAnonymous ? View.GONE : View.VISIBLE);

    // Click handlers are attached only for signed-in users. Once attached they stay, but the views
    // are hidden again if the user later becomes anonymous.
    if (!isUserAnonymous) {
      mHeadingText.setOnClickListener(v -> {
        settingsViewModel.setClick(new SettingsViewModel.SettingsClick.AccountPreferencesClick());
        AnalyticsManager.INSTANCE.settingsAccount();
      });

      mNotificationsLabel.setOnClickListener(v -> {
        Intent notifications = new Intent(getContext(), NotificationsActivity.class);

        startActivity(notifications);
        AnalyticsManager.INSTANCE.settingsNotifications();
      });

    }

    // Anon user gets a log in label instead of log out
    mLogoutButton.setText(LocalizationManager.translate(getString(isUserAnonymous ? R.string.log_in_label : R.string.log_out)));
    // The button's text flips between log in and log out; onLogoutClick handles both cases through
    // closeAndBroadcast.
    mLogoutButton.setColor(ThemeManager.ACCENT_COLOR());
  }

  @Override
  public void showNotSubscribe() {
    // Both the button and its container must become visible, since showNoSubscribeFeature hides
    // both.
    mSubscriptionsButton.setVisibility(View.VISIBLE);
    mSubscriptions.setVisibility(View.VISIBLE);
    mSubscriptionsButton.setColor(ThemeManager.ACCENT_COLOR());
    mSubscriptionsButton.setText(LocalizationManager.translate(getString(R.string.subscribe)));
    mSubscriptionsButton.setOnClickListener(v -> startSubscription());
  }

  @Override
  public void showAlreadySubscribed() {
    mSubscriptionsButton.setVisibility(View.VISIBLE);
    mSubscriptions.setVisibility(View.VISIBLE);
    mSubscriptionsButton.setColor(ThemeManager.ACCENT_COLOR());
    mSubscriptionsButton.setText(LocalizationManager.translate(getString(R.string.subscription_manage)));
    // The client type is read at click time, not when the row is drawn. Type 1 opens the Play
    // subscription page, type 4 opens the in-app management screen, and any other value makes the
    // click do nothing.
    mSubscriptionsButton.setOnClickListener(v -> {
      int clientType = AppConfigManager.getInstance().getIASClientType();

      if (clientType == 1) openGooglePlaySubscription();
      else if (clientType == 4) openAppSubscription();
    });
  }

  @Override
  public void showNoSubscribeFeature() {
    mSubscriptionsButton.setVisibility(View.GONE);
    mSubscriptions.setVisibility(View.GONE);
  }

  @Override
  public void startSubscription() {
    // Subscribing starts OutOfSharesActivity.
    Intent openSubscription = new Intent(getContext(), OutOfSharesActivity.class);
    startActivity(openSubscription);
  }

  @Override
  public void openGooglePlaySubscription() {
    // ActivityNotFoundException is caught for devices with no app that can view the link; the user
    // gets a short translated toast instead.
    try {
      final String appPackageName = getContext().getPackageName();
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?package=" + appPackageName)));
    } catch (ActivityNotFoundException e) {
      Toast.makeText(getContext(), LocalizationManager.translate("Can not open the browser"), Toast.LENGTH_SHORT).show();
      e.printStackTrace();
    }
  }

  @Override
  public void openAppSubscription() {
    Intent openSubscription = new Intent(getContext(), ManageSubscriptionActivity.class);
    startActivity(openSubscription);
  }

  /**
   * Opens the deleted account screen after the user account is deleted.
   */
  @Override
  public void showSuccess() {
    Intent deletedAccount = new Intent(getContext(), DeletedAccountActivity.class);
    startActivity(deletedAccount);
  }

  @Override
  public void showError(String message) {
    // The presenter's message is shown as it is, without passing through LocalizationManager.
    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
  }

  /**
   * Display current contact sort order in the display order label.
   */
  private void initContactSort() {
    // The array positions are the sort index: 0 is the first-name label and 1 is the last-name
    // label.
    String[] contactDisplayOrder = new String[]{
      LocalizationManager.translate(getString(R.string.sort_first_name_order)),
      LocalizationManager.translate(getString(R.string.sort_last_name_order))
    };

    // The index must be 0 or 1; any other value makes the array access throw
    // ArrayIndexOutOfBoundsException.
    int nameOrderIndex = UserManager.getPeopleSortIndex();
    String nameOrder = contactDisplayOrder[nameOrderIndex];
    mDisplayOrderText.setText(nameOrder);
  }

  /**
   * Init Settings LaunchSteps UI
   */
  @SuppressLint("CheckResult")
  private void initNextStepsUI() {
    // Reads the LaunchContainer on the io scheduler and handles it on the main thread. Runs on
    // every onResume, and each call adds another subscription to mDisposable.
    mDisposable.add(Observable.create((ObservableEmitter<LaunchContainer> emitter) -> {
      try {
        LaunchContainer launchContainer = App.getDataManager().getItem(LaunchContainer.class);

        if (launchContainer == null) {
          // An absent container is reported as an error, which onError only prints, so the
          // next-steps row keeps its current visibility.
          emitter.onError(new NullPointerException("No launch steps available. That's fine."));
        } else {
          emitter.onNext(launchContainer);
          emitter.onComplete();
        }
      } catch (Exception e) {
        // Checks isDisposed first because in RxJava 2 an onError after disposal goes to the global
        // RxJavaPlugins error handler instead of the observer.
        if (!emitter.isDisposed()) {
          emitter.onError(e);
        }
      }
    }).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeWith(new DisposableObserver<LaunchContainer>() {
        @Override
        public void onNext(LaunchContainer launchContainer) {

          // The row is only ever made visible here, never hidden, so an empty step list leaves it
          // as it was.
          if (launchContainer != null && launchContainer.getLaunchStepContainers().size() > 0) {
            mDivider.setVisibility(View.VISIBLE);
            mNextSteps.setVisibility(View.VISIBLE);
            mNextSteps.setOnClickListener(v -> {
              Intent launchSteps = new Intent(getContext(), LaunchStepsActivity.class);
              // Launch steps container parcelable through.
              launchSteps.putExtra("launch_steps_extra", launchContainer);

              // Tells if we should show or not the Congratulations activity.
              launchSteps.putExtra("extra_show_congratulations_activities", !launchContainer.isCompleted());

              // The extras carry the container itself and the negation of isCompleted; for example
              // an incomplete container sends true.
              startActivity(launchSteps);
              AnalyticsManager.INSTANCE.settingsNextStep();
            });
          }
        }

        @Override
        public void onError(Throwable t) {
          t.printStackTrace();
        }

        @Override
        public void onComplete() {
          // Quiet. All done!
        }
      }));
  }

  @SuppressLint("CheckResult")
  private void initFingerprintAuth() {
    // Decides whether the fingerprint row is shown at all. Enrolled fingerprints are not checked
    // here; that happens when the switch is turned on.
    mDisposable.add(Observable.create((ObservableEmitter<Boolean> fingerprintEmitter) -> {
      try {
        boolean hasFingerPrint = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          // The sensor is only checked on Android 6 and later and when the oauth_url_authorize
          // string is empty; in every other case the result stays false and the row is hidden.
          if (getString(R.string.oauth_url_authorize).isEmpty()) {
            FingerprintManager fingerprintManager = (FingerprintManager) getContext().getSystemService(Context.FINGERPRINT_SERVICE);

            // All three must hold: a FingerprintManager exists, it reports sensor hardware, and
            // the USE_FINGERPRINT permission is granted.
            hasFingerPrint =
              fingerprintManager != null
                && fingerprintManager.isHardwareDetected()
                && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED;
          }
        }

        fingerprintEmitter.onNext(hasFingerPrint);
        fingerprintEmitter.onComplete();
      } catch (Exception e) {
        if (!fingerprintEmitter.isDisposed()) {
          fingerprintEmitter.onError(e);
        }
      }
    }).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribeWith(new DisposableObserver<Boolean>() {

        @Override
        public void onNext(Boolean hasFingerPrint) {
          if (hasFingerPrint) {
            // The stored setting is applied before the listener is attached, so the initial state
            // does not start the enable or disable flow.
            mTouchIdSwitch.setChecked(UserManager.isFingerprintAuthEnabled());
            mTouchIdSwitch.setOnCheckedChangeListener(fingerPrintChangeListener);
          } else {
            mFingerprintDivider.setVisibility(View.GONE);
            mFingerprintLayout.setVisibility(View.GONE);
          }
        }

        @Override
        public void onError(Throwable e) {
          e.printStackTrace();
        }

        @Override
        public void onComplete() {
          // Quiet. All done!
        }
      }));
  }

  private void attemptToEnrollFingerprint() {
    // The dialog's listener ignores which, so every button the dialog sends here turns the setting
    // off and opens a settings screen.
    ConfirmationDialog.openSettingsNoFingerprints(getActivity(), (DialogInterface.OnClickListener) (dialog, which) -> {
      mTouchIdSwitch.setOnCheckedChangeListener(null);
      mTouchIdSwitch.setChecked(false);
      mTouchIdSwitch.setOnCheckedChangeListener(fingerPrintChangeListener);

      /*
        No fingerprints are enrolled yet, so the setting is turned off.
       */
      changeFingerprintSetting(false);

      // The screen depends on the OS version: Android 9 and later open the fingerprint enrollment
      // screen, Android 6 to 8 open security settings, and anything older opens the main settings.
      // All use request code 0.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // Android 9+ -> fingerprint enrollment screen.
        startActivityForResult(new Intent(Settings.ACTION_FINGERPRINT_ENROLL), 0);
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // Android 6 -> 8 -> security settings page.
        startActivityForResult(new Intent(Settings.ACTION_SECURITY_SETTINGS), 0);
      } else {
        // Fallback for unexpected case.
        startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
      }
    }).show();
  }

  /**
   * Turning the switch on leads to enrollment when no fingerprints exist, or to authentication
   * otherwise. Turning it off asks for confirmation first.
   */
  CompoundButton.OnCheckedChangeListener fingerPrintChangeListener = new CompoundButton.OnCheckedChangeListener() {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      if (isChecked) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          if (getString(R.string.oauth_url_authorize).isEmpty()) {
            FingerprintManager fingerprintManager = (FingerprintManager) getContext().getSystemService(Context.FINGERPRINT_SERVICE);

            if (fingerprintManager != null
              && !fingerprintManager.hasEnrolledFingerprints()) {
              attemptToEnrollFingerprint();
            } else {
              startFingerprintAuthentication(fingerprintManager);
            }
          }
        }
      } else {
        ConfirmationDialog.openSettingsFingerprintCancel(getActivity(), (dialog, which) -> {
          mTouchIdSwitch.setOnCheckedChangeListener(null);
          // The positive button confirms turning it off, so the switch and setting become false;
          // any other button sets both back to true. For example, Cancel gives setChecked(true).
          mTouchIdSwitch.setChecked(which != DialogInterface.BUTTON_POSITIVE);
          mTouchIdSwitch.setOnCheckedChangeListener(fingerPrintChangeListener);

          changeFingerprintSetting(which != DialogInterface.BUTTON_POSITIVE);
        }).show();
      }
    }
  };

  /**
   * This is the only write of the fingerprint setting in this class. It is reached on confirmed
   * disable, on enrollment redirect, and on successful authentication.
   */
  private void changeFingerprintSetting(boolean fingerprintAuthEnabled) {
    UserManager.setFingerprintAuthEnabled(fingerprintAuthEnabled);
  }

  @Override
  public void onResume() {
    super.onResume();

    // These steps run on every resume rather than once, because launch steps, user type, sync type
    // and subscription can all change on other screens.
    initNextStepsUI();
    initIfAnonymous();
    initContactsSyncType();
    initSubscribe();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Disposing first stops pending background results from reaching views that unbind() is about
    // to clear.
    if (mDisposable != null) mDisposable.dispose();

    mUnbinder.unbind();
    mPresenter.detachView();
  }

  //*********************************** Fingerprint Helpers ***************************************//
  private void startFingerprintAuthentication(@NonNull FingerprintManager fingerprintManager) {
    // A new key is generated before each authentication attempt. If key generation or cipher setup
    // fails, the method returns without showing the dialog.
    if (!generateKey()) return;

    if (initCipher()) {
      FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);

      // Each callback only forwards a status code; showAuthenticationStatus turns it into dialog
      // text and switch state.
      FingerprintManager.AuthenticationCallback authenticationCallback = new FingerprintManager.AuthenticationCallback() {
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
          super.onAuthenticationError(errorCode, errString);
          showAuthenticationStatus(FingerprintAuthenticationDialog.STATUS_ERROR);
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
          super.onAuthenticationHelp(helpMsgId, helpString);
          showAuthenticationStatus(FingerprintAuthenticationDialog.STATUS_HELP);
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
          super.onAuthenticationSucceeded(result);
          showAuthenticationStatus(FingerprintAuthenticationDialog.STATUS_OK);
        }

        @Override
        public void onAuthenticationFailed() {
          super.onAuthenticationFailed();
          showAuthenticationStatus(FingerprintAuthenticationDialog.STATUS_FAIL);
        }
      };

      mFingerprintHandler = new FingerprintHandler(getActivity(), authenticationCallback);
      // Listening starts before the dialog is shown. The handler is kept in a field so success or
      // the dialog's result can cancel it.
      mFingerprintHandler.startAuth(fingerprintManager, cryptoObject);

      // Passing this makes the dialog report its result back through onItemClicked.
      mAuthenticationDialog = FingerprintAuthenticationDialog.newInstance(this);
      mAuthenticationDialog.show(getActivity().getSupportFragmentManager(), FingerprintAuthenticationDialog.DIALOG_TAG);
    }
  }

  private boolean initCipher() {
    try {
      // Builds "AES/CBC/PKCS7Padding", which must match the block mode and padding the key was
      // generated with in generateKey.
      cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
        + KeyProperties.BLOCK_MODE_CBC + "/"
        + KeyProperties.ENCRYPTION_PADDING_PKCS7);

    } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
      return false;
    }

    try {
      // AndroidKeyStore must be loaded with a null parameter before entries can be read.
      keyStore.load(null);
      SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
      // Initialising in ENCRYPT_MODE without an IV lets the keystore choose one. Because the key
      // requires user authentication, this cipher can only be used after a successful fingerprint
      // match.
      cipher.init(Cipher.ENCRYPT_MODE, key);
      return true;
    } catch (KeyPermanentlyInvalidatedException e) {
      // Thrown when the key has been invalidated since it was created; every failure path here
      // returns false, so no dialog is shown.
      return false;
    } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException | NoSuchAlgorithmException | InvalidKeyException e) {
      return false;
    }
  }

  private boolean generateKey() {
    try {
      // This assigns the keyStore field that initCipher later loads from, which is why this method
      // must run first.
      keyStore = KeyStore.getInstance("AndroidKeyStore");
    } catch (KeyStoreException e) {
      e.printStackTrace();
      return false;
    }

    KeyGenerator keyGenerator;
    try {
      keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
    } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
      e.printStackTrace();
      return false;
    }

    try {
      keyStore.load(null);

      // Generating under the fixed alias KEY_NAME replaces any existing key with that alias, so
      // each call produces a fresh key. The spec allows encrypt and decrypt, uses CBC with PKCS7
      // padding, and requires user authentication before use.
      keyGenerator.init(new KeyGenParameterSpec.
        Builder(KEY_NAME,
        KeyProperties.PURPOSE_ENCRYPT |
          KeyProperties.PURPOSE_DECRYPT)
        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
        .setUserAuthenticationRequired(true)
        .setEncryptionPaddings(
          KeyProperties.ENCRYPTION_PADDING_PKCS7)
        .build());

      keyGenerator.generateKey();

    } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException
      | CertificateException | IOException e) {
      e.printStackTrace();
      return false;
    }

    return true;
  }

  @Override
  public boolean onItemClicked(Integer data) {
    // USER_CANCELLED also turns the switch off. Every value cancels any fingerprint listening still
    // in progress.
    if (data == FingerprintAuthenticationDialog.USER_CANCELLED) {
      mTouchIdSwitch.setOnCheckedChangeListener(null);
      mTouchIdSwitch.setChecked(false);
      mTouchIdSwitch.setOnCheckedChangeListener(fingerPrintChangeListener);
    }

    if (mFingerprintHandler != null) mFingerprintHandler.cancel();

    // Always reports the click as handled.
    return true;
  }

  public void showAuthenticationStatus(int status) {
    // Returns at once when no authentication dialog has been shown yet.
    if (mAuthenticationDialog == null) return;

    // Status values come from the authentication callback above: STATUS_OK is succeeded, STATUS_FAIL
    // is failed (not recognized), STATUS_HELP is help and STATUS_ERROR is error. Any other value
    // changes no text and only resets the switch.
    switch (status) {
      case FingerprintAuthenticationDialog.STATUS_FAIL:
        mAuthenticationDialog.setTextAndColor(LocalizationManager.translate(getString(R.string.fingerprint_not_recognized)),
          Color.parseColor(ThemeManager.ACCENT_COLOR()));
        mAuthenticationDialog.setImageSensor(R.drawable.ic_priority_high_white_24dp,
          ContextCompat.getColor(getContext(), R.color.red));
        break;

      case FingerprintAuthenticationDialog.STATUS_HELP:
        mAuthenticationDialog.setTextAndColor("Help",
          Color.parseColor(ThemeManager.ACCENT_COLOR()));
        mAuthenticationDialog.setImageSensor(R.drawable.ic_priority_high_white_24dp,
          ContextCompat.getColor(getContext(), R.color.red));
        break;

      case FingerprintAuthenticationDialog.STATUS_OK:
        mAuthenticationDialog.setTextAndColor(getString(R.string.fingerprint_ok),
          Color.parseColor(ThemeManager.ACCENT_COLOR()));
        mAuthenticationDialog.setImageSensor(R.drawable.ic_check_white,
          ContextCompat.getColor(getContext(), R.color.green));

        // The handler is cancelled before the dialog is dismissed so the sensor stops listening
        // once a match succeeds.
        if (mFingerprintHandler != null) mFingerprintHandler.cancel();
        mAuthenticationDialog.dismiss();

        changeFingerprintSetting(true);
        // The switch is put back on, since an earlier failed touch turned it off.
        mTouchIdSwitch.setOnCheckedChangeListener(null);
        mTouchIdSwitch.setChecked(true);
        mTouchIdSwitch.setOnCheckedChangeListener(fingerPrintChangeListener);
        break;

      case FingerprintAuthenticationDialog.STATUS_ERROR:
        // The function onAuthenticationError() will get you here.
        mAuthenticationDialog.setTextAndColor(getString(R.string.fingerprint_not_recognized),
          ContextCompat.getColor(getContext(), R.color.red));
        mAuthenticationDialog.setImageSensor(R.drawable.ic_priority_high_white_24dp,
          ContextCompat.getColor(getContext(), R.color.red));
        break;
    }

    // Example: a failed touch (STATUS_FAIL) turns the switch off, and a later match (STATUS_OK)
    // turns it back on and stores the setting.
    if (status != FingerprintAuthenticationDialog.STATUS_OK) {
      // Every outcome except success puts the switch back to off. The listener is detached first
      // so that the programmatic change does not open the disable-confirmation dialog. STATUS_OK
      // already stored the enabled setting.
      mTouchIdSwitch.setOnCheckedChangeListener(null);
      mTouchIdSwitch.setChecked(false);
      mTouchIdSwitch.setOnCheckedChangeListener(fingerPrintChangeListener);
    }
  }

  private void showDeleteAccountDialog() {
    // The positive button moves on to the password confirmation; the neutral button opens the
    // backup-and-delete screen. Every button closes this dialog.
    DialogFactory.showDeleteAccountDialog(getContext(), (DialogInterface.OnClickListener) (dialog, which) -> {

      // Delete Account confirmation.
      if (which == DialogInterface.BUTTON_POSITIVE) {

        // Start alert dialog with text and password.
        showDeleteConfirmWithTextDialog();

      } else if (which == DialogInterface.BUTTON_NEUTRAL) {
        // Start activity for backup and delete activity.
        Intent backupAndDeleteActivity = new Intent(getContext(), BackupAndDeleteAccountActivity.class);
        startActivity(backupAndDeleteActivity);
      }

      dialog.dismiss();
    }).show();
  }

  private void showDeleteConfirmWithTextDialog() {

    // Only the positive button deletes. The password is read from the dialog's delete_password
    // field, so that dialog's layout must contain it.
    ConfirmationDialog.deleteAccountConfirmationWithPassword(getContext(), (dialog, which) -> {
      if (which == DialogInterface.BUTTON_POSITIVE) {
        // The cast requires that the confirmation dialog is an androidx AlertDialog.
        AlertDialog alertDialog = ((AlertDialog) dialog);
        EditText popupInput = alertDialog.findViewById(R.id.delete_password);
        mPresenter.deleteAccount(popupInput.getText().toString());
        AnalyticsManager.INSTANCE.settingsDeleteAccount();
      }
      // The dialog is dismissed after any button, including after the delete request is handed to
      // the presenter.
      dialog.dismiss();
    }).show();
  }
}
