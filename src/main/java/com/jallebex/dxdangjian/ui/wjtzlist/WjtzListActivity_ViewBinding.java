/*
 * Finds the tab layout and pager by id and stores them in the activity's fields. unbind clears
 * those fields and may run only once.
 */
package com.jallebex.dxdangjian.ui.wjtzlist;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class WjtzListActivity_ViewBinding implements Unbinder {
  private WjtzListActivity target;

  public WjtzListActivity_ViewBinding(WjtzListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has a different type; the quoted
    // text names the field in that error.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.wjtz_tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_tab, "field 'mViewPager'", ViewPager.class);
  }

  public void unbind() {
    WjtzListActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
