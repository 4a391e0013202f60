/*
 * Butter Knife binding for ShykHolder. The constructor finds five required views in the item
 * layout by id, checks each against its field type and assigns it to the holder. unbind nulls
 * those fields and the target, so a second unbind throws IllegalStateException.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class ShykHolder_ViewBinding implements Unbinder {
  private ShykHolder target;

  public ShykHolder_ViewBinding(ShykHolder target, View source) {
    this.target = target;

    // Each lookup fails, with the quoted field name in its message, if the id is missing or the
    // view has the wrong type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_image_container, "field 'mLlContainer'", LinearLayout.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'mTvGroup'", TextView.class);
  }

  @Override
  public void unbind() {
    ShykHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mLlContainer = null;
    target.mTvType = null;
    target.mTvGroup = null;
  }
}
