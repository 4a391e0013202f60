/*
 * Binds the title, the swipe layout and the recycler view into the list activity's fields by id,
 * and fails at bind time if any of them is missing or of another type. unbind nulls those fields
 * once; later calls return early because target is already null.
 */
package com.jallebex.dxdangjian.ui.dylist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

import site.chniccs.basefrm.widget.SuperSwipeRefreshLayout;

public class DyListActivity_ViewBinding implements Unbinder {
    private DyListActivity target;

    public DyListActivity_ViewBinding(DyListActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
        target.mSsrl = Utils.findRequiredViewAsType(source, R.id.ssrl_dylist, "field 'mSsrl'", SuperSwipeRefreshLayout.class);
        target.mRc = Utils.findRequiredViewAsType(source, R.id.rc_dylist, "field 'mRc'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DyListActivity target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;

        target.mTvTitle = null;
        target.mSsrl = null;
        target.mRc = null;
    }
}
