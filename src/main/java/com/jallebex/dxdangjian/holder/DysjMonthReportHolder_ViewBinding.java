/*
 * Binds a DysjMonthReportHolder to its layout: the constructor finds the title, name and group
 * text views in source by id and stores them in the holder, failing at once if one is missing, and
 * unbind clears those three fields.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class DysjMonthReportHolder_ViewBinding implements Unbinder {
  private DysjMonthReportHolder target;

  public DysjMonthReportHolder_ViewBinding(DysjMonthReportHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'mTvGroup'", TextView.class);
  }

  @Override
  public void unbind() {
    DysjMonthReportHolder target = this.target;
    // Nulling target first means a repeated unbind reaches the throw above rather than clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvGroup = null;
  }
}
