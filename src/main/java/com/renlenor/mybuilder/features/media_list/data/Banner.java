/*
 * A banner stored in Realm and read from JSON by Gson under the names given on each field. The id
 * is its Realm primary key, so no two stored banners share one. Only the title belongs to
 * BannerInterface; the image and link urls are read through the getters here.
 */
package com.renlenor.mybuilder.features.media_list.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.renlenor.mybuilder.data.local.BannerInterface;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A banner of the media tab, kept in Realm.
 */
public class Banner extends RealmObject implements BannerInterface {

    @PrimaryKey
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    @Expose
    @SerializedName("url")
    private String url;

    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }
}
