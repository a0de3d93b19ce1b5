/*
 * An immutable SocialFeedItem: the constructor fixes every value and the getters return them
 * unchanged. getPropertyOrEmpty is a static helper for reading feed JSON, so that a missing or
 * JSON-null field becomes empty text rather than null.
 */
package com.renlenor.mybuilder.features.news_feed.networks;

import androidx.annotation.DrawableRes;

import org.json.JSONObject;

/**
 * A post as read from its feed; the id the feed gives it is not kept.
 */
public class DefaultSocialFeedItem implements SocialFeedItem {

    private final String mAuthor;
    private final int mIcon;
    private final String mText;
    private final String mLink;
    private final String mPictureUrl;
    private final long mTimeMillis;

    /**
     * Same as the full constructor without an id; both end up storing the same six values.
     */
    public DefaultSocialFeedItem(String author, @DrawableRes int icon, String text, String link, String pictureUrl, long timeMillis) {
        this(author, icon, text, link, pictureUrl, timeMillis, null);
    }

    public DefaultSocialFeedItem(String author, @DrawableRes int icon, String text, String link, String pictureUrl, long timeMillis, String id) {
        mAuthor = author;
        mIcon = icon;
        mText = text;
        mLink = link;
        mPictureUrl = pictureUrl;
        mTimeMillis = timeMillis;
    }

    /**
     * The property as text, "" when it is missing or null.
     */
    public static String getPropertyOrEmpty(JSONObject object, String name) {
        // isNull is checked first because optString renders a JSON null as the text "null". With
        // the check, both a missing key and an explicit null give "", and a number or boolean
        // comes back as its text form.
        return object.isNull(name) ? "" : object.optString(name, "");
    }

    @Override
    public String getAuthor() {
        return mAuthor;
    }

    @Override
    public int getIcon() {
        return mIcon;
    }

    @Override
    public String getText() {
        return mText;
    }

    @Override
    public String getLink() {
        return mLink;
    }

    @Override
    public String getPictureUrl() {
        return mPictureUrl;
    }

    @Override
    public long getTimeMillis() {
        return mTimeMillis;
    }
}
