/*
 * Binder for HbgbInfoFragment: the constructor finds the refresh layout and RecyclerView in the
 * fragment's root view and assigns them, and unbind clears both.
 */
package com.jallebex.dxdangjian.ui.hbgbinfofragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

import site.chniccs.basefrm.widget.SuperSwipeRefreshLayout;

public class HbgbInfoFragment_ViewBinding implements Unbinder {
    private HbgbInfoFragment target;

    public HbgbInfoFragment_ViewBinding(HbgbInfoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
        // absent or the view has another type.
        target.mSsrl = Utils.findRequiredViewAsType(source, R.id.ssrl_hbgbinfo, "field 'mSsrl'", SuperSwipeRefreshLayout.class);
        target.mRc = Utils.findRequiredViewAsType(source, R.id.rc_hbgbinfo, "field 'mRc'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HbgbInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any second unbind throw instead of quietly
        // repeating.
        this.target = null;

        target.mSsrl = null;
        target.mRc = null;
    }
}
