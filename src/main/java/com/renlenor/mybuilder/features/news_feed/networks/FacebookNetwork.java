/*
 * Loads Facebook page posts as feed items in two requests. The first fetches an access token from
 * the OAuth URL built from resources, using the configured or built-in app id and secret. The
 * second requests the feed of the page named by the last segment of the configured Facebook URL.
 * The feed's "data" array becomes DefaultSocialFeedItem objects, whose display login comes from
 * that same URL. A missing URL, a failed feed response or unparseable JSON gives an empty list,
 * while IOExceptions from either call reach the caller.
 */
package com.renlenor.mybuilder.features.news_feed.networks;

import android.content.Context;
import android.util.Log;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.AppConfigManager;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookNetwork extends SocialNetwork {

    private static final String TAG = FacebookNetwork.class.getSimpleName();
    private static final String FACEBOOK_DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ";
    /**
     * The trailing Z reads numeric offsets without a colon, such as +0000. The English locale
     * keeps parsing independent of the device language.
     */
    private static final SimpleDateFormat FACEBOOK_DATE_FORMAT = new SimpleDateFormat(FACEBOOK_DATE_FORMAT_PATTERN, Locale.ENGLISH);


    public FacebookNetwork(Context context, OkHttpClient okHttpClient) {
        super(context, okHttpClient);
    }


    @Override
    public List<SocialFeedItem> loadPage(int page, int pageSize)
            throws IOException {
        if (AppConfigManager.FACEBOOK_URL() == null) {
            Log.w(TAG, "No data for Facebook Feed");
            return Collections.emptyList();
        }

        // Configured credentials win, and each App constant is used only when the config returns
        // null for that value.
        String fb_key = AppConfigManager.FACEBOOK_ID() != null ? AppConfigManager.FACEBOOK_ID() : App.FACEBOOK_KEY;
        String fb_secret = AppConfigManager.FACEBOOK_SECRET() != null ? AppConfigManager.FACEBOOK_SECRET() : App.FACEBOOK_SECRET;

        // The resource format receives the Graph base URL, the app id and the secret, in that
        // order.
        final String facebook_oauth = String.format(mContext.getString(R.string.facebook_oauth), AppConfigManager.getFacebookGraphUrl(), fb_key, fb_secret);

        Request oauthRequest = new Request.Builder()
                .url(facebook_oauth)
                .get()
                .addHeader("content-type", "application/json")
                .build();

        ResponseBody oauthResponseBody = mOkHttpClient.newCall(oauthRequest).execute().body();

        final String[] split = AppConfigManager.FACEBOOK_URL().split("/");
        String fb_user_name = split[split.length - 1];
        String access_token_raw = oauthResponseBody.string();

        String access_token;
        // The token body is tried as JSON first. If that fails, it is read as plain text such as
        // "access_token=abc", and only that prefix is removed.
        try {
            JSONObject jsonObject = new JSONObject(access_token_raw);
            access_token = jsonObject.getString("access_token");
        } catch (JSONException e) {
            e.printStackTrace();
            access_token = access_token_raw.replace("access_token=", "");
        }
        final String request_url = String.format(mContext.getString(R.string.facebook_feed), AppConfigManager.getFacebookGraphUrl(), fb_user_name, access_token);

        Request request = new Request.Builder()
                .url(request_url)
                .get()
                .addHeader("content-type", "application/json")
                .build();

        Response response = mOkHttpClient.newCall(request).execute();
        ResponseBody body = response.body();

        // A failed feed request logs its body and yields no items instead of throwing.
        if (!response.isSuccessful()) {
            Log.e(TAG, "Response isn't successful: " + (body != null ? body.string() : null));
            return Collections.emptyList();
        }

        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(body.string());
            JSONArray array = jsonObject.getJSONArray("data");
            List<SocialFeedItem> list = new ArrayList<>();
            for (int i = 0, listSize = array.length(); i < listSize; i++) {
                JSONObject object = array.getJSONObject(i);
                long time;
                // A created_time that does not parse leaves time at 0, the epoch.
                try {
                    time = FACEBOOK_DATE_FORMAT.parse(DefaultSocialFeedItem.getPropertyOrEmpty(object, "created_time")).getTime();
                } catch (ParseException e) {
                    time = 0;
                }
                // Each post carries the capitalised page name, the Facebook icon, and its message,
                // link, full_picture image URL, time and post id.
                DefaultSocialFeedItem socialPostItem = new DefaultSocialFeedItem(
                        getSocialNetworkLogin(AppConfigManager.FACEBOOK_URL()),
                        R.drawable.ic_facebook_circle_gray,
                        DefaultSocialFeedItem.getPropertyOrEmpty(object, "message"),
                        DefaultSocialFeedItem.getPropertyOrEmpty(object, "link"),
                        DefaultSocialFeedItem.getPropertyOrEmpty(object, "full_picture"),
                        time,
                        DefaultSocialFeedItem.getPropertyOrEmpty(object, "id")
                );
                list.add(socialPostItem);
            }
            return list;
        } catch (JSONException e) {
            e.printStackTrace();
            return Collections.emptyList();
        }
    }


}
