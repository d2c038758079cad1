/*
 * WebView client that returns false for every navigation request, so the WebView loads each link
 * itself instead of handing it to another app.
 */
package com.ads;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import calvero.forfree.boostcleaner.ui.activity.WebPrivateActivity;

public class NoRedirectWebViewClient extends WebViewClient {
    final WebPrivateActivity activity;

    public NoRedirectWebViewClient(WebPrivateActivity activity){
        this.activity=activity;
    }
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }
}
