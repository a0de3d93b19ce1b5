/*
 * Getters only, so an item is read but never changed through this type; getIcon gives a drawable
 * resource id.
 */
package com.renlenor.mybuilder.features.news_feed.networks;

/**
 * A post of an outside feed (blog, Facebook page, Instagram profile) as the news feed shows it.
 */
public interface SocialFeedItem {

    String getAuthor();

    int getIcon();

    String getText();

    String getLink();

    String getPictureUrl();

    long getTimeMillis();
}
