/*
 * Gson target for one corporate social feed: its name, its url and its app credentials. Equality
 * and the hash use feedName alone, so sets and list lookups treat same-named feeds as one.
 */
package com.renlenor.mybuilder.data.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A corporate social feed; two feeds are equal when their names are.
 */
public class CorporateFeed {

    @Expose
    @SerializedName("feed_name")
    private String feedName;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("app_id")
    private String appId;

    @Expose
    @SerializedName("app_secret")
    private String appSecret;

    public String getFeedName() {
        return feedName;
    }

    public void setFeedName(String feedName) {
        this.feedName = feedName;
    }

    public String getUrl() {
        return url;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    @Override
    public boolean equals(Object o) {
        // Two feeds with the same name but a different url or different credentials are equal, and
        // two unnamed feeds are equal as well.
        if (this == o) return true;
        if (!(o instanceof CorporateFeed)) return false;
        String other = ((CorporateFeed) o).feedName;
        return feedName == null ? other == null : feedName.equals(other);
    }

    @Override
    public int hashCode() {
        // Uses the same field as equals, which keeps hash-based collections consistent; a null
        // name hashes to 0.
        return feedName == null ? 0 : feedName.hashCode();
    }
}
