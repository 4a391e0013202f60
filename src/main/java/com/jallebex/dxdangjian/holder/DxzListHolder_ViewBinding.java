/*
 * Wires DxzListHolder: the header text and the select-all box are both fields and click sources,
 * routed to containerClick and onCheckedChanged, while the member panel and grid are plain fields.
 * unbind nulls the four fields and detaches both listeners.
 */
package com.jallebex.dxdangjian.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class DxzListHolder_ViewBinding implements Unbinder {
    private DxzListHolder target;

    /**
     * Held only so unbind can remove the listeners from these two views.
     */
    private View xzNameView;
    private View selectAllView;

    public DxzListHolder_ViewBinding(final DxzListHolder target, View source) {
        this.target = target;

        View view;
        // findRequiredView followed by castView lets one lookup serve as both field and click
        // source; castView throws if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.tv_xzname, "field 'mTvXzName' and method 'containerClick'");
        target.mTvXzName = Utils.castView(view, R.id.tv_xzname, "field 'mTvXzName'", TextView.class);
        xzNameView = view;
        // The listener captures the final target parameter, not this.target, so it keeps the
        // holder reachable until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.containerClick(p0);
            }
        });
        target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_dzxry, "field 'mLlContainer'", LinearLayout.class);
        // The view passed to onCheckedChanged is this CheckBox, but the holder reads mCbAll
        // instead of the parameter.
        view = Utils.findRequiredView(source, R.id.cb_select_all, "field 'mCbAll' and method 'onCheckedChanged'");
        target.mCbAll = Utils.castView(view, R.id.cb_select_all, "field 'mCbAll'", CheckBox.class);
        selectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCheckedChanged(p0);
            }
        });
        target.mRc = Utils.findRequiredViewAsType(source, R.id.rc_xzry, "field 'mRc'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DxzListHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvXzName = null;
        target.mLlContainer = null;
        target.mCbAll = null;
        target.mRc = null;

        xzNameView.setOnClickListener(null);
        xzNameView = null;
        selectAllView.setOnClickListener(null);
        selectAllView = null;
    }
}
