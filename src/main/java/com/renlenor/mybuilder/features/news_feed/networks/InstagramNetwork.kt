/*
 * Loads an Instagram profile page over HTTP, pulls out the JSON embedded in its HTML, and turns
 * each captioned post into a feed item. loadPage reads the URL from app config and fetches it
 * synchronously with the inherited OkHttp client. It then cuts out the window._sharedData object,
 * parses it with Gson and walks the timeline edges. Missing config, a failed response, absent
 * markers or malformed JSON all give an empty list, but network errors from execute propagate as
 * IOException. After each parse, the id of the last post is stored under the next page number.
 */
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
    /**
     * Maps a page number to the id of the last post seen on the page before it, filled in after
     * each successful parse.
     */
    private val mPagesIds = HashMap<Int, String?>()

    @Throws(IOException::class)
    override fun loadPage(page: Int, countPerPage: Int): List<SocialFeedItem> {
        val url = AppConfigManager.INSTAGRAM_URL()
        if (url == null) {
            Log.w(TAG, "No data for Instagram Feed")
            return emptyList()
        }
        val urlParts = url.split(Regex("[/]")).dropLastWhile { it.isEmpty() }.toTypedArray()
        val tag = if (urlParts.size > 3) urlParts[3] else "sampleaccount"
        val request = Request.Builder()
                .url(url)
                .get()
                .addHeader("content-type", "application/json")
                .build()
        // This is a blocking call, so loadPage must run off the main thread; an IOException thrown
        // here leaves the method.
        val response = mOkHttpClient.newCall(request).execute()
        val body = response.body()
        if (!response.isSuccessful) {
            Log.e(TAG, "Response isn't successful")
            return emptyList()
        }
        val gson = Gson()
        if (body != null) {
            var jsonStr = body.string()
            // The feed data is embedded in the page as a script assigning window._sharedData
            val startMarker = "<script type=\"text/javascript\">window._sharedData = "
            val endMarker = ";</script>"
            // The closing marker is searched from the opening marker, so any earlier
            // ";</script>" on the page is skipped.
            val start = jsonStr.indexOf(startMarker)
            val end = jsonStr.indexOf(endMarker, start)
            // Both markers must be found; otherwise the page is treated as having no feed data.
            if (start != -1 && end != -1) {
                jsonStr = jsonStr.substring(start + startMarker.length, end)
                try {
                    // Only the fourth component of the parsed base object, entryData, is used.
                    val (_, _, _, entryData) = gson.fromJson(jsonStr, InstagramBase::class.java)
                    val res = ArrayList<SocialFeedItem>()
                    // Only the first profile page is read, and a null at any step makes edges
                    // null, which returns an empty list.
                    val edges = entryData?.profilePage?.get(0)?.graphql?.user?.edgeOwnerToTimelineMedia?.edges
                    if (edges != null) {
                        for ((node) in edges) {
                            val captionEdges = node?.edgeMediaToCaption?.edges
                            // Posts with no caption edge are skipped entirely, so the result can
                            // be shorter than edges.
                            if (captionEdges != null && captionEdges.isNotEmpty()) {
                                val text = captionEdges[0].node?.text
                                val link = String.format("https://www.instagram.com/p/%s/?taken-by=%s", node?.shortcode, tag)
                                val cover = node?.thumbnailSrc
                                // The timestamp is taken as seconds and turned into milliseconds,
                                // with the current time as the fallback; for example, 1500000000
                                // becomes 1500000000000.
                                val timestamp = (node?.takenAtTimestamp
                                        ?: System.currentTimeMillis() / 1000) * 1000
                                res.add(DefaultSocialFeedItem(tag, R.drawable.ic_instagram_circle_gray,
                                        text, link, cover, timestamp))
                            }
                        }
                        // The id comes from the last edge even when that post was skipped for
                        // lacking a caption.
                        if (edges.isNotEmpty()) {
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
