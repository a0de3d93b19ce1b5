/*
 * Shows the widgets of the business tab as cards in a RecyclerView. getItemViewType turns each
 * widget's slug into one of four card types, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it with the widget and the listener for that type; plain list cards get
 * an inner adapter chosen by slug. Reloaded data comes in through setRankReportExigo, which keeps
 * it aside by widget id, and setRankAdvancement, which swaps the widget; both rebind only the
 * matching rows. Listeners are read at bind time, so rows already bound keep the earlier ones
 * until they are rebound.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.RankAdvancementViewHolder;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.RankReportExigoViewHolder;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.ServicesViewHolder;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.WidgetListViewHolder;
import com.renlenor.mybuilder.interfaces.ItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The business tab's widgets, one card each; the widget's slug picks the card.
 */
public class BusinessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Widget slugs matched by getItemViewType and listAdapter. RANK_REPORT_QCONNECT is also read
     * by RankReportExigoActivity.
     */
    public static final String RANK_REPORT_EXIGO = "rank_report_exigo";
    public static final String RANK_REPORT_QCONNECT = "rank_report_qconnect";
    public static final String RANK_ADVANCEMENT = "rank_advancement";
    public static final String LEADERBOARD = "leaderboard";
    public static final String ORDERS_EXIGO = "orders_exigo";
    public static final String LEGS = "mydailychoice_legs";
    public static final String PROFILE_VOLUMES = "profile_volumes";
    public static final String ADDITIONAL_SERVICES = "additional_services";

    /**
     * View types returned by getItemViewType; any slug not named there gets TYPE_LIST.
     */
    private static final int TYPE_LIST = 0;
    private static final int TYPE_RANK_REPORT = 1;
    private static final int TYPE_RANK_ADVANCEMENT = 2;
    private static final int TYPE_SERVICES = 3;

    /**
     * Asks for another rank of a rank widget: the widget's data, the rank's title, the widget id.
     */
    public interface OnRankListener<T> {
        void onRank(T item, String rankTitle, String widgetId);
    }

    private final List<Widget> widgets;
    /**
     * Rank reports reloaded through setRankReportExigo, keyed by widget id. An entry here takes
     * precedence over the widget's own report and is never removed.
     */
    private final Map<String, RankReportExigo> rankReports = new HashMap<>();
    private final ItemClickListener.OnOneClickListener<AdditionalServicesData> serviceListener;
    private OnRankListener<RankReportExigo> rankReportListener;
    private ItemClickListener.OnOneClickListener<RankReportExigo> rankReportOpenListener;
    private OnRankListener<RankAdvancement> rankAdvancementListener;

    public BusinessAdapter(List<Widget> widgets, ItemClickListener.OnOneClickListener<AdditionalServicesData> serviceListener) {
        // The adapter keeps a copy, so setRankAdvancement replaces rows without touching the
        // caller's list, and later changes to that list don't reach the adapter.
        this.widgets = new ArrayList<>(widgets);
        this.serviceListener = serviceListener;
    }

    public void setExigoListeners(OnRankListener<RankReportExigo> refreshListener,
                                  ItemClickListener.OnOneClickListener<RankReportExigo> openListener) {
        rankReportListener = refreshListener;
        rankReportOpenListener = openListener;
    }

    public void setRankAdvancementListener(OnRankListener<RankAdvancement> listener) {
        rankAdvancementListener = listener;
    }

    /**
     * Shows a reloaded rank report in the widget of the same tile and kind. The widgets may be
     * stored objects, so the report is kept here instead of being set on the widget.
     */
    public void setRankReportExigo(RankReportExigo rankReportExigo) {
        for (int i = 0; i < widgets.size(); i++) {
            // The match uses the report the row shows now, which is the reloaded one if there is
            // one, so a second reload of the same report still finds its row.
            RankReportExigo shown = rankReport(widgets.get(i));
            // Example: a row with widget id w1 showing report 7 with slug rank_report_exigo takes
            // a reloaded report 7 of the same slug, stored under w1. A report 7 with slug
            // rank_report_qconnect, or a report 8, leaves the row alone. Every matching row is
            // updated, not just the first.
            if (shown != null && shown.getId().equals(rankReportExigo.getId())
                    && widgets.get(i).getSlug().equals(rankReportExigo.getSlug())) {
                rankReports.put(widgets.get(i).getId(), rankReportExigo);
                notifyItemChanged(i);
            }
        }
    }

    private RankReportExigo rankReport(Widget widget) {
        RankReportExigo reloaded = rankReports.get(widget.getId());
        return reloaded != null ? reloaded : widget.getRankReport();
    }

    /**
     * Replaces the widget of the same id.
     */
    public void setRankAdvancement(Widget rank) {
        // Matches on widget id: with no match nothing changes, and every row with that id is
        // replaced and rebound.
        for (int i = 0; i < widgets.size(); i++) {
            if (widgets.get(i).getId().equals(rank.getId())) {
                widgets.set(i, rank);
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        String slug = widgets.get(position).getSlug();
        // Both rank report slugs share one card; RankReportExigoActivity later tells them apart.
        if (RANK_REPORT_EXIGO.equals(slug) || RANK_REPORT_QCONNECT.equals(slug)) return TYPE_RANK_REPORT;
        if (RANK_ADVANCEMENT.equals(slug)) return TYPE_RANK_ADVANCEMENT;
        if (ADDITIONAL_SERVICES.equals(slug)) return TYPE_SERVICES;
        return TYPE_LIST;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_RANK_REPORT:
                return new RankReportExigoViewHolder(inflater.inflate(R.layout.list_item_widget_rank_report, parent, false));
            case TYPE_RANK_ADVANCEMENT:
                return new RankAdvancementViewHolder(inflater.inflate(R.layout.list_item_widget_rank_advancement, parent, false));
            case TYPE_SERVICES:
                return new ServicesViewHolder(inflater.inflate(R.layout.list_item_widget_services, parent, false));
            default:
                return new WidgetListViewHolder(inflater.inflate(R.layout.list_item_widget_list, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Widget widget = widgets.get(position);
        // Dispatch is by holder class, which onCreateViewHolder chose from the view type, so each
        // holder gets only its own listener; every other holder is a list card.
        if (holder instanceof RankReportExigoViewHolder) {
            ((RankReportExigoViewHolder) holder).setData(widget, rankReport(widget), rankReportListener, rankReportOpenListener);
        } else if (holder instanceof RankAdvancementViewHolder) {
            ((RankAdvancementViewHolder) holder).setData(widget, rankAdvancementListener);
        } else if (holder instanceof ServicesViewHolder) {
            ((ServicesViewHolder) holder).setData(widget, serviceListener);
        } else {
            ((WidgetListViewHolder) holder).setData(widget.getTitle(), listAdapter(widget));
        }
    }

    /**
     * Returns the inner adapter of a list card. It returns null for an unlisted slug, and for a
     * leaderboard or legs widget without data, while orders are passed through even when null.
     * Volumes are copied into a new list. Adapters that take a flag get false here, whereas
     * TilesAllActivity passes true to OrderExigoAdapter.
     */
    private RecyclerView.Adapter<?> listAdapter(Widget widget) {
        switch (widget.getSlug()) {
            case LEADERBOARD:
                return widget.getLeaderboard() == null ? null : new LeaderboardAdapter(widget.getLeaderboard(), false);
            case ORDERS_EXIGO:
                return new OrderExigoAdapter(widget.getOrders(), false);
            case LEGS:
                return widget.getDashboard() == null ? null : new LegsAdapter(widget.getDashboard());
            case PROFILE_VOLUMES:
                return new ProfileVolumesAdapter(widget.getVolumes() == null ? null : new ArrayList<>(widget.getVolumes()));
            default:
                return null;
        }
    }

    @Override
    public int getItemCount() {
        return widgets.size();
    }
}
