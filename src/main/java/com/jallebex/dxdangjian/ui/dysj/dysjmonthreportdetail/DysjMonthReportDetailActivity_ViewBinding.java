/*
 * Binds DysjMonthReportDetailActivity to its inflated layout. The constructor looks up each needed
 * view by id, casts it into the matching activity field and wires the three verdict views to
 * btnClick through debouncing click listeners. The required-view helpers fail at construction if
 * an id is missing from the layout. unbind reverses all of this by nulling the fields and
 * detaching the listeners, and it can succeed only once.
 */
package com.jallebex.dxdangjian.ui.dysj.dysjmonthreportdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class DysjMonthReportDetailActivity_ViewBinding implements Unbinder {
  private DysjMonthReportDetailActivity target;

  /**
   * Kept so unbind can detach the listeners from these views.
   */
  private View ssButton;
  private View jbssButton;
  private View bssButton;

  public DysjMonthReportDetailActivity_ViewBinding(final DysjMonthReportDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvRzc = Utils.findRequiredViewAsType(source, R.id.tv_rzc, "field 'mTvRzc'", TextView.class);
    target.mTvDcgzsj = Utils.findRequiredViewAsType(source, R.id.tv_dcgzsj, "field 'mTvDcgzsj'", TextView.class);
    target.mTvOther = Utils.findRequiredViewAsType(source, R.id.tv_other_work, "field 'mTvOther'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mLlItemContainer = Utils.findRequiredViewAsType(source, R.id.ll_gz_item_container, "field 'mLlItemContainer'", LinearLayout.class);
    target.mLlAuditContainer = Utils.findRequiredViewAsType(source, R.id.ll_audit_container, "field 'mLlAuditContainer'", LinearLayout.class);
    target.mLlAuditBtn = Utils.findRequiredViewAsType(source, R.id.ll_audit_btn, "field 'mLlAuditBtn'", LinearLayout.class);
    // All three verdict views route to the same btnClick, which tells them apart by view id; the
    // debouncing listener guards against repeated rapid clicks.
    view = Utils.findRequiredView(source, R.id.tv_ss, "method 'btnClick'");
    ssButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jbss, "method 'btnClick'");
    jbssButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bss, "method 'btnClick'");
    bssButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DysjMonthReportDetailActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvRzc = null;
    target.mTvDcgzsj = null;
    target.mTvOther = null;
    target.mTvStatus = null;
    target.mLlItemContainer = null;
    target.mLlAuditContainer = null;
    target.mLlAuditBtn = null;

    // Removing the listeners drops their references to the activity held in target.
    ssButton.setOnClickListener(null);
    ssButton = null;
    jbssButton.setOnClickListener(null);
    jbssButton = null;
    bssButton.setOnClickListener(null);
    bssButton = null;
  }
}
