/*
 * Shows the user's business widgets in a list, acting as the view for BusinessPresenter through
 * BusinessContract.View. onCreateView binds views, attaches the presenter and requests widgets and
 * the feed. onResume refreshes, and pull-to-refresh or a REFRESH result from the preferences
 * screen fetches widgets again. The presenter drives the loading, empty and progress states and
 * passes rank results back, which are pushed into the current BusinessAdapter. A listener on the
 * "UserPreferences" store retries the pending service click when the access token changes; it is
 * registered in onCreateView and removed in onDestroyView.
 */
package com.renlenor.mybuilder.features.downline_reporting.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renlenor.empirebuilders.R;
import com.renlenor.mybuilder.base.SubscribableFragment;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.downline_reporting.activities.DownlineReportingPreferencesActivity;
import com.renlenor.mybuilder.features.downline_reporting.activities.RankReportExigoActivity;
import com.renlenor.mybuilder.features.downline_reporting.adapters.BusinessAdapter;
import com.renlenor.mybuilder.features.downline_reporting.contracts.BusinessContract;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo;
import com.renlenor.mybuilder.features.downline_reporting.presenters.BusinessPresenter;
import com.renlenor.mybuilder.features.profile.ProfileActivity;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.renlenor.mybuilder.ui.AnimationUtils;

import java.util.List;

