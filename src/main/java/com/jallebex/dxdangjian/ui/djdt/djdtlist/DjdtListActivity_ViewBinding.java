/*
 * Finds the tab layout and pager by id in the given root view and assigns them to the activity's
 * fields. unbind clears those fields again so the views are no longer referenced.
 */
package com.jallebex.dxdangjian.ui.djdt.djdtlist;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class DjdtListActivity_ViewBinding implements Unbinder {
    private DjdtListActivity target;

    public DjdtListActivity_ViewBinding(DjdtListActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.djdt_tablayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_tab, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        DjdtListActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
