/*
 * Looks up DdbListActivity's three annotated views by id inside the source view and assigns them
 * to its fields; findRequiredViewAsType throws if a view is missing or of the wrong type. unbind
 * nulls those fields and drops the target.
 */
package com.jallebex.dxdangjian.ui.ddblist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

import site.chniccs.basefrm.widget.SuperSwipeRefreshLayout;

public class DdbListActivity_ViewBinding implements Unbinder {
  private DdbListActivity target;

  public DdbListActivity_ViewBinding(DdbListActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    target.mSsrl = Utils.findRequiredViewAsType(source, R.id.ssrl_dylist, "field 'mSsrl'", SuperSwipeRefreshLayout.class);
    target.mRc = Utils.findRequiredViewAsType(source, R.id.rc_dylist, "field 'mRc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DdbListActivity target = this.target;
    // A second unbind finds target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mSsrl = null;
    target.mRc = null;
  }
}
