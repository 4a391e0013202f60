/*
 * Binds the fragment's layout views into its refresh-layout and list fields when constructed, and
 * clears both in unbind. unbind may run only once; a second call throws IllegalStateException.
 */
package com.jallebex.dxdangjian.ui.djdt.djdtlistfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

import site.chniccs.basefrm.widget.SuperSwipeRefreshLayout;

public class DjdtListFragment_ViewBinding implements Unbinder {
  private DjdtListFragment target;

  public DjdtListFragment_ViewBinding(DjdtListFragment target, View source) {
    this.target = target;

    // These ids must match the @BindView ids on the fragment fields, which initView uses.
    target.mSsrl = Utils.findRequiredViewAsType(source, R.id.ssrl_hbgbinfo, "field 'mSsrl'", SuperSwipeRefreshLayout.class);
    target.mRc = Utils.findRequiredViewAsType(source, R.id.rc_hbgbinfo, "field 'mRc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DjdtListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.mSsrl = null;
    target.mRc = null;
  }
}
