/*
 * Loads a URL from the intent into a WebView, with a title bar, a progress bar and optional
 * cookies, and keeps link navigation under its own control. initView reads the extras web_url,
 * web_none_title, web_new_window and web_session, and leaves at once on an empty URL. It then sets
 * up the WebView, its chrome and page clients, the cookies and a download handler before loading
 * the page. http and https links either load in place or open another WebActivity, while other
 * schemes and downloads go to the system through ACTION_VIEW. The back key steps through the page
 * history, and mWebHelper wraps the WebView until onDestroy releases it.
 */
package com.jallebex.dxdangjian.ui.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.base.BaseApp;
import com.jallebex.dxdangjian.util.WebViewBridge;

import java.util.HashMap;
import java.util.Map;

import site.chniccs.basefrm.base.BaseActivity;
import site.chniccs.basefrm.base.IPresenter;
import site.chniccs.basefrm.utils.StringUtils;
import site.chniccs.basefrm.utils.ToastUtils;

public class WebActivity extends BaseActivity<WebContract.WebPresenterBase> implements
        WebContract.WebView2 {

    @BindView(R.id.notice_web)
    WebView mWebView;
    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.ll_title_container)
    LinearLayout mLlTitleContainer;
    @BindView(R.id.pb_progressbar)
    ProgressBar mPb;

    private WebViewBridge mWebHelper;

    /**
     * Read from web_new_window. When true, each http or https link opens a new WebActivity, which
     * receives the flag again, so its links do the same.
     */
    private boolean mOpenInNewWindow;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initView() {
        String url = getIntent().getStringExtra("web_url");
        boolean noneTitle = getIntent().getBooleanExtra("web_none_title", false);
        mOpenInNewWindow = getIntent().getBooleanExtra("web_new_window", false);
        if (noneTitle) {
            mLlTitleContainer.setVisibility(View.GONE);
        }
        // Optional map of cookie names to values. It is null when the extra is absent, and then no
        // cookies are set.
        HashMap<String, String> headers = (HashMap<String, String>) getIntent()
                .getSerializableExtra("web_session");

        // Ends the screen before any WebView setup, so mWebHelper stays null on this path.
        if (StringUtils.isEmpty(url)) {
            ToastUtils.show(BaseApp.getApp(), "网络链接不正确");
            finish();
            return;
        }

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //允许js自动播放
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        // setMixedContentMode exists only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //http与https混合
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mPb.setProgress(newProgress);
                // At 100 the bar fades out over one second and is then made invisible.
                // shouldOverrideUrlLoading makes it visible again when it loads a link in place.
                if (newProgress == 100) {
                    AnimationUtils animationUtils = new AnimationUtils();
                    Animation animation = animationUtils.loadAnimation(WebActivity.this,
                            R.anim.alpha_to_0);
                    animation.setDuration(1000);
                    mPb.setAnimation(animation);
                    mPb.startAnimation(animation);
                    mPb.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title bar follows the page: each received title replaces the one shown.
                mTvTitle.setText(title);
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every path returns true, so the WebView never follows a link on its own and this
                // method decides each time. Example: an https link with web_new_window false loads
                // here, while a link with a tel scheme goes to ACTION_VIEW.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    if (mOpenInNewWindow) {
                        Intent intent = new Intent(WebActivity.this, WebActivity.class);
                        intent.putExtra("web_url", url);
                        // The new screen gets only the URL and the flag, not web_session or
                        // web_none_title, so it sets no cookies and shows its title bar.
                        intent.putExtra("web_new_window", true);
                        startActivity(intent);
                    } else {
                        view.loadUrl(url);
                        mPb.setVisibility(View.VISIBLE);
                    }

                } else {
                    try {
                        // non-http schemes are handed to the system
                        final Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        // startActivity throws when no app handles the scheme; the exception is
                        // printed and the tap has no effect.
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        if (headers != null) {
            // CookieSyncManager is created before getInstance is used, and sync pushes the cookies
            // to storage. Cookies are set before loadUrl so that the first request can carry them.
            CookieSyncManager.createInstance(this);
            CookieManager cookieManager = CookieManager.getInstance();
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // Each entry becomes one "name=value" cookie for the page URL.
                cookieManager.setCookie(url, entry.getKey() + "=" + entry.getValue());
            }
            CookieSyncManager.getInstance().sync();
        }
        mWebView.setDownloadListener(new DownloadHandler());

        mWebView.loadUrl(url);

        // The empty braces make an anonymous subclass of WebViewBridge, with null as its second
        // argument.
        mWebHelper = new WebViewBridge(mWebView, null, this) {
        };
        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean flag = false;
                // Back is consumed only on key down while history exists; otherwise returning
                // false lets the activity handle it and close.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK &&
                        mWebView.canGoBack()) {
                    mWebView.goBack(); // goBack()表示返回WebView的上一页面
                    flag = true;
                }
                return flag;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected IPresenter createPresenter() {
        return new WebPresenter(this);
    }

    @OnClick(R.id.rl_close)
    void close() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when initView returned early on an empty URL.
        if (mWebHelper != null) {
            mWebHelper.release();
        }
    }

    private class DownloadHandler implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {
            // The WebView does not save downloads; the URL is handed to whatever app can view it.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

}
