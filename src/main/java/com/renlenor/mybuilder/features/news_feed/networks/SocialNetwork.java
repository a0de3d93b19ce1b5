/*
 * Base for feed sources: it holds the shared Context and OkHttpClient, and each subclass must load
 * a page of SocialFeedItem objects.
 */
package com.renlenor.mybuilder.features.news_feed.networks;

import android.content.Context;

import com.renlenor.mybuilder.utils.LocalizationUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.OkHttpClient;

public abstract class SocialNetwork {
    protected final Context mContext;
    protected final OkHttpClient mOkHttpClient;

    public SocialNetwork(Context context, OkHttpClient okHttpClient) {
        mContext = context;
        mOkHttpClient = okHttpClient;
    }

    public abstract List<SocialFeedItem> loadPage(int page, int pageSize) throws IOException;

    protected static String getSocialNetworkLogin(String url) {
        final String targetSubstring = "/";
        if (url == null || url.isEmpty() || url.indexOf(targetSubstring) == -1) {
            return "empirebuilders";
        }
        String[] split = url.split(targetSubstring);
        for (int i = split.length - 1; i > 0; i--) {
            if (split[i] != null && split[i].length() > 0)
                return LocalizationUtils.capitalize(split[i]);
        }
        return "empirebuilders";
    }
}
