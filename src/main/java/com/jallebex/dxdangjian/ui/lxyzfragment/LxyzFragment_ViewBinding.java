/*
 * Binds LxyzFragment's refresh layout and list by id from the fragment's root view, and clears
 * both fields in unbind; a missing id or a view of another type fails at binding time.
 */
package com.jallebex.dxdangjian.ui.lxyzfragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

import site.chniccs.basefrm.widget.SuperSwipeRefreshLayout;

public class LxyzFragment_ViewBinding implements Unbinder {
    private LxyzFragment target;

    public LxyzFragment_ViewBinding(LxyzFragment target, View source) {
        this.target = target;

        target.mSsrl = Utils.findRequiredViewAsType(source, R.id.ssrl_lxyz, "field 'mSsrl'", SuperSwipeRefreshLayout.class);
        target.mRc = Utils.findRequiredViewAsType(source, R.id.rc_lxyz, "field 'mRc'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LxyzFragment target = this.target;
        // unbind works only once: the target is dropped first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSsrl = null;
        target.mRc = null;
    }
}
