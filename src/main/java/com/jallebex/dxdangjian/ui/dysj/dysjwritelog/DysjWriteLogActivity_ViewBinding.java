/*
 * Connects DysjWriteLogActivity to its layout. The constructor assigns the title, container and
 * title-input views to the activity's fields, and it wires debounced clicks on the add-content and
 * submit views to addContent and submit. unbind nulls those fields and removes both listeners.
 */
package com.jallebex.dxdangjian.ui.dysj.dysjwritelog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class DysjWriteLogActivity_ViewBinding implements Unbinder {
    private DysjWriteLogActivity target;

    /**
     * Held only so unbind can detach its listener.
     */
    private View viewAddContent;

    private View viewSubmit;

    public DysjWriteLogActivity_ViewBinding(final DysjWriteLogActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
        target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'mLlContainer'", LinearLayout.class);
        target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_add_content, "method 'addContent'");
        viewAddContent = view;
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
        DysjWriteLogActivity target = this.target;
        // Calling unbind a second time throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mLlContainer = null;
        target.mEtTitle = null;

        // Detaching the listeners stops taps from reaching the activity after its fields were
        // cleared.
        viewAddContent.setOnClickListener(null);
        viewAddContent = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
