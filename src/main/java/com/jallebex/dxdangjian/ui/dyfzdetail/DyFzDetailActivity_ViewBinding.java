/*
 * Binds the detail activity's eight annotated view fields to views in the inflated layout and
 * nulls all of them on unbind, so the activity must not use these fields after that. unbind is
 * one-shot: it clears target before the fields, and a second call sees null and throws
 * IllegalStateException.
 */
package com.jallebex.dxdangjian.ui.dyfzdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class DyFzDetailActivity_ViewBinding implements Unbinder {
  private DyFzDetailActivity target;

  public DyFzDetailActivity_ViewBinding(DyFzDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or the view is not of the requested
    // class; the quoted field name only labels that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMz = Utils.findRequiredViewAsType(source, R.id.tv_mz, "field 'mTvMz'", TextView.class);
    target.mTvJg = Utils.findRequiredViewAsType(source, R.id.tv_jg, "field 'mTvJg'", TextView.class);
    target.mTvXl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'mTvXl'", TextView.class);
    target.mTvSf = Utils.findRequiredViewAsType(source, R.id.tv_sf, "field 'mTvSf'", TextView.class);
    target.mIvHeadFace = Utils.findRequiredViewAsType(source, R.id.iv_headface, "field 'mIvHeadFace'", ImageView.class);
    target.mLlItemContainer = Utils.findRequiredViewAsType(source, R.id.ll_item_container, "field 'mLlItemContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DyFzDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvName = null;
    target.mTvMz = null;
    target.mTvJg = null;
    target.mTvXl = null;
    target.mTvSf = null;
    target.mIvHeadFace = null;
    target.mLlItemContainer = null;
  }
}
