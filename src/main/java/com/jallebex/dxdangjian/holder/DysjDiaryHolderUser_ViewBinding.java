/*
 * Connects a DysjDiaryHolderUser to its row layout: the constructor looks up one image view and
 * three text views in source by id and stores them in the holder's fields, and unbind clears those
 * fields again. findRequiredViewAsType fails at once if an id is missing or names a view of
 * another type.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class DysjDiaryHolderUser_ViewBinding implements Unbinder {
  private DysjDiaryHolderUser target;

  public DysjDiaryHolderUser_ViewBinding(DysjDiaryHolderUser target, View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIv'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'mTvGroup'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
  }

  @Override
  public void unbind() {
    DysjDiaryHolderUser target = this.target;
    // The target field is nulled before the views are cleared, so a second call to unbind always
    // ends at this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mTvTitle = null;
    target.mTvGroup = null;
    target.mTvName = null;
  }
}
