/*
 * Binds the activity's tab layout and view pager by id as required views of their types. On unbind
 * it nulls them and the stored target, so calling unbind a second time throws
 * IllegalStateException.
 */
package com.jallebex.dxdangjian.ui.dysj.dysjlist;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class DysjListActivity_ViewBinding implements Unbinder {
  private DysjListActivity target;

  public DysjListActivity_ViewBinding(DysjListActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.dysjlist_tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_tab, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DysjListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
