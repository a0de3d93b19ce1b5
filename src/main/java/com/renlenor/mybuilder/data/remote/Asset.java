/*
 * Realm entity filled by Gson from the backend's asset JSON. It offers the AssetGeneric view plus
 * url, tag, language and creation time. The id is the Realm primary key, so Realm holds at most
 * one row per asset id.
 */
package com.renlenor.mybuilder.data.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.data.local.AssetGeneric;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A media asset of the backend (video, audio, pdf, link, ...), kept in Realm.
 */
public class Asset extends RealmObject implements AssetGeneric {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("asset_key")
    private String key;

    @Expose
    @SerializedName("asset_type")
    private String type;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("thumbnail_url")
    private String thumbnailUrl;

    @Expose
    @SerializedName("url")
    private String url;

    @Expose
    @SerializedName("tag")
    private String tag;

    @Expose
    @SerializedName("language")
    private String language;

    /**
     * Kept as the backend's raw string; nothing in this class parses it.
     */
    @Expose
    @SerializedName("created")
    private String created;

    /**
     * played and favorite have no Gson annotations, unlike the fields above. They are local state
     * changed only through their setters.
     */
    private boolean played;

    private boolean favorite;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getTag() {
        return tag;
    }

    public String getLanguage() {
        return language;
    }

    public String getCreated() {
        return created;
    }

    public boolean isPlayed() {
        return played;
    }

    /**
     * Realm requires a write transaction for this setter when the object is managed.
     */
    public void setPlayed(boolean played) {
        this.played = played;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
