/*
 * Binds the publish screen's views to the activity's fields by id. Each lookup fails with the
 * quoted field name if the view is missing or has the wrong type. Clicks on the deadline text and
 * the submit button go through DebouncingOnClickListener to selectLimitDate and submit. unbind
 * nulls every bound field, detaches both click listeners, and can run only once.
 */
package com.jallebex.dxdangjian.ui.ygfw.ygfwpublic;

import android.support.annotation.CallSuper;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class YgfwPublishActivity_ViewBinding implements Unbinder {
  private YgfwPublishActivity target;

  private View limitDateView;
  private View submitView;

  public YgfwPublishActivity_ViewBinding(final YgfwPublishActivity target, View source) {
    this.target = target;

    target.mSpGroup = Utils.findRequiredViewAsType(source, R.id.sp_group, "field 'mSpGroup'", AppCompatSpinner.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    View view;
    // tv_limit_date is both a bound field and a click target, so it is found once and then cast,
    // and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_limit_date, "field 'mTvLimitDate' and method 'selectLimitDate'");
    target.mTvLimitDate = Utils.castView(view, R.id.tv_limit_date, "field 'mTvLimitDate'", TextView.class);
    limitDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLimitDate();
      }
    });
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    target.mTvLxr = Utils.findRequiredViewAsType(source, R.id.tv_lxr, "field 'mTvLxr'", TextView.class);
    target.mEtNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'mEtNum'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtHdDate = Utils.findRequiredViewAsType(source, R.id.et_hd_date, "field 'mEtHdDate'", EditText.class);
    target.mEtHdDd = Utils.findRequiredViewAsType(source, R.id.et_hd_dd, "field 'mEtHdDd'", EditText.class);
    target.mEtHdJj = Utils.findRequiredViewAsType(source, R.id.et_hd_jj, "field 'mEtHdJj'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    YgfwPublishActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSpGroup = null;
    target.mTvTitle = null;
    target.mTvLimitDate = null;
    target.mEtTitle = null;
    target.mTvLxr = null;
    target.mEtNum = null;
    target.mEtPhone = null;
    target.mEtHdDate = null;
    target.mEtHdDd = null;
    target.mEtHdJj = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous click handlers.
    limitDateView.setOnClickListener(null);
    limitDateView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
