/*
 * Connects WebActivity to its layout. The constructor finds the WebView, the title text, the title
 * container and the progress bar by id and writes them into the activity's fields. It then makes
 * the close area call target.close. All five lookups are required, so a missing id fails when the
 * binding is built, before initView touches the views.
 */
package com.jallebex.dxdangjian.ui.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    private View viewClose;

    public WebActivity_ViewBinding(final WebActivity target, View source) {
        this.target = target;

        View view;
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.notice_web, "field 'mWebView'", WebView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
        target.mLlTitleContainer = Utils.findRequiredViewAsType(source, R.id.ll_title_container, "field 'mLlTitleContainer'",
                LinearLayout.class);
        target.mPb = Utils.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'mPb'", ProgressBar.class);

        view = Utils.findRequiredView(source, R.id.rl_close, "method 'close'");
        viewClose = view;
        // Debounced, so repeated taps on close before the first is handled reach finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {

    }
}
