/*
 * Binds the tab layout, pager and floating action menu, and wires two clicks: the menu goes to
 * fabClick and fab_fq goes to toFq. The clicked views are kept so unbind can detach their
 * listeners and clear the activity's fields. unbind may run only once.
 */
package com.jallebex.dxdangjian.ui.ygfw.ygfwlist;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionMenu;
import com.jallebex.dxdangjian.R;

public class YgfwListActivity_ViewBinding implements Unbinder {
  private YgfwListActivity target;

  private View famenuView;

  private View fabFqView;

  public YgfwListActivity_ViewBinding(final YgfwListActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.ygfw_tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_tab, "field 'mViewPager'", ViewPager.class);
    // The menu is looked up as a plain View first because the same view is needed both for the
    // field and for the click listener.
    view = Utils.findRequiredView(source, R.id.famenu, "field 'mFloatingActionMenu' and method 'fabClick'");
    target.mFloatingActionMenu = Utils.castView(view, R.id.famenu, "field 'mFloatingActionMenu'", FloatingActionMenu.class);
    famenuView = view;
    // ButterKnife's debouncing listener ignores a tap that arrives before the previous tap has
    // been released, so rapid taps cannot toggle the menu twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fabClick(v);
      }
    });
    // fab_fq has no field in the activity and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.fab_fq, "method 'toFq'");
    fabFqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toFq();
      }
    });
  }

  public void unbind() {
    YgfwListActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mFloatingActionMenu = null;

    // Detaching the listeners drops their captured reference to the activity.
    famenuView.setOnClickListener(null);
    famenuView = null;
    fabFqView.setOnClickListener(null);
    fabFqView = null;
  }
}
