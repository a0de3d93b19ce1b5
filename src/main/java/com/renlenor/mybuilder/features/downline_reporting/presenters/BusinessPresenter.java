/*
 * Drives the business tab. fetchWidgets loads the widget tiles, replaces the stored copies and
 * shows the enabled ones, falling back to the stored copies on failure. refresh and updateFeed
 * reuse the store unless a flag or the age check calls for a reload. The rank methods reload one
 * rank tile for the view, and the service methods open an autologin link, going through sign-in
 * first when the service needs it and no access token is stored. Every request goes through load,
 * which adds it to one CompositeDisposable that detachView clears.
 */
package com.renlenor.mybuilder.features.downline_reporting.presenters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.DataManager;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.app_launch.contracts.OauthLoginFragmentContract;
import com.renlenor.mybuilder.features.downline_reporting.OauthManager;
import com.renlenor.mybuilder.features.downline_reporting.contracts.BusinessContract;
import com.renlenor.mybuilder.features.downline_reporting.models.DownlineReportingApiReturn;
import com.renlenor.mybuilder.features.downline_reporting.models.TileContainerApiReturn;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement;
import com.renlenor.mybuilder.features.downline_reporting.models.server.CreateLinkResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the business widgets from the server, keeps them in the local store and hands them to the
 * tab; also reloads single rank widgets and opens outside services.
 */
public class BusinessPresenter extends BaseMvpPresenter<BusinessContract.View> implements BusinessContract.Presenter {

    /**
     * Widgets older than this are loaded again when the tab comes back.
     */
    private static final long STALE_AFTER = 5 * 60 * 1000;

    /**
     * Starts the link intent without a new-task flag, so it is expected to be an Activity context;
     * it also hosts the sign-in when it implements the sign-in view contract.
     */
    private final Context mContext;
    private final ApiService mApi;
    private final DataManager mDataManager;
    private final AppConfigManager mAppConfigManager;
    /**
     * Clearing this on detach disposes running requests so no callback outlives the view; unlike
     * dispose, clear keeps the container accepting requests after a later attach.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * Made only when a sign-in starts and replaced by any later one, so only the latest is cleared
     * on detach.
     */
    private OauthManager mOauthManager;

    public BusinessPresenter(Context context) {
        mContext = context;
        mApi = App.getApiManager().getApiService();
        mDataManager = App.getDataManager();
        mAppConfigManager = AppConfigManager.getInstance();
    }

    @Override
    public void fetchWidgets(boolean pullToRefresh) {
        // Pull to refresh has its own spinner, so the full loading view shows only for other
        // loads; show hides it again on both outcomes.
        if (!pullToRefresh && isViewAttached()) getMvpView().showLoadingView();

        load(mApi.getBusinessTileContainers(AppConfigManager.LANGUAGE_ID(), AppConfigManager.MARKET_ID()), result -> {
            // Clearing first makes the store mirror only the latest response; a null widget list
            // leaves the store empty and shows the empty view.
            mDataManager.clearWidgets();
            List<Widget> widgets = result.getWidgets() != null ? result.getWidgets() : new ArrayList<>();
            for (Widget widget : widgets) mDataManager.addWidget(widget);
            // These two calls keep refresh from reloading for the next STALE_AFTER, which is 5 *
            // 60 * 1000 = 300000 ms.
            mAppConfigManager.setLastTimeBusinessUpdated(System.currentTimeMillis());
            mAppConfigManager.setRefreshBusiness(false);

            getMvpView().hideRefreshLoading();
            show(widgets);
        }, error -> {
            // A failed load shows the last stored widgets and leaves the stamp old, so the next
            // refresh tries again.
            getMvpView().hideRefreshLoading();
            show(mDataManager.getAllItems(Widget.class));
        });
    }

    @Override
    public void updateFeed() {
        List<Widget> stored = mDataManager.getAllItems(Widget.class);
        // An empty store leaves the view as it is, with no request and no empty view.
        if (!stored.isEmpty() && isViewAttached()) show(stored);
    }

    @Override
    public void refresh() {
        // With the last success at t, a call at t + 300000 ms reuses the store and one at t +
        // 300001 ms reloads; a set flag reloads at any age.
        if (mAppConfigManager.isRefreshBusiness()
                || System.currentTimeMillis() - mAppConfigManager.getLastTimeBusinessUpdated() > STALE_AFTER) {
            fetchWidgets(false);
        }
    }

