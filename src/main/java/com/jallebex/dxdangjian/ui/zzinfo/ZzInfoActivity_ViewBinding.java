/*
 * Binds ZzInfoActivity's four annotated fields to views under the given root. It also attaches
 * debounced click listeners to five views, which call toHbgbxx, toBzhjs, toLdbz, toZzgk and
 * toGzjd. Each clickable view is also kept in a private field so unbind can detach its listener
 * and release it. The constructor must finish before the activity's initView touches mLlEntry or
 * the callbacks reveal mLlHbgbxx and mLlBzhjs.
 */
package com.jallebex.dxdangjian.ui.zzinfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class ZzInfoActivity_ViewBinding implements Unbinder {

    private ZzInfoActivity target;
    private View hbgbxxView;
    private View bzhjsView;
    private View ldbzView;
    private View zzgkView;
    private View gzjdView;

    public ZzInfoActivity_ViewBinding(ZzInfoActivity target, View view) {
        this.target = target;
        // Required lookups throw an exception naming the field when the id is missing from the
        // layout or has the wrong type.
        target.mTvDesc = Utils.findRequiredViewAsType(view, R.id.tv_zzinfo_desc, "field " +
                "'mTvDesc'", TextView.class);
        View view1;
        // The same view is both a field and a click target, so the activity can show it and also
        // react to taps on it.
        view1 = Utils.findRequiredView(view, R.id.ll_hbgbxx, "field 'mLlHbgbxx' and method 'toHbgbxx'");
        target.mLlHbgbxx = Utils.castView(
                view1, R.id.ll_hbgbxx, "field 'mLlHbgbxx'", LinearLayout.class);
        hbgbxxView = view1;
        // A debounced listener drops a rapid repeat tap, so a quick double tap starts the target
        // screen once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toHbgbxx();
            }
        });
        View view2;
        view2 = Utils.findRequiredView(view, R.id.ll_bzhjs, "field 'mLlBzhjs' and method 'toBzhjs'");
        target.mLlBzhjs = Utils.castView(view2, R.id.ll_bzhjs, "field 'mLlBzhjs'", LinearLayout.class);
        bzhjsView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toBzhjs();
            }
        });
        // Looked up as a field only, with no click handler, because the activity just hides it.
        target.mLlEntry = Utils.findRequiredViewAsType(view, R.id.ll_entry, "field 'mLlEntry'", LinearLayout.class);
        View view3;
        // This view and the next two are click targets only; the activity keeps no field for them.
        view3 = Utils.findRequiredView(view, R.id.ll_ldbz, "method 'toLdbz'");
        ldbzView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toLdbz();
            }
        });
        View view4;
        view4 = Utils.findRequiredView(view, R.id.ll_zzgk, "method 'toZzgk'");
        zzgkView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toZzgk();
            }
        });
        View view5;
        view5 = Utils.findRequiredView(view, R.id.ll_gzjd, "method 'toGzjd'");
        gzjdView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.toGzjd();
            }
        });
    }

    @Override
    public void unbind() {
        // All five listeners are cleared and their references nulled; calling unbind a second time
        // would throw on the now-null fields.
        hbgbxxView.setOnClickListener(null);
        hbgbxxView = null;
        bzhjsView.setOnClickListener(null);
        bzhjsView = null;
        ldbzView.setOnClickListener(null);
        ldbzView = null;
        zzgkView.setOnClickListener(null);
        zzgkView = null;
        gzjdView.setOnClickListener(null);
        gzjdView = null;
        target = null;
    }
}
