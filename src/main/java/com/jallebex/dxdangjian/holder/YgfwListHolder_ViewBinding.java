/*
 * Butter Knife binding for YgfwListHolder. The constructor finds the seven required text views by
 * id, checks each is a TextView and assigns it to the matching holder field. unbind nulls all
 * seven fields and the target, so a second unbind throws IllegalStateException instead of running
 * again.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class YgfwListHolder_ViewBinding implements Unbinder {
  private YgfwListHolder target;

  public YgfwListHolder_ViewBinding(YgfwListHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the layout lacks the id or the view is not a
    // TextView, so layout and holder must stay in step.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'mTvLimit'", TextView.class);
    target.mTvRegistered = Utils.findRequiredViewAsType(source, R.id.tv_registered, "field 'mTvRegistered'", TextView.class);
    target.mTvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'mTvGroup'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    YgfwListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvNum = null;
    target.mTvLimit = null;
    target.mTvRegistered = null;
    target.mTvGroup = null;
    target.mTvDate = null;
    target.mTvLocation = null;
  }
}
