package com.renlenor.mybuilder.features.news_feed.networks

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.features.news_feed.data.instagram_http.InstagramBase

import java.io.IOException

import okhttp3.OkHttpClient
import okhttp3.Request

class InstagramNetwork(ctx: Context, client: OkHttpClient) : SocialNetwork(ctx, client) {
    private val mPagesIds = HashMap<Int, String?>()

    @Throws(IOException::class)
    override fun loadPage(page: Int, countPerPage: Int): List<SocialFeedItem> {
        val url = AppConfigManager.INSTAGRAM_URL()
        if (url == null) {
            Log.w(TAG, "No data for Instagram Feed")
            return emptyList()
        }
        val tmp = url.split(Regex("[/]")).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Without a path segment the fixed fallback name is used as the author tag.
        val tag = if (tmp.size > 3) tmp[3] else "sampleaccount"
        val request = Request.Builder()
                .url(url)
                .get()
                .addHeader("content-type", "application/json")
                .build()
        val response = mOkHttpClient.newCall(request).execute()
        val body = response.body()
        // A failed response yields an empty list rather than an exception; only transport errors
        // from execute() propagate as IOException.
        if (!response.isSuccessful) {
            Log.e(TAG, "Response isn't successful")
            return emptyList()
        }
        val gson = Gson()
        if (body != null) {
            var jsonStr = body.string()
            // The feed data is embedded in the page as a script assigning window._sharedData
            val key1 = "<script type=\"text/javascript\">window._sharedData = "
            val key2 = ";</script>"
            // The closing marker is searched from the opening marker, so any earlier
            // ";</script>" on the page is skipped.
            val start = jsonStr.indexOf(key1)
            val end = jsonStr.indexOf(key2, start)
            if (start != -1 && end != -1) {
                jsonStr = jsonStr.substring(start + key1.length, end)
                try {
                    // Only the fourth component of InstagramBase is used; malformed JSON falls
                    // through to the empty-list return.
                    val (_, _, _, entryData) = gson.fromJson(jsonStr, InstagramBase::class.java)
                    val res = ArrayList<SocialFeedItem>()
                    val edges = entryData?.profilePage?.get(0)?.graphql?.user?.edgeOwnerToTimelineMedia?.edges
                    if (edges != null) {
                        for ((node) in edges) {
                            val edges1 = node?.edgeMediaToCaption?.edges
                            // Posts with no caption are skipped entirely.
                            if (edges1 != null && edges1.isNotEmpty()) {
                                val text = edges1[0].node?.text
                                val link = String.format("https://www.instagram.com/p/%s/?taken-by=%s", node?.shortcode, tag)
                                val cover = node?.thumbnailSrc
                                // takenAtTimestamp is in seconds; a missing value falls back to
                                // the current time, and both are scaled to milliseconds.
                                val timestamp = (node?.takenAtTimestamp
                                        ?: System.currentTimeMillis() / 1000) * 1000
                                res.add(DefaultSocialFeedItem(tag, R.drawable.ic_instagram_circle_gray,
                                        text, link, cover, timestamp))
                            }
                        }
                        if (edges.isNotEmpty()) {
                            // Stores the id of the last edge, including uncaptioned ones, under
                            // the next page number as its cursor.
                            mPagesIds[page + 1] = edges[edges.size - 1].node?.id
                        }
                    }
                    return res
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }

            }
        }
        return emptyList()
    }

    companion object {
        private val TAG = InstagramNetwork::class.java.simpleName
    }

}
