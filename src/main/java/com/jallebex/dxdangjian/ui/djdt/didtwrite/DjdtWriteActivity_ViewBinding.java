/*
 * Binds DjdtWriteActivity's four annotated views by id and wires tv_add_content to addContent and
 * btn_submit to submit through ButterKnife's DebouncingOnClickListener, which ignores rapid repeat
 * clicks. The two clickable views are kept in fields so unbind can detach their listeners after
 * clearing the activity's fields.
 */
package com.jallebex.dxdangjian.ui.djdt.didtwrite;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class DjdtWriteActivity_ViewBinding implements Unbinder {
  private DjdtWriteActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View viewSubmit;

  private View viewAddContent;

  public DjdtWriteActivity_ViewBinding(final DjdtWriteActivity target, View source) {
    this.target = target;

    // Reused for both clickable views; each is stored in its own field right after lookup.
    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'mLlContainer'", LinearLayout.class);
    target.mSpGroup = Utils.findRequiredViewAsType(source, R.id.sp_group, "field 'mSpGroup'", AppCompatSpinner.class);
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_content, "method 'addContent'");
    viewAddContent = view;
    // target is final so the listener can call back into the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addContent();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submit'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    DjdtWriteActivity target = this.target;
    // A second unbind throws, because the target was already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mLlContainer = null;
    target.mSpGroup = null;
    target.mEtTitle = null;

    // Removing the listeners stops later clicks from reaching an activity whose bound fields are
    // now null.
    viewAddContent.setOnClickListener(null);
    viewAddContent = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
