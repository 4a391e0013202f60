/*
 * Connects YgfwListFragment's refresh layout and RecyclerView fields to the views with the list
 * layout's IDs, and fails if either view is missing or has the wrong type. unbind clears both
 * fields and the stored target.
 */
package com.jallebex.dxdangjian.ui.ygfw.ygfwlistfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

import site.chniccs.basefrm.widget.SuperSwipeRefreshLayout;

public class YgfwListFragment_ViewBinding implements Unbinder {
  private YgfwListFragment target;

  public YgfwListFragment_ViewBinding(YgfwListFragment target, View source) {
    this.target = target;

    target.mSsrl = Utils.findRequiredViewAsType(source, R.id.ssrl_ygfw_in_registration_list, "field 'mSsrl'", SuperSwipeRefreshLayout.class);
    target.mRc = Utils.findRequiredViewAsType(source, R.id.rc_ygfw_in_registration_list, "field 'mRc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YgfwListFragment target = this.target;
    // A null target means the bindings were already released, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSsrl = null;
    target.mRc = null;
  }
}
