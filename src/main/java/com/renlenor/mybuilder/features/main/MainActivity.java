/*
 * Hosts the app's tab pager and acts as the MainContract view for MainPresenter. onCreate builds
 * the pager and the bottom tabs from MainPagerAdapter's slugs and registers the local broadcast
 * receiver. It then runs the presenter's start-up checks, whose results come back through the
 * show* and reset callbacks. An OAuth response in the launch intent is handled on a fresh start,
 * and later responses arrive through onNewIntent. The receiver, the presenter and the binder are
 * released in onDestroy.
 */
package com.renlenor.mybuilder.features.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.features.account_settings.UserContactInformationActivity;
import com.renlenor.mybuilder.features.asset_detail.AssetDetailActivity;
import com.renlenor.mybuilder.features.downline_reporting.OauthManager;
import com.renlenor.mybuilder.features.main.adapters.MainPagerAdapter;
import com.renlenor.mybuilder.features.settings.DeleteContactsConfirmationFragment;
import com.renlenor.mybuilder.features.main.contracts.MainContract;
import com.renlenor.mybuilder.features.main.presenters.MainPresenter;
import com.renlenor.mybuilder.features.terms_conditions.AcceptPolicyActivity;
import com.renlenor.mybuilder.features.top_notifications.NotificationManager;
import com.renlenor.mybuilder.ui.ConfirmationDialog;
import com.renlenor.mybuilder.ui.widgets.BottomNavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import net.openid.appauth.AuthorizationResponse;

/**
 * The main screen: the tabs of the site's configuration in a pager under a bottom navigation. At start it runs
 * the presenter's checks; it listens to the app's local "application-broadcast" (open an asset, log out, or for an
 * anonymous user register the account).
 */
public class MainActivity extends BaseActivity implements MainContract.View {

    /**
     * The local broadcast action the receiver listens for; senders put the kind of request in the
     * "broadcast-key" extra.
     */
    public static final String BROADCAST = "application-broadcast";
    /**
     * The request code matched in onActivityResult to pick out the terms screen's result.
     */
    private static final int REQUEST_TERMS = 7;

    BottomNavigationView mBottomNavigationView;
    View vMiniPlayerContainer;
    View flSecondContainer;
    View flSecondContainerOverlay;
    View flClickContainer;
    ViewPager mViewPager;

    /**
     * Released in onDestroy.
     */
    private Unbinder mUnbinder;
    private MainPresenter mPresenter;
    private MainPagerAdapter mPagerAdapter;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver switches on the "broadcast-key" extra; a missing or unknown key does
            // nothing.
            String key = intent.getStringExtra("broadcast-key");
            if ("assets-view".equals(key)) {
                // Opens the asset named by the asset_key extra on top of this screen.
                AssetDetailActivity.openDetailsActivity(MainActivity.this, intent.getStringExtra("asset_key"), null, 23);
            } else if ("action-logout".equals(key)) {
                // An anonymous user's "Log in" opens the form that registers the account in use.
                if (intent.getBooleanExtra("user_wants_to_login_from_anon", false)) {
                    startActivity(new Intent(MainActivity.this, UserContactInformationActivity.class));
                } else {
                    // Any other logout broadcast is handed to the presenter.
                    mPresenter.logout();
                }
            } else if ("delete_contacts_confirmation".equals(key)) {
                // The settings' "back up, then delete" choice: the copy-then-delete screen on the settings tab.
                mPagerAdapter.replaceFragment(DeleteContactsConfirmationFragment.newInstance(), MainPagerAdapter.SETTINGS);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mUnbinder = ButterKnife.bind(this);

        mPagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        // The limit equals the page count, so every tab stays created while the user switches
        // between them and none is rebuilt.
        mViewPager.setOffscreenPageLimit(mPagerAdapter.getCount());
        List<String> titles = new ArrayList<>();
        // One title per page in pager order, so tab i of the bottom navigation matches page i of
        // the pager; a DYNAMIC_FEED slug at page 1, for example, gives tab 1 the translated
        // tab_feed title.
        for (int position = 0; position < mPagerAdapter.getCount(); position++) {
            titles.add(LocalizationManager.translate(getString(tabTitle(mPagerAdapter.getSlug(position)))));
        }
        mBottomNavigationView.setTabs(titles, position -> {
            // Switches pages without the scroll animation.
            mViewPager.setCurrentItem(position, false);
            return true;
        });

        // Paired with the unregister in onDestroy, so only this live activity receives the
        // broadcasts.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter(BROADCAST));

        mPresenter = new MainPresenter(this);
        // The view is attached before any check runs, so a check that answers through the view
        // finds it attached.
        mPresenter.attachView(this);
        mPresenter.checkTimeZones();
        mPresenter.checkResetLanguage();
        mPresenter.updateTranslationsAppConfig();
        mPresenter.checkMinimumUpdateVersion();
        mPresenter.checkUpdateVersion();
        mPresenter.updateBuildVersion();
        mPresenter.checkRequireAcceptConditions();
        mPresenter.checkDeletedContactsSuccess();
        mPresenter.checkDefaultUser();
        mPresenter.checkContactsTutorialOrUpdate();
        mPresenter.checkNewsTutorial();
        mPresenter.checkLearnTutorial();
        mPresenter.checkWhatsNew();
        // Only on a fresh start: after a recreate, getIntent still returns the same intent, and
        // parsing it again would repeat the sign-in.
        if (savedInstanceState == null && getIntent().hasExtra(AuthorizationResponse.EXTRA_RESPONSE)) {
            initOauthLogin(getIntent().getStringExtra(AuthorizationResponse.EXTRA_RESPONSE));
        }
    }

