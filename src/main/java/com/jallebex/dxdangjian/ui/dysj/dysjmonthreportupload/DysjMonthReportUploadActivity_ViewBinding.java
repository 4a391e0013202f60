/*
 * Connects DysjMonthReportUploadActivity to its inflated layout. The constructor looks up each
 * required view by id and assigns it to the activity's fields. It also attaches debounced click
 * listeners that call selectDates and submit. unbind reverses this by nulling the fields and
 * removing the two listeners, and it can run only once.
 */
package com.jallebex.dxdangjian.ui.dysj.dysjmonthreportupload;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class DysjMonthReportUploadActivity_ViewBinding implements Unbinder {
    private DysjMonthReportUploadActivity target;

    /**
     * Kept only so unbind can remove the click listener from the days view.
     */
    private View viewDates;

    private View viewSubmit;

    public DysjMonthReportUploadActivity_ViewBinding(final DysjMonthReportUploadActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
        // The days text view is both a bound field and a click target, so it is looked up once and
        // then cast, with a message naming both uses.
        view = Utils.findRequiredView(source, R.id.tv_dcgzsj, "field 'mTvDates' and method 'selectDates'");
        target.mTvDates = Utils.castView(view, R.id.tv_dcgzsj, "field 'mTvDates'", TextView.class);
        viewDates = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectDates();
            }
        });
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvRzc = Utils.findRequiredViewAsType(source, R.id.tv_rzc, "field 'mTvRzc'", TextView.class);
        target.mEtOtherWork = Utils.findRequiredViewAsType(source, R.id.et_other_work, "field 'mEtOtherWork'", EditText.class);
        target.mLlItemContainer = Utils.findRequiredViewAsType(source,  R.id.ll_gz_item_container, "field 'mLlItemContainer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
    }

    @Override
    public void unbind() {
        DysjMonthReportUploadActivity target = this.target;
        // A second unbind throws because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvDates = null;
        target.mTvName = null;
        target.mTvRzc = null;
        target.mEtOtherWork = null;
        target.mLlItemContainer = null;

        // Listeners are removed so the views no longer call into the released activity.
        viewDates.setOnClickListener(null);
        viewDates = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
