/*
 * Wires a DysjListHolder to its row: the constructor finds the name, group and position text views
 * and the image view in source by id and assigns them to the holder, and unbind sets them back to
 * null so the holder no longer refers to those views.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class DysjListHolder_ViewBinding implements Unbinder {
  private DysjListHolder target;

  public DysjListHolder_ViewBinding(DysjListHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'mTvGroup'", TextView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    target.mIvSj = Utils.findRequiredViewAsType(source, R.id.iv_sj, "field 'mIvSj'", ImageView.class);
  }

  @Override
  public void unbind() {
    DysjListHolder target = this.target;
    // A second unbind finds target already null and throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvGroup = null;
    target.mTvPosition = null;
    target.mIvSj = null;
  }
}
