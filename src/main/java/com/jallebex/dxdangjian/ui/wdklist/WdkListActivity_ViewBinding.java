/*
 * Looks up the title, the SuperSwipeRefreshLayout and the RecyclerView in source by id and writes
 * them into WdkListActivity's fields, which initView then uses. Each lookup is required, so a
 * layout lacking any of these ids fails when the binding is built rather than later in initView.
 */
package com.jallebex.dxdangjian.ui.wdklist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

import site.chniccs.basefrm.widget.SuperSwipeRefreshLayout;

public class WdkListActivity_ViewBinding implements Unbinder {
    private WdkListActivity target;

    public WdkListActivity_ViewBinding(WdkListActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
        target.mSsrl = Utils.findRequiredViewAsType(source, R.id.ssrl_wdklist, "field 'mSsrl'", SuperSwipeRefreshLayout.class);
        target.mRc = Utils.findRequiredViewAsType(source, R.id.rc_wdklist, "field 'mRc'", RecyclerView.class);
    }

    @Override
    public void unbind() {

    }
}
