/*
 * Declares the business tab's view and presenter interfaces, built on MvpView and MvpPresenter.
 * The view exposes loading states, the widget list and single-widget refreshes. The presenter
 * loads and refreshes widgets, reloads one rank widget for a chosen rank, and handles the
 * additional-services cards.
 */
package com.renlenor.mybuilder.features.downline_reporting.contracts;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement;

import java.util.List;

/**
 * Contract between the business tab (its widgets) and its presenter.
 */
public class BusinessContract {

    public interface View extends MvpView {

        void showLoadingView();

        void hideLoadingView();

        void showEmptyView();

        /**
         * The refresh spinner has only a hide call here, while the loading and progress views come
         * in show and hide pairs.
         */
        void hideRefreshLoading();

        void showProgressLoading();

        void hideProgressLoading();

        void showWidgets(List<Widget> list);

        void refreshRankReportExigo(RankReportExigo rankReportExigo);

        void refreshRankAdvancement(Widget rank);
    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * Loads the enabled widgets from the server and stores them; pullToRefresh skips the
         * loading view, the refresh spinner shows instead.
         */
        void fetchWidgets(boolean pullToRefresh);

        /**
         * Shows the widgets stored by the last load, if any.
         */
        void updateFeed();

        /**
         * Loads the widgets again when they are stale or marked for refresh.
         */
        void refresh();

        /**
         * Loads the rank report of the rank titled rankTitle for the widget.
         */
        void refreshRankReportExigo(RankReportExigo rankReportExigo, String rankTitle, String widgetId);

        /**
         * Loads the rank advancement widget for the rank titled rankTitle.
         */
        void refreshRankAdvancement(RankAdvancement rankAdvancement, String rankTitle, String widgetId);

        /**
         * Receives the click on an additional-services card together with that card's data,
         * whereas serviceClick takes only a slug.
         */
        void onServiceClick(AdditionalServicesData data);

        /**
         * The service waiting for a sign-in, read once; null when none.
         */
        String getSlug();

        /**
         * Opens the service's autologin link.
         */
        void serviceClick(String slug);
    }
}
