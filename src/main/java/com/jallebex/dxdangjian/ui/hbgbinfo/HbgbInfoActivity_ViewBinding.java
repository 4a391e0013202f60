/*
 * Binder for HbgbInfoActivity: the constructor finds the tab layout and pager in the root view and
 * stores them on the activity, and unbind nulls them again.
 */
package com.jallebex.dxdangjian.ui.hbgbinfo;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class HbgbInfoActivity_ViewBinding implements Unbinder {
    private HbgbInfoActivity target;

    public HbgbInfoActivity_ViewBinding(HbgbInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is
        // missing or the view has the wrong type.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.hbgb_tablayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_tab, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        HbgbInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a second unbind call throws rather than clearing the fields
        // twice.
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
