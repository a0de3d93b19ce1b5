/*
 * Gson fills the snake_case fields directly from the JSON keys of the same name, and the nested
 * site, lms, nfusz, tab and feed objects through @SerializedName. Only the nested objects and the
 * two ias values have getters. The flat scalars are reached by name when the whole object is
 * stored, so renaming one changes the key it is stored under.
 */
package com.renlenor.mybuilder.data.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The site's app configuration. SharedPreferencesManager.change(file, Config) stores every declared
 * String, boolean and int field under its field name, so each name is the "AppConfig" key that
 * AppConfigManager and ThemeManager read.
 */
@SuppressWarnings("unused")
public class Config {

    @Expose
    private String contact_email;
    @Expose
    private String contact_phone;
    @Expose
    private String pushwoosh_application_code;
    @Expose
    private String minimum_version;
    @Expose
    private String ias_status;
    @Expose
    private String ias_grace_period_expiration_date;
    @Expose
    private String theme;
    @Expose
    private String theme_media;
    @Expose
    private String light_logo_url;
    @Expose
    private String dark_logo_url;
    @Expose
    private String light_accent_color;
    @Expose
    private String dark_accent_color;
    @Expose
    private String light_secondary_color;
    @Expose
    private String dark_secondary_color;
    @Expose
    private boolean enable_social_sharing;
    /**
     * Declared as an int, not a boolean, so it is stored as an int value.
     */
    @Expose
    private int authorize_net_use_in_backoffice;
    @Expose
    @SerializedName("nfusz")
    private NfuszData nfusz;
    @Expose
    @SerializedName("lms")
    private LMSConfig lms;
    @Expose
    @SerializedName("site")
    private Site site;
    /**
     * Has no initializer, so getTabs returns null when the reply has no tabs, unlike
     * getCorporateFeeds.
     */
    @Expose
    @SerializedName("tabs")
    private List<DynamicTab> tabs;
    /** The site's blog, Facebook, Instagram and Twitter feeds; none when the answer lists none. */
    @Expose
    @SerializedName("corporate_feeds")
    private List<CorporateFeed> corporateFeeds = new ArrayList<>();

    public NfuszData getNfusz() {
        return nfusz;
    }

    public LMSConfig getLms() {
        return lms;
    }

    public Site getSite() {
        return site;
    }

    public List<DynamicTab> getTabs() {
        return tabs;
    }

    /**
     * Returns this list itself, not a copy, so changing it changes the config.
     */
    public List<CorporateFeed> getCorporateFeeds() {
        return corporateFeeds;
    }

    /**
     * Returns the raw strings; nothing here parses the status or the date.
     */
    public String getIasStatus() {
        return ias_status;
    }

    public String getIasGracePeriodExpirationDate() {
        return ias_grace_period_expiration_date;
    }
}
