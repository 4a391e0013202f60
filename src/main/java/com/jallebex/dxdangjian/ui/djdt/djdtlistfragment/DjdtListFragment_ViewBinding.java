package com.jallebex.dxdangjian.ui.djdt.djdtlistfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

import site.chniccs.basefrm.widget.SuperSwipeRefreshLayout;

/**
 * Assigns the fragment's bound fields from the views with these ids in the inflated layout.
 */
public class DjdtListFragment_ViewBinding implements Unbinder {
  private DjdtListFragment target;

  public DjdtListFragment_ViewBinding(DjdtListFragment target, View source) {
    this.target = target;

    // These ids must match the @BindView ids on the fragment fields, which initViews uses.
    target.mSsrl = Utils.a(source, R.id.ssrl_hbgbinfo, "field 'mSsrl'", SuperSwipeRefreshLayout.class);
    target.mRc = Utils.a(source, R.id.rc_hbgbinfo, "field 'mRc'", RecyclerView.class);
  }
}
