/*
 * Binds DysjMonthReportFragment's refresh layout and list to their layout ids, and clears them
 * again in unbind.
 */
package com.jallebex.dxdangjian.ui.dysj.dysjmonthreport;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

import site.chniccs.basefrm.widget.SuperSwipeRefreshLayout;

public class DysjMonthReportFragment_ViewBinding implements Unbinder {
    private DysjMonthReportFragment target;

    public DysjMonthReportFragment_ViewBinding(DysjMonthReportFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if a view is missing or of another type,
        // naming the field in the message.
        target.mSsrl = Utils.findRequiredViewAsType(source, R.id.ssrl_dysj_month_report_list, "field 'mSsrl'", SuperSwipeRefreshLayout.class);
        target.mRc = Utils.findRequiredViewAsType(source, R.id.rc_dysj_month_report_list, "field 'mRc'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DysjMonthReportFragment target = this.target;
        // Calling unbind twice throws, since target is nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSsrl = null;
        target.mRc = null;
    }
}
