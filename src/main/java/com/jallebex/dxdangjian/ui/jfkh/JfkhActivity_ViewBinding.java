/*
 * Fills the activity's tab strip and pager fields from views found by id under the given root
 * view, and clears them again in unbind.
 */
package com.jallebex.dxdangjian.ui.jfkh;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jallebex.dxdangjian.R;

public class JfkhActivity_ViewBinding implements Unbinder {


    private JfkhActivity target;

    public JfkhActivity_ViewBinding(JfkhActivity target, View view) {

        this.target = target;

        // The helper requires a view with that id and type; the quoted field name is used in its
        // error message when none is found.
        target.mTabLayout = Utils.findRequiredViewAsType(view, R.id.jfkh_tablayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(view, R.id.vp_tab, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // After the first unbind the target is null, so any later call returns here without doing
        // anything.
        if (target == null) {
            return;
        }
        target.mTabLayout = null;
        target.mViewPager = null;
        target = null;
    }

}