public class BusinessFragment extends SubscribableFragment
    implements BusinessContract.View, SwipeRefreshLayout.OnRefreshListener,
    ItemClickListener.OnOneClickListener<AdditionalServicesData> {

  /**
   * Result code that, together with CONFIGURATION_REQUEST, makes onActivityResult fetch widgets
   * again.
   */
  public static final int REFRESH = 321123;
  public static final int CONFIGURATION_REQUEST = 3;
  private AnimationUtils animationUtils;

  @BindView(R.id.news_feed_loading) ProgressBar mLoading;
  @BindView(R.id.empty_subtitle) TextView mEmptySubtitle;
  @BindView(R.id.empty_title) TextView mEmptyTitle;
  @BindView(R.id.news_feed_empty) View mEmptyView;
  @BindView(R.id.recycler_view) RecyclerView recyclerView;

  @BindView(R.id.bProfile) ImageView bProfile;
  @BindView(com.renlenor.mybuilder.R.id.media_button) TextView mEditButton;
  @BindView(com.renlenor.mybuilder.R.id.toolbar) Toolbar mToolbar;
  @BindView(com.renlenor.mybuilder.R.id.srlRefresh) SwipeRefreshLayout srlRefresh;

  /**
   * Last service clicked in the list; myPrefListener reads its slug to retry after a token change.
   */
  private AdditionalServicesData item = null;
  private BusinessPresenter mPresenter;
  private Unbinder mUnbinder;
  private BusinessAdapter adapter;

  private ProgressDialog progressDialog;

  /**
   * The arguments bundle is empty; it is set only so getArguments() is not null.
   */
  public static BusinessFragment newInstance() {
    Bundle args = new Bundle();
    BusinessFragment fragment = new BusinessFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View root = inflater.inflate(com.renlenor.mybuilder.R.layout.fragment_business, container, false);
    // Binding comes first so the bound fields exist before the presenter is attached and starts
    // fetching.
    mUnbinder = ButterKnife.bind(this, root);
    mPresenter = new BusinessPresenter(getContext());
    mPresenter.attachView(this);
    // Pull-to-refresh passes true; every other fetch in this class passes false.
    mPresenter.fetchWidgets(false);
    mPresenter.updateFeed();

    srlRefresh.setOnRefreshListener(this);
    mToolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()));

    animationUtils = new AnimationUtils(root);
    animationUtils.animatePullToRefresh(this.getClass().getSimpleName());

    // Mode 0 is Context.MODE_PRIVATE; onDestroyView must use the same file name and listener
    // instance to unregister.
    SharedPreferences preferences =
        getContext().getSharedPreferences("UserPreferences", 0);
    preferences.registerOnSharedPreferenceChangeListener(myPrefListener);

    return root;
  }

  @Override public void onResume() {
    super.onResume();
    initAvatarPhoto(bProfile);
    // Runs on every resume, including the first one right after onCreateView has already requested
    // data.
    mPresenter.refresh();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Both the request code and the result code must match; any other result leaves the widgets as
    // they are.
    if (requestCode == CONFIGURATION_REQUEST && resultCode == REFRESH) {
      mPresenter.fetchWidgets(false);
    }
  }

  @Override public void onRefresh() {
    mPresenter.fetchWidgets(true);
  }

  /**
   * Reached from the edit_view click binding and also from mEditButton once showEmptyView wires
   * it.
   */
  @OnClick(com.renlenor.mybuilder.R.id.edit_view) public void onEditClick(View view) {
    Intent preferencesIntent = new Intent(getContext(), DownlineReportingPreferencesActivity.class);
    startActivityForResult(preferencesIntent, CONFIGURATION_REQUEST);
  }

  @OnClick(R.id.bProfile) public void onProfileClick() {
    startActivity(new Intent(getActivity(), ProfileActivity.class));
  }

  @Override public void onDestroyView() {
    // The preference listener is removed and the presenter detached before unbind, which sets
    // every bound field to null.
    animationUtils.clear();

    SharedPreferences preferences =
        getContext().getSharedPreferences("UserPreferences", 0);
    preferences.unregisterOnSharedPreferenceChangeListener(myPrefListener);

    mPresenter.detachView();
    mUnbinder.unbind();
    super.onDestroyView();
  }

  /**
   * Loading reuses the empty-state container, filling its title and subtitle with translated
   * loading texts.
   */
  @Override public void showLoadingView() {
    mEmptyView.setVisibility(View.VISIBLE);
    mLoading.setVisibility(View.VISIBLE);
    mEmptyTitle.setText(LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.loading)));
    mEmptySubtitle.setText(LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.news_loading_description)));
  }

  @Override public void hideLoadingView() {
    mEmptyView.setVisibility(View.GONE);
    mLoading.setVisibility(View.GONE);
  }

  @Override public void showEmptyView() {
    mEmptyView.setVisibility(View.VISIBLE);

    mEditButton.setVisibility(View.VISIBLE);
    mEditButton.setText(LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.edit)));
    mEditButton.setOnClickListener(this::onEditClick);

    mEmptyTitle.setText(LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.business_no_widgets)));

    // For client type 1 without a subscription the subtitle asks the user to subscribe and the
    // edit button is hidden; otherwise it asks the user to enable widgets and the edit button
    // stays visible.
    if (AppConfigManager.getInstance().getIASClientType() == 1
        && !AppConfigManager.getInstance().isUserSubscribed()) {
      mEmptySubtitle.setText(LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.business_widgets_subscribe)));
      mEditButton.setVisibility(View.GONE);
    } else {
      mEmptySubtitle.setText(LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.business_widgets_enable)));
    }
  }

  @Override public void hideRefreshLoading() {
    srlRefresh.setRefreshing(false);
  }

  @Override public void showProgressLoading() {
    // Not cancelable, so the dialog stays until hideProgressLoading dismisses it; each call
    // creates a new dialog and keeps only the newest reference.
    progressDialog = new ProgressDialog(getActivity());
    progressDialog.setCancelable(false);
    progressDialog.setMessage(LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.loading)));
    progressDialog.show();
  }

  @Override public void hideProgressLoading() {
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }

  @Override public void showWidgets(List<Widget> list) {
    // An empty list leaves the RecyclerView and adapter untouched; each non-empty list builds a
    // new adapter with a from-bottom layout animation.
    if (list.size() > 0) {
      LayoutAnimationController animationController =
          android.view.animation.AnimationUtils.loadLayoutAnimation(getContext(),
              com.renlenor.mybuilder.R.anim.layout_animation_from_bottom);
      recyclerView.setLayoutAnimation(animationController);
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
      recyclerView.setHasFixedSize(true);

      adapter = new BusinessAdapter(list, this);
      // The first listener asks the presenter to reload one rank report widget; the second opens
      // RankReportExigoActivity with the report under RANK_EXTRA, which RankReportExigoFragment
      // reads back.
      adapter.setExigoListeners((rankReportExigo, rankTitle, rankWidgetId) -> mPresenter.refreshRankReportExigo(rankReportExigo, rankTitle, rankWidgetId), rankReportExigo -> {
        Intent intent = new Intent(getContext(), RankReportExigoActivity.class);
        intent.putExtra(RankReportExigoFragment.RANK_EXTRA, rankReportExigo);
        startActivity(intent);
        return true;
      });
      adapter.setRankAdvancementListener((rankAdvancement, rankTitle, rankWidgetId) -> mPresenter.refreshRankAdvancement(rankAdvancement, rankTitle, rankWidgetId));
      recyclerView.setAdapter(adapter);
    }
  }

  /**
   * The item is stored before being forwarded, so a token change can retry this same service.
   */
  @Override public boolean onItemClicked(AdditionalServicesData data) {
    item = data;
    mPresenter.onServiceClick(data);
    return true;
  }

  /**
   * Presenter results for rank widgets go into the adapter built by the latest showWidgets call.
   */
  @Override public void refreshRankReportExigo(RankReportExigo rankReportExigo) {
    adapter.setRankReportExigo(rankReportExigo);
  }

  @Override public void refreshRankAdvancement(Widget rank) {
    adapter.setRankAdvancement(rank);
  }

  // Retries the pending service once a new access token has been stored
  private SharedPreferences.OnSharedPreferenceChangeListener myPrefListener = (prefs, key) -> {
    // The key match ignores case. The slug comes from the clicked item, or else from the
    // presenter; when both are null nothing is retried.
    if ("key_access_token".equalsIgnoreCase(key)) {
      String slug = null;
      if (item != null)
        slug = item.getSlug();
      if(slug == null)
        slug = mPresenter.getSlug() ;

      if (slug != null)
        mPresenter.serviceClick(slug);
    }
  };
}
