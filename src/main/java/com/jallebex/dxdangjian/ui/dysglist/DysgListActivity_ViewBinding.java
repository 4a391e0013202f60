/*
 * Binds the activity's tab layout, pager and floating action menu from the inflated view, and
 * routes clicks through debouncing listeners: the menu goes to fabClick and the fab_fq button to
 * fq. unbind reverses this once, clearing the fields and listeners, and a second call throws.
 */
package com.jallebex.dxdangjian.ui.dysglist;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionMenu;
import com.jallebex.dxdangjian.R;

public class DysgListActivity_ViewBinding implements Unbinder {
  private DysgListActivity target;

  private View famenuView;
  private View fabUploadView;

  public DysgListActivity_ViewBinding(final DysgListActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type, naming the
    // field in the message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.dysg_tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_tab, "field 'mViewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.famenu, "field 'mFloatingActionMenu' and method 'fabClick'");
    target.mFloatingActionMenu = Utils.castView(view, R.id.famenu, "field 'mFloatingActionMenu'", FloatingActionMenu.class);
    // Kept so unbind can remove the click listener.
    famenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fabClick(v);
      }
    });
    fabUploadView = Utils.findRequiredView(source, R.id.fab_fq, "method 'fq'");
    fabUploadView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fq();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so its fields can still be reset below.
    DysgListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mFloatingActionMenu = null;

    famenuView.setOnClickListener(null);
    famenuView = null;
    fabUploadView.setOnClickListener(null);
    fabUploadView = null;
  }
}
