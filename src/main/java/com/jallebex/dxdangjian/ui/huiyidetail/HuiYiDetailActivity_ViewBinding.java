/*
 * Binds the activity's tab layout and pager by view id when it is created, and sets both fields
 * back to null on unbind.
 */
package com.jallebex.dxdangjian.ui.huiyidetail;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class HuiYiDetailActivity_ViewBinding implements Unbinder {
  private HuiYiDetailActivity target;

  public HuiYiDetailActivity_ViewBinding(HuiYiDetailActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or of the wrong type, and the message names the field.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.huiyidetail_tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_tab, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HuiYiDetailActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