    private static int tabTitle(String slug) {
        // A slug the switch does not list gets the tools title.
        switch (slug) {
            case MainPagerAdapter.DYNAMIC_CONTACTS:
                return R.string.tab_contacts;
            case MainPagerAdapter.DYNAMIC_FEED:
                return R.string.tab_feed;
            case MainPagerAdapter.DYNAMIC_BUSINESS:
                return R.string.tab_business;
            case MainPagerAdapter.DYNAMIC_SETTINGS:
                return R.string.tab_settings;
            case MainPagerAdapter.DYNAMIC_LEARN:
                return R.string.tab_learn;
            default:
                return R.string.tab_tools;
        }
    }

    public MainPagerAdapter getPagerAdapter() {
        return mPagerAdapter;
    }

    @Override
    public void showUpdateVersion() {
        // "Later" hands the postponement to the presenter; "Update" opens the store page and
        // leaves this screen open.
        new AlertDialog.Builder(this)
                .setMessage(LocalizationManager.translate(getString(R.string.update_available)))
                .setPositiveButton(LocalizationManager.translate(getString(R.string.update)), (dialog, which) -> openStore())
                .setNegativeButton(LocalizationManager.translate(getString(R.string.later)), (dialog, which) -> mPresenter.delayUpdateNotification())
                .show();
    }

    @Override
    public void showMustUpdateDialog() {
        // Not cancelable, so the only way out is the update button, which opens the store and
        // closes this screen.
        new AlertDialog.Builder(this)
                .setMessage(LocalizationManager.translate(getString(R.string.update_required)))
                .setCancelable(false)
                .setPositiveButton(LocalizationManager.translate(getString(R.string.update)), (dialog, which) -> {
                    openStore();
                    finish();
                })
                .show();
    }

    private void openStore() {
        // A market: link to this package's own store page.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
    }

    @Override
    public void showRequireAcceptConditions() {
        // The answer comes back in onActivityResult under REQUEST_TERMS.
        startActivityForResult(new Intent(this, AcceptPolicyActivity.class), REQUEST_TERMS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TERMS) {
            // Any other result, including leaving the terms screen with back, closes the main
            // screen.
            if (resultCode == AcceptPolicyActivity.ACCEPTED) {
                mPresenter.acceptTermsConditions();
            } else {
                finish();
            }
        }
    }

    @Override
    public void showDefaultUserDialog() {
        new AlertDialog.Builder(this)
                .setMessage(LocalizationManager.translate(getString(R.string.default_user_message)))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @Override
    public void showDeletedContactsSuccess() {
        // Shown as an in-app notification, titled with the translated system label.
        NotificationManager.notify(this, LocalizationManager.translate(getString(R.string.notification_system)),
                LocalizationManager.translate(getString(R.string.deleted_contacts_success)));
    }

    @Override
    public void resetActivity() {
        // posted: the tabs may change while onCreate is still running its checks
        mViewPager.post(this::recreate);
    }

    @Override
    public void showMaintenance(String title, String message) {
        ConfirmationDialog.maintenanceMode(this, title, message).show();
    }

    /**
     * An OAuth sign-in asked for by a tab (the Business tab's services) comes back here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents without the response extra are left to the base class alone.
        if (intent.hasExtra(AuthorizationResponse.EXTRA_RESPONSE)) {
            initOauthLogin(intent.getStringExtra(AuthorizationResponse.EXTRA_RESPONSE));
        }
    }

    /**
     * Stores the sign-in's access token; the tab waiting for it retries on the change.
     */
    @Override
    public void initOauthLogin(String code) {
        // A new OauthManager is made for each response, with this activity passed as both
        // arguments.
        new OauthManager(this, this).parseOauthToken(code);
    }

    @Override
    protected void onDestroy() {
        // Unregistering first means a late broadcast cannot reach mPresenter after detachView.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        mPresenter.detachView();
        // The binder is released last, once nothing here touches the bound views any more.
        mUnbinder.unbind();
        super.onDestroy();
    }
}
