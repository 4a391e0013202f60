/*
 * Binds YgfwOverOpActivity's title, item name, section container and remark fields to their layout
 * views, and fails if any view is missing or has the wrong type. It also sends clicks on the
 * submit button to submit through a debouncing listener. unbind nulls the fields, removes the
 * click listener and clears the target, and a second call throws IllegalStateException.
 */
package com.jallebex.dxdangjian.ui.ygfw.ygfwoverop;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class YgfwOverOpActivity_ViewBinding implements Unbinder {
  private YgfwOverOpActivity target;

  /**
   * Kept so that unbind can remove its click listener.
   */
  private View submitView;

  public YgfwOverOpActivity_ViewBinding(final YgfwOverOpActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    target.mTvFwxm = Utils.findRequiredViewAsType(source, R.id.tv_fwxm, "field 'mTvFwxm'", TextView.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'mLlContainer'", LinearLayout.class);
    target.mEtJsy = Utils.findRequiredViewAsType(source, R.id.et_jsy, "field 'mEtJsy'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    submitView = view;
    // The debouncing listener filters repeated clicks that come close together, so one burst of
    // taps calls submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    YgfwOverOpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvFwxm = null;
    target.mLlContainer = null;
    target.mEtJsy = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
