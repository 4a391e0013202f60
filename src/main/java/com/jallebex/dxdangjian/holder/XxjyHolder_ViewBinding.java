/*
 * Butter Knife binding for XxjyHolder. The constructor finds the required title and group views,
 * checks their types and assigns them to the holder. unbind nulls both fields and the target, so a
 * second unbind throws IllegalStateException.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class XxjyHolder_ViewBinding implements Unbinder {
  private XxjyHolder target;

  public XxjyHolder_ViewBinding(XxjyHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'mTvGroup'", TextView.class);
  }

  @Override
  public void unbind() {
    XxjyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvGroup = null;
  }
}
