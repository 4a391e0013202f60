/*
 * Butter Knife binding for WjtzListHolder. The constructor assigns the required title view to the
 * holder. unbind nulls that view and the target, so a second call throws IllegalStateException.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class WjtzListHolder_ViewBinding implements Unbinder {
  private WjtzListHolder target;

  public WjtzListHolder_ViewBinding(WjtzListHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    WjtzListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
  }
}
