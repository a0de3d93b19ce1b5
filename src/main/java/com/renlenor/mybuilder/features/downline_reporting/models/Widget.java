/*
 * Holds one Business-tab tile as Gson reads it from the tile replies and as Realm stores it. Each
 * nested report or list is a Realm object or list, or null when the reply left its key out. Every
 * field except enabled can only be read from outside, so the user's show or hide choice is the one
 * value the app changes after parsing.
 */
package com.renlenor.mybuilder.features.downline_reporting.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData;
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard;
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.VolumesExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A tile of the Business tab, kept in Realm. Its slug says which of the data fields it carries;
 * enabled says whether the user shows it.
 */
public class Widget extends RealmObject {

    /**
     * Realm primary key, so no two stored tiles share an id, and an insert-or-update with a known
     * id overwrites that tile.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("slug")
    private String slug;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * A primitive, so a reply without sort_order leaves it at 0 rather than null.
     */
    @Expose
    @SerializedName("sort_order")
    private int sortOrder;

    /**
     * A reply without enabled leaves this false.
     */
    @Expose
    @SerializedName("enabled")
    private boolean enabled;

    @Expose
    @SerializedName("rank_report")
    private RankReportExigo rankReport;

    @Expose
    @SerializedName("rank_advancement")
    private RankAdvancement rankAdvancement;

    @Expose
    @SerializedName("leaderboard")
    private Leaderboard leaderboard;

    @Expose
    @SerializedName("orders")
    private OrdersExigo orders;

    @Expose
    @SerializedName("dashboard")
    private Dashboard dashboard;

    /**
     * Both lists stay null when their key is absent, so callers check before iterating.
     */
    @Expose
    @SerializedName("volumes")
    private RealmList<VolumesExigo> volumes;

    @Expose
    @SerializedName("services")
    private RealmList<AdditionalServicesData> services;

    public String getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * The only setter here. On a tile already stored in Realm it must run inside a write
     * transaction, because Realm allows no change to a managed object outside one.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public RankReportExigo getRankReport() {
        return rankReport;
    }

    public RankAdvancement getRankAdvancement() {
        return rankAdvancement;
    }

    public Leaderboard getLeaderboard() {
        return leaderboard;
    }

    public OrdersExigo getOrders() {
        return orders;
    }

    public Dashboard getDashboard() {
        return dashboard;
    }

    public RealmList<VolumesExigo> getVolumes() {
        return volumes;
    }

    public RealmList<AdditionalServicesData> getServices() {
        return services;
    }
}
