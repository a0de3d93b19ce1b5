/*
 * Opens a URL, passed in through openWebsite, in a WebView that fills the screen.
 */
package com.renlenor.mybuilder.features.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renlenor.mybuilder.base.BaseActivity;

/**
 * Shows a web page ("url") inside the app.
 */
public class WebsiteActivity extends BaseActivity {

    private static final String EXTRA_URL = "url";

    /**
     * The URL travels in the "url" extra, and onCreate loads it unchanged.
     */
    public static void openWebsite(Context context, String url) {
        context.startActivity(new Intent(context, WebsiteActivity.class).putExtra(EXTRA_URL, url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // A plain WebViewClient keeps link clicks inside this WebView instead of handing them to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
