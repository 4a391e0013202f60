/*
 * Binds HomeFragemnt's two view fields and its eight click handlers to views found in a source
 * layout, and undoes this in unbind. The constructor requires every id to exist in the layout. It
 * keeps each clickable view in a field so unbind can later detach its listener. After unbind the
 * binding cannot be used again.
 */
package com.jallebex.dxdangjian.ui.home;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

/**
 * Holds the fragment and the clicked views only between construction and unbind; unbind clears
 * every one of these references.
 */
public class HomeFragemnt_ViewBinding implements Unbinder {
  private HomeFragemnt target;

  private View viewZzgl;

  private View viewDygl;

  private View viewWdk;

  private View viewDjdt;

  private View viewWjtz;

  private View viewJfkh;

  private View viewLxyz;

  private View viewTsdj;

  /**
   * findRequiredView and findRequiredViewAsType throw if the id is missing or has the wrong type,
   * and the quoted description is used in that error message. A layout change that drops any of
   * these ten ids makes binding fail at once.
   */
  public HomeFragemnt_ViewBinding(final HomeFragemnt target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.home_tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp_tab, "field 'mVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_zzgl, "method 'toZzgl'");
    viewZzgl = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier click from any such
    // listener has finished, so a double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toZzgl();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dygl, "method 'toDygl'");
    viewDygl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDygl();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wdk, "method 'toWdk'");
    viewWdk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWdk();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_djdt, "method 'toDjdt'");
    viewDjdt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDjdt();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wjtz, "method 'toWjtz'");
    viewWjtz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWjtz();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jfkh, "method 'toJfkh'");
    viewJfkh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toJfkh();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lxyz, "method 'toLxyz'");
    viewLxyz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLxyz();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tsdj, "method 'toTsdj'");
    viewTsdj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTsdj();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragemnt target = this.target;
    // A second unbind fails loudly instead of silently working on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are reset, so the check above trips even if a later
    // step throws.
    this.target = null;

    target.mTabLayout = null;
    target.mVp = null;

    // Clearing each listener drops the anonymous listener's hold on the fragment.
    viewZzgl.setOnClickListener(null);
    viewZzgl = null;
    viewDygl.setOnClickListener(null);
    viewDygl = null;
    viewWdk.setOnClickListener(null);
    viewWdk = null;
    viewDjdt.setOnClickListener(null);
    viewDjdt = null;
    viewWjtz.setOnClickListener(null);
    viewWjtz = null;
    viewJfkh.setOnClickListener(null);
    viewJfkh = null;
    viewLxyz.setOnClickListener(null);
    viewLxyz = null;
    viewTsdj.setOnClickListener(null);
    viewTsdj = null;
  }
}
