/*
 * Binds LxyzActivity's tab strip and pager by id from the given root, and clears both fields again
 * in unbind; a missing id or a view of another type fails at binding time.
 */
package com.jallebex.dxdangjian.ui.lxyz;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class LxyzActivity_ViewBinding implements Unbinder {
    private LxyzActivity target;

    public LxyzActivity_ViewBinding(LxyzActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.lxyz_tablayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_tab, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        LxyzActivity target = this.target;
        // unbind works only once: the target is dropped first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
