/*
 * Binds a JfkhdyHolder to its row: the constructor finds the title text view and the detail
 * container layout in source by id and assigns them to the holder, and unbind sets both back to
 * null.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class JfkhdyHolder_ViewBinding implements Unbinder {
  private JfkhdyHolder target;

  public JfkhdyHolder_ViewBinding(JfkhdyHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_jf_item_detail_container, "field 'mLlContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JfkhdyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line target is null, so a repeated unbind throws at the check above.
    this.target = null;

    target.mTvTitle = null;
    target.mLlContainer = null;
  }
}
