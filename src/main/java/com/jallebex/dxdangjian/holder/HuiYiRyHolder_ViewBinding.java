/*
 * Connects a HuiYiRyHolder to its one name text view, found in source by id in the constructor and
 * cleared again by unbind.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class HuiYiRyHolder_ViewBinding implements Unbinder {
  private HuiYiRyHolder target;

  public HuiYiRyHolder_ViewBinding(HuiYiRyHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    HuiYiRyHolder target = this.target;
    // Target is set to null on the first unbind, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
  }
}
