/*
 * Finds the refresh layout and the recycler view by id and stores them in the fragment's fields.
 * unbind clears them and may run only once.
 */
package com.jallebex.dxdangjian.ui.wjtzlistfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

import site.chniccs.basefrm.widget.SuperSwipeRefreshLayout;

public class WjtzListFragment_ViewBinding implements Unbinder {
  private WjtzListFragment target;

  public WjtzListFragment_ViewBinding(WjtzListFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or the view has another type.
    target.mSsrl = Utils.findRequiredViewAsType(source, R.id.ssrl_hbgbinfo, "field 'mSsrl'", SuperSwipeRefreshLayout.class);
    target.mRc = Utils.findRequiredViewAsType(source, R.id.rc_hbgbinfo, "field 'mRc'", RecyclerView.class);
  }

  public void unbind() {
    WjtzListFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSsrl = null;
    target.mRc = null;
  }
}
