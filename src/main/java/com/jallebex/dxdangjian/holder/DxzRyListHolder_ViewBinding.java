/*
 * Binds the member checkbox both as the holder's cb field and as the source of clicks sent to
 * onCheckedChanged; unbind clears the field and the listener.
 */
package com.jallebex.dxdangjian.holder;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class DxzRyListHolder_ViewBinding implements Unbinder {
    private DxzRyListHolder target;

    /**
     * Retained so unbind can detach the click listener.
     */
    private View chryView;

    public DxzRyListHolder_ViewBinding(final DxzRyListHolder target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.cb_chry, "field 'cb' and method 'onCheckedChanged'");
        target.cb = Utils.castView(view, R.id.cb_chry, "field 'cb'", CheckBox.class);
        chryView = view;
        // The debouncing listener suppresses doClick for clicks in quick succession, so a fast
        // double tap posts one event.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckedChanged(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DxzRyListHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cb = null;

        // Detaching the listener drops the checkbox's reference to the holder through this
        // binding.
        chryView.setOnClickListener(null);
        chryView = null;
    }
}
