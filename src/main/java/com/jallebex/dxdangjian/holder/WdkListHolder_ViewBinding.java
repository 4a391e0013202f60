/*
 * Butter Knife binding for WdkListHolder. The constructor finds the title, group and image views
 * by id, checks their types and stores them in the holder's fields. unbind nulls those fields and
 * the target, so calling it twice throws IllegalStateException.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class WdkListHolder_ViewBinding implements Unbinder {
  private WdkListHolder target;

  public WdkListHolder_ViewBinding(WdkListHolder target, View source) {
    this.target = target;

    // A missing id or wrong view type fails here, naming the field in the message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'mTvGroup'", TextView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_wdk, "field 'mIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    WdkListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvGroup = null;
    target.mIv = null;
  }
}
