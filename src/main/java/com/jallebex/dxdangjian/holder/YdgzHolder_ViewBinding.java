/*
 * Butter Knife binding for YdgzHolder. The constructor assigns the required title view to the
 * holder. unbind nulls it and the target, so calling unbind a second time throws
 * IllegalStateException.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class YdgzHolder_ViewBinding implements Unbinder {
  private YdgzHolder target;

  public YdgzHolder_ViewBinding(YdgzHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    YdgzHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
  }
}
