/*
 * Connects the activity's summary text field and its four clickable rows to views found by id, and
 * routes each row's clicks to the matching activity method. unbind detaches the listeners and
 * drops every reference, so the views and the activity are not held after the screen is torn down.
 */
package com.jallebex.dxdangjian.ui.dyinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class DyInfoActivity_ViewBinding implements Unbinder {
    
    private DyInfoActivity target;
    private View llDyxx;
    private View llLddygl;
    private View llDyfz;
    private View llDdb;
    
    /**
     * target is final so that the anonymous listeners below can call it.
     */
    public DyInfoActivity_ViewBinding(final DyInfoActivity target, View view) {
        this.target = target;
        target.mTvZzInfo = Utils.findRequiredViewAsType(view, R.id.tv_zzinfo_desc, "field 'mTvZzInfo'", TextView.class);
        llDyxx = Utils.findRequiredView(view, R.id.ll_dyxx, "method 'dyxx'");
        // ButterKnife's DebouncingOnClickListener filters out repeated clicks that arrive in quick
        // succession before it calls doClick.
        llDyxx.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dyxx(view);
            }
        });
        // Both ll_dyxx and ll_lddygl call dyxx with the clicked view, and dyxx picks the list type
        // from that view's id.
        llLddygl = Utils.findRequiredView(view, R.id.ll_lddygl, "method 'dyxx'");
        llLddygl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dyxx(view);
            }
        });
        llDyfz = Utils.findRequiredView(view, R.id.ll_dyfz, "method 'dyfz'");
        llDyfz.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dyfz();
            }
        });
        llDdb = Utils.findRequiredView(view, R.id.ll_ddb, "method 'ddb'");
        llDdb.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.ddb();
            }
        });
    }

    @Override
    public void unbind() {
        DyInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later call to unbind throw at the check above.
        this.target = null;

        target.mTvZzInfo = null;

        llDyxx.setOnClickListener(null);
        llDyxx = null;
        llLddygl.setOnClickListener(null);
        llLddygl = null;
        llDyfz.setOnClickListener(null);
        llDyfz = null;
        llDdb.setOnClickListener(null);
        llDdb = null;
    }
    
}
