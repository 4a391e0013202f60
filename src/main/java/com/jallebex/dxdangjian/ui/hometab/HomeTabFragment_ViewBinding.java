/*
 * Binds HomeTabFragment's row container to the layout and clears it again in unbind. Construction
 * throws if ll_item_container is missing or is not a LinearLayout. Calling unbind a second time
 * throws.
 */
package com.jallebex.dxdangjian.ui.hometab;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class HomeTabFragment_ViewBinding implements Unbinder {
  private HomeTabFragment target;

  public HomeTabFragment_ViewBinding(HomeTabFragment target, View source) {
    this.target = target;

    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_item_container, "field 'mLlContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlContainer = null;
  }
}
