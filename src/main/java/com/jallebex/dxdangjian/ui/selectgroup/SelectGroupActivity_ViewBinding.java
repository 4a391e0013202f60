/*
 * Binds SelectGroupActivity's tab layout, pager and jump button by id and sends debounced button
 * clicks to jump. unbind nulls the three fields and removes the click listener, and it throws if
 * called a second time.
 */
package com.jallebex.dxdangjian.ui.selectgroup;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class SelectGroupActivity_ViewBinding implements Unbinder {
  private SelectGroupActivity target;

  private View jumpView;

  public SelectGroupActivity_ViewBinding(final SelectGroupActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.selectgroup_tablayout, "field 'mTabLayout'", TabLayout
            .class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp_tab, "field 'mVp'", ViewPager.class);
    // Looked up once and used both as the mBtnJump field and as the click target.
    View btnJump = Utils.findRequiredView(source, R.id.btn_jump, "field 'mBtnJump' and method 'jump'");
    target.mBtnJump = Utils.castView(btnJump, R.id.btn_jump, "field 'mBtnJump'", AppCompatButton.class);
    jumpView = btnJump;
    btnJump.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jump();
      }
    });
  }

  @Override
  public void unbind() {
    SelectGroupActivity target = this.target;
    // A null target means unbind already ran, so the second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mVp = null;
    target.mBtnJump = null;

    // Removing the listener stops the button from holding the activity through the anonymous
    // listener.
    jumpView.setOnClickListener(null);
    jumpView = null;
  }
}
