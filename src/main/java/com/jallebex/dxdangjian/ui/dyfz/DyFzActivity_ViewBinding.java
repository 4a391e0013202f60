/*
 * Fills the activity's two annotated view fields from the inflated layout and clears them on
 * unbind.
 */
package com.jallebex.dxdangjian.ui.dyfz;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class DyFzActivity_ViewBinding implements Unbinder {
  private DyFzActivity target;

  public DyFzActivity_ViewBinding(DyFzActivity target, View source) {
    this.target = target;

    // The lookup fails at once if the id is missing or the view has another type; the quoted field
    // name only labels that error.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.dyfz_tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_tab, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DyFzActivity target = this.target;
    // unbind works once: it clears target first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
