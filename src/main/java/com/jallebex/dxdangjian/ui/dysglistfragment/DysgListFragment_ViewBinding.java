/*
 * Finds the fragment's refresh layout and RecyclerView in its inflated view and throws if either
 * id is missing or has the wrong type. unbind clears both fields once and throws if it is called
 * again.
 */
package com.jallebex.dxdangjian.ui.dysglistfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

import site.chniccs.basefrm.widget.SuperSwipeRefreshLayout;

public class DysgListFragment_ViewBinding implements Unbinder {
  private DysgListFragment target;

  public DysgListFragment_ViewBinding(DysgListFragment target, View source) {
    this.target = target;

    target.mSsrl = Utils.findRequiredViewAsType(source, R.id.ssrl_dysg_list, "field 'mSsrl'", SuperSwipeRefreshLayout.class);
    target.mRc = Utils.findRequiredViewAsType(source, R.id.rc_dysg_list, "field 'mRc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DysgListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.mSsrl = null;
    target.mRc = null;
  }
}
