/*
 * Links an HbgbInfoHolder to its row: the constructor finds the name and info text views in source
 * by id and assigns them to the holder, and unbind clears both fields.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class HbgbInfoHolder_ViewBinding implements Unbinder {
  private HbgbInfoHolder target;

  public HbgbInfoHolder_ViewBinding(HbgbInfoHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    HbgbInfoHolder target = this.target;
    // Because target is nulled on the first unbind, any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvInfo = null;
  }
}
