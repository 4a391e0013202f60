/*
 * Wires a MyDjdtListHolder to its row: the constructor finds the title, group and image views by
 * id and sets a click listener on the delete view that calls the holder's delete(). unbind
 * reverses both, clearing the fields and removing that listener.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class MyDjdtListHolder_ViewBinding implements Unbinder {
  private MyDjdtListHolder target;

  /**
   * Kept only so unbind can detach the click listener; the holder has no field for this view.
   */
  private View viewTvDelete;

  public MyDjdtListHolder_ViewBinding(final MyDjdtListHolder target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'mTvGroup'", TextView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv_djdt, "field 'mIv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'delete'");
    viewTvDelete = view;
    // DebouncingOnClickListener ignores a click arriving right after one it has just passed on, so
    // a quick double tap calls delete() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delete();
      }
    });
  }

  @Override
  public void unbind() {
    MyDjdtListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvGroup = null;
    target.mIv = null;

    // Removing the listener drops the anonymous listener's captured reference to the holder.
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
  }
}
