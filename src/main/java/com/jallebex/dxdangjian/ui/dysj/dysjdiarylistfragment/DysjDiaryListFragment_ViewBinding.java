/*
 * Wires the list fragment's refresh layout and recycler view from an inflated view tree and clears
 * them again. The constructor looks each view up by id as a required view of the named type.
 * unbind nulls both fields and the stored target, so a second unbind throws IllegalStateException.
 */
package com.jallebex.dxdangjian.ui.dysj.dysjdiarylistfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

import site.chniccs.basefrm.widget.SuperSwipeRefreshLayout;

public class DysjDiaryListFragment_ViewBinding implements Unbinder {
  private DysjDiaryListFragment target;

  public DysjDiaryListFragment_ViewBinding(DysjDiaryListFragment target, View source) {
    this.target = target;

    target.mSsrl = Utils.findRequiredViewAsType(source, R.id.ssrl_dysj_diary_list, "field 'mSsrl'", SuperSwipeRefreshLayout.class);
    target.mRc = Utils.findRequiredViewAsType(source, R.id.rc_dysj_diary_list, "field 'mRc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DysjDiaryListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSsrl = null;
    target.mRc = null;
  }
}
