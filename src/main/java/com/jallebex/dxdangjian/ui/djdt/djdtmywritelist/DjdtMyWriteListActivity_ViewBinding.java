/*
 * Binds the activity's title, refresh layout, list and floating menu fields from its layout, and
 * routes clicks on the fab_fq view to fabClick through a debouncing listener. unbind clears all
 * four fields and detaches that click listener. It may run only once; a second call throws
 * IllegalStateException.
 */
package com.jallebex.dxdangjian.ui.djdt.djdtmywritelist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionMenu;
import com.jallebex.dxdangjian.R;

import site.chniccs.basefrm.widget.SuperSwipeRefreshLayout;

public class DjdtMyWriteListActivity_ViewBinding implements Unbinder {
  private DjdtMyWriteListActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View fabView;

  public DjdtMyWriteListActivity_ViewBinding(final DjdtMyWriteListActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    target.mSsrl = Utils.findRequiredViewAsType(source, R.id.ssrl_djdt_my_write_list, "field 'mSsrl'", SuperSwipeRefreshLayout.class);
    target.mRc = Utils.findRequiredViewAsType(source, R.id.rc_djdt_my_write_list, "field 'mRc'", RecyclerView.class);
    target.mFloatingActionMenu = Utils.findRequiredViewAsType(source, R.id.famenu, "field 'mFloatingActionMenu'", FloatingActionMenu.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fab_fq, "method 'fabClick'");
    fabView = view;
    // The debouncing listener drops a click that arrives right after one it has just handled, so a
    // quick double tap opens the writing screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DjdtMyWriteListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mSsrl = null;
    target.mRc = null;
    target.mFloatingActionMenu = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
