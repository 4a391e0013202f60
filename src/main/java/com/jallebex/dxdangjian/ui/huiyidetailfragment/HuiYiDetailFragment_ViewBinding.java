/*
 * The constructor assigns every bound field from the source view and attaches click listeners that
 * call back into the fragment. unbind sets the fields to null, removes both listeners and drops
 * the saved views. A second unbind therefore fails, and the views must still be present when the
 * first one runs.
 */
package com.jallebex.dxdangjian.ui.huiyidetailfragment;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

/**
 * Binds the fragment's views by id. Clicks on the delete icon go to delete(), and clicks on the
 * attendee row go to showAttendees().
 */
public class HuiYiDetailFragment_ViewBinding implements Unbinder {
  private HuiYiDetailFragment target;

  /**
   * Kept so unbind can remove the click listener from the delete icon.
   */
  private View viewIvDelete;

  /**
   * Kept so unbind can remove the click listener from the attendee row, which has no field of its
   * own.
   */
  private View viewLlChrsContainer;

  public HuiYiDetailFragment_ViewBinding(final HuiYiDetailFragment target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvHyType = Utils.findRequiredViewAsType(source, R.id.tv_hy_type, "field 'mTvHyType'", TextView.class);
    target.mTvHyDate = Utils.findRequiredViewAsType(source, R.id.tv_hy_date, "field 'mTvHyDate'", TextView.class);
    target.mTvChrs = Utils.findRequiredViewAsType(source, R.id.tv_chrs, "field 'mTvChrs'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    // One lookup serves both the field and the click handler. castView then checks the type.
    View view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'delete'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    viewIvDelete = view;
    // Butter Knife's debouncing listener ignores a second click that arrives right after the
    // first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delete();
      }
    });
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'mLlContainer'", LinearLayout.class);
    target.mLlDxzSp = Utils.findRequiredViewAsType(source, R.id.ll_dxz_sp, "field 'mLlDxzSp'", LinearLayout.class);
    target.mSp = Utils.findRequiredViewAsType(source, R.id.sp_dxz, "field 'mSp'", AppCompatSpinner.class);
    // This view is looked up only to attach the click that opens the attendee popup.
    view = Utils.findRequiredView(source, R.id.ll_chrs_container, "method 'showAttendees'");
    viewLlChrsContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAttendees();
      }
    });
  }

  @Override
  public void unbind() {
    HuiYiDetailFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvHyType = null;
    target.mTvHyDate = null;
    target.mTvChrs = null;
    target.mTvContent = null;
    target.mIvDelete = null;
    target.mLlContainer = null;
    target.mLlDxzSp = null;
    target.mSp = null;

    // Removing the listeners means these views no longer reference the fragment through their
    // callbacks.
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewLlChrsContainer.setOnClickListener(null);
    viewLlChrsContainer = null;
  }
}
