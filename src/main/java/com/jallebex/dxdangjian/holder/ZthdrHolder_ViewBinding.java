/*
 * Butter Knife binding for ZthdrHolder. The constructor finds the required title, date and group
 * views, checks their types and assigns them to the holder. unbind nulls the three fields and the
 * target, so a second call throws IllegalStateException.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class ZthdrHolder_ViewBinding implements Unbinder {
  private ZthdrHolder target;

  public ZthdrHolder_ViewBinding(ZthdrHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'mTvGroup'", TextView.class);
  }

  @Override
  public void unbind() {
    ZthdrHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvDate = null;
    target.mTvGroup = null;
  }
}
