/*
 * Fetches the blog RSS feed from the configured URL and parses it with an RSSHandler over SAX.
 * Each parsed item becomes a DefaultSocialFeedItem with the RSS icon. A missing or empty URL, an
 * I/O error or malformed XML gives an empty list instead of an exception.
 */
package com.renlenor.mybuilder.features.news_feed.networks;

import android.content.Context;
import android.util.Log;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.utils.LocalizationUtils;
import com.renlenor.mybuilder.utils.Utils;
import com.renlenor.mybuilder.utils.network.RSSFeed;
import com.renlenor.mybuilder.utils.network.RSSHandler;
import com.renlenor.mybuilder.utils.network.RSSItem;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class RssNetwork extends SocialNetwork {
    private static final String TAG = RssNetwork.class.getSimpleName();

    public RssNetwork(Context context, OkHttpClient okHttpClient) {
        super(context, okHttpClient);
    }

    @Override
    public List<SocialFeedItem> loadPage(int page, int pageSize) throws IOException {
        if (AppConfigManager.BLOG_URL() == null || AppConfigManager.BLOG_URL().isEmpty()) {
            Log.w(TAG, "No data for Blog RSS Feed");
            return Collections.emptyList();
        }
        final String rss_url = AppConfigManager.BLOG_URL();
        List<SocialFeedItem> list = new ArrayList<>();
        try {
            Request request = new Request.Builder()
                    .url(rss_url)
                    .tag(TAG)
                    .build();
            // A new client is built here, so settings of the injected mOkHttpClient do not apply
            // to this request.
            OkHttpClient okHttpClient = new OkHttpClient();
            final Response response = okHttpClient.newCall(request).execute();
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // RSSHandler matches local names, which a SAX2 parser reports only when namespace-aware.
            factory.setNamespaceAware(true);
            SAXParser saxParser = factory.newSAXParser();
            XMLReader xmlReader = saxParser.getXMLReader();
            // Turning off external entities stops the parser from loading content that the feed's
            // DTD points to. Parsers that reject these feature names are left as they are.
            try {
                xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
                xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (SAXException e) {
                // the parser does not support switching these features
            }
            RSSHandler rssHandler = new RSSHandler();
            xmlReader.setContentHandler(rssHandler);
            // The whole body is read into a string before parsing begins.
            InputSource inputSource = new InputSource(new StringReader(response.body().string()));
            xmlReader.parse(inputSource);
            RSSFeed feed = rssHandler.getFeed();
            // A handler that produced no feed leaves the list empty.
            if (feed != null) {
                for (RSSItem rssItem : feed.getList()) {
                    // Descriptions are converted from HTML to display text, and pubDate is turned
                    // into epoch milliseconds. Unlike the Facebook items, no post id is passed.
                    DefaultSocialFeedItem socialPostItem = new DefaultSocialFeedItem(
                            getSocialNetworkLogin(rss_url),
                            R.drawable.ic_rss_circle_gray,
                            Utils.fromHtml(rssItem.getDescription()),
                            rssItem.getLink(),
                            rssItem.getImageUrl(),
                            LocalizationUtils.getMillis(rssItem.getPubdate())
                    );
                    list.add(socialPostItem);
                }
            }
        } catch (IOException | ParserConfigurationException | SAXException e) {
            e.printStackTrace();
        }
        return list;
    }


}
