/*
 * Connects the fragment's swipe layout and list fields to views found by id in the inflated
 * layout, and clears them again on unbind.
 */
package com.jallebex.dxdangjian.ui.dyfzfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

import site.chniccs.basefrm.widget.SuperSwipeRefreshLayout;

public class DyFzFragment_ViewBinding implements Unbinder {
    
    private DyFzFragment target;
    
    public DyFzFragment_ViewBinding(DyFzFragment target, View view) {
        this.target = target;
        // findRequiredViewAsType fails if the id is missing or the view has a different type.
        target.mSsrl = Utils.findRequiredViewAsType(view, R.id.ssrl_hbgbinfo, "field 'mSsrl'", SuperSwipeRefreshLayout.class);
        target.mRc = Utils.findRequiredViewAsType(view, R.id.rc_hbgbinfo, "field 'mRc'", RecyclerView.class);
    }
    
    @Override
    public void unbind() {
        DyFzFragment target = this.target;
        // A second unbind throws, because target is already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSsrl = null;
        target.mRc = null;
    }
}