    @Override
    public void refreshRankReportExigo(RankReportExigo rankReportExigo, String rankTitle, String widgetId) {
        // The report maps the picked title to a rank id; when nothing matches, no request is made.
        String rankId = rankReportExigo.rankIdOf(rankTitle);
        if (rankId == null) return;
        getMvpView().showProgressLoading();
        load(mApi.getBusinessRankTileDetail(widgetId, rankReportExigo.getId(), AppConfigManager.LANGUAGE_ID(),
                AppConfigManager.MARKET_ID(), rankId), report -> {
            getMvpView().hideProgressLoading();
            getMvpView().refreshRankReportExigo(report);
        }, error -> getMvpView().hideProgressLoading());
    }

    @Override
    public void refreshRankAdvancement(RankAdvancement rankAdvancement, String rankTitle, String widgetId) {
        // Only a title equal to the next rank's description steps up; any other title, even one
        // that matches neither rank, takes the back rank id.
        Integer rankId = rankTitle.equals(rankAdvancement.getNextRankDescription())
                ? rankAdvancement.getNextRankID() : rankAdvancement.getBackRankID();
        if (rankId == null) return;
        getMvpView().showProgressLoading();
        load(mApi.getRankAdvancementTileDetail(widgetId, AppConfigManager.LANGUAGE_ID(), AppConfigManager.MARKET_ID(),
                String.valueOf(rankId)), result -> {
            getMvpView().hideProgressLoading();
            getMvpView().refreshRankAdvancement(result.getWidget());
        }, error -> getMvpView().hideProgressLoading());
    }

    /**
     * A service that needs a sign-in and has no access token yet waits for one: its slug is kept
     * and the tab retries it once the new token is stored.
     */
    @Override
    public void onServiceClick(AdditionalServicesData data) {
        // Sign-in starts only when all three conditions hold; a context that cannot host it opens
        // the service directly.
        if (data.isOauthRequired() && TextUtils.isEmpty(mAppConfigManager.getAccessToken())
                && mContext instanceof OauthLoginFragmentContract.View) {
            mAppConfigManager.setLastSlug(data.getSlug());
            mOauthManager = new OauthManager((OauthLoginFragmentContract.View) mContext, mContext);
            mOauthManager.requestOauthLogin(mContext.getClass());
        } else {
            serviceClick(data.getSlug());
        }
    }

    @Override
    public String getSlug() {
        return mAppConfigManager.getLastSlug();
    }

    @Override
    public void serviceClick(String slug) {
        getMvpView().showProgressLoading();
        // The returned URL opens through ACTION_VIEW, so the system picks the app. If
        // startActivity throws here, Rx routes the exception to the error callback, which hides
        // the progress.
        load(mApi.createAutologinLink(slug), response -> {
            getMvpView().hideProgressLoading();
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.getUrl())));
        }, error -> getMvpView().hideProgressLoading());
    }

    @Override
    public void detachView() {
        super.detachView();
        mDisposable.clear();
        if (mOauthManager != null) mOauthManager.clear();
    }

    private void show(List<Widget> widgets) {
        List<Widget> enabled = new ArrayList<>();
        // Only enabled widgets reach the view; if every widget is disabled, the empty view shows
        // even though the store holds widgets.
        for (Widget widget : widgets) if (widget.isEnabled()) enabled.add(widget);

        getMvpView().hideLoadingView();
        if (enabled.isEmpty()) getMvpView().showEmptyView();
        else getMvpView().showWidgets(enabled);
    }

    /**
     * Runs the call off the main thread and answers on it, while a view is attached.
     */
    private <T> void load(Observable<T> call, Consumer<T> onResult, Consumer<Throwable> onError) {
        // The request runs on the io pool and delivers its result on the main thread, where view
        // calls are allowed.
        mDisposable.add(call
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The view may detach while the request runs, so each callback checks again
                    // before touching it.
                    if (isViewAttached()) onResult.accept(result);
                }, error -> {
                    error.printStackTrace();
                    if (isViewAttached()) onError.accept(error);
                }));
    }
}
