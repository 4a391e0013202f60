package com.jallebex.dxdangjian.util;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * The JavaScript side of a WebActivity page: registered on the WebView as window.&lt;name&gt;
 * ("android" when name is null) and removed again in release(). Pages call close() to leave.
 */
public abstract class WebViewBridge {
    private final String name;
    private WebView webView;
    private Activity activity;

    public WebViewBridge(WebView webView, String name, Activity activity) {
        this.webView = webView;
        this.name = name == null ? "android" : name;
        this.activity = activity;
        webView.addJavascriptInterface(this, this.name);
    }

    @JavascriptInterface
    public void close() {
        final Activity host = activity;
        if (host != null) {
            host.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    host.finish();
                }
            });
        }
    }

    public void release() {
        webView.removeJavascriptInterface(name);
        webView = null;
        activity = null;
    }
}
