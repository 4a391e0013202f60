/*
 * Connects DysjListFragment to its layout: the constructor finds the required views for its three
 * fields and routes clicks on ll_rzc_container to selectDw, and unbind undoes both.
 */
package com.jallebex.dxdangjian.ui.dysj.dysjlistfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

import site.chniccs.basefrm.widget.SuperSwipeRefreshLayout;

public class DysjListFragment_ViewBinding implements Unbinder {
    private DysjListFragment target;
    private View view;

    public DysjListFragment_ViewBinding(final DysjListFragment target, View source) {
        this.target = target;

        target.mSsrl = Utils.findRequiredViewAsType(source, R.id.ssrl_dysjlist, "field 'mSsrl'", SuperSwipeRefreshLayout.class);
        target.mRc = Utils.findRequiredViewAsType(source, R.id.rc_dysjlist, "field 'mRc'", RecyclerView.class);
        target.mTvRzc = Utils.findRequiredViewAsType(source, R.id.tv_rzc, "field 'mTvRzc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_rzc_container, "method 'selectDw'");
        // Uses a debouncing listener, so rapid repeat taps collapse into one call to selectDw.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectDw();
            }
        });
    }

    @Override
    public void unbind() {
        DysjListFragment target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSsrl = null;
        target.mRc = null;
        target.mTvRzc = null;

        // Removes the listener so the view no longer reaches the fragment.
        view.setOnClickListener(null);
        view = null;
    }
}
