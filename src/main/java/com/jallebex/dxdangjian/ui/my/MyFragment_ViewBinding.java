/*
 * Wires MyFragment's views and click handlers. The constructor finds each required view in source
 * by id, stores it in the fragment's field, and routes the three clickable views through
 * debouncing listeners. unbind undoes all of this once. The binding keeps its own references to
 * the clicked views so that unbind can remove their listeners after the fragment's fields are
 * nulled.
 */
package com.jallebex.dxdangjian.ui.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the binding as already cleared.
   */
  private MyFragment target;

  private View jfView;
  private View dfView;
  private View logoutView;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    // Looked up untyped first so the same view can receive both the field cast and the click
    // listener. The dues text below follows the same pattern.
    View tvJf = Utils.findRequiredView(source, R.id.tv_jf_content, "field 'mTvJfContent' and method " +
            "'toGrjf'");
    target.mTvJfContent = Utils.castView(tvJf, R.id.tv_jf_content, "field 'mTvJfContent'", TextView
            .class);
    jfView = tvJf;
    tvJf.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toGrjf();
      }
    });
    View tvDf = Utils.findRequiredView(source, R.id.tv_df_content, "field 'mTvDfContent' and method " +
            "'toDfjn'");
    target.mTvDfContent = Utils.castView(tvDf, R.id.tv_df_content, "field 'mTvDfContent'", TextView
            .class);
    dfView = tvDf;
    tvDf.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toDfjn();
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMz = Utils.findRequiredViewAsType(source, R.id.tv_mz, "field 'mTvMz'", TextView.class);
    target.mTvJg = Utils.findRequiredViewAsType(source, R.id.tv_jg, "field 'mTvJg'", TextView.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.mIvHeadFace = Utils.findRequiredViewAsType(source, R.id.iv_headface, "field 'mIvHeadFace'", ImageView.class);
    target.mLlItemContainer = Utils.findRequiredViewAsType(source, R.id.ll_item_container, "field " +
            "'mLlItemContainer'", LinearLayout.class);
    // The logout icon is only a click target and gets no field in the fragment.
    View logout = Utils.findRequiredView(source, R.id.iv_logout, "method 'logout'");
    logoutView = logout;
    logout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logout();
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind throws instead of acting on references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvJfContent = null;
    target.mTvDfContent = null;
    target.mTvName = null;
    target.mTvMz = null;
    target.mTvJg = null;
    target.mTvVersion = null;
    target.mIvHeadFace = null;
    target.mLlItemContainer = null;

    // Removing the listeners stops these views from holding the fragment through the anonymous
    // listener objects.
    jfView.setOnClickListener(null);
    jfView = null;
    dfView.setOnClickListener(null);
    dfView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
