/*
 * Binds the detail screen's tab layout, pager and floating menu into the activity's fields and
 * wires three click handlers. The menu itself toggles through fabClick, which receives the clicked
 * view, and the report and log items open their upload screens. Each lookup requires the id to
 * exist in the layout; the quoted text names the field or method in the error raised when it does
 * not.
 */
package com.jallebex.dxdangjian.ui.dysj.dysjdetail;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionMenu;
import com.jallebex.dxdangjian.R;

public class DysjDetailActivity_ViewBinding implements Unbinder {
    private DysjDetailActivity target;

    private View fabView;
    private View reportView;
    private View rzView;

    public DysjDetailActivity_ViewBinding(final DysjDetailActivity target, View v) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(v, R.id.dysjdetail_tablayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(v, R.id.vp_tab, "field 'mViewPager'", ViewPager.class);
        View fab = Utils.findRequiredView(v, R.id.famenu, "field 'mFloatingActionMenu' and method 'fabClick'");
        target.mFloatingActionMenu = Utils.castView(fab, R.id.famenu, "field 'mFloatingActionMenu'", FloatingActionMenu.class);
        this.fabView = fab;
        // Clicks pass through DebouncingOnClickListener, which ignores a second click delivered
        // before the first one is handled.
        fab.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.fabClick(v);
            }
        });
        // The menu items serve only as click targets, so they are looked up as plain views and not
        // stored in activity fields.
        View report = Utils.findRequiredView(v, R.id.fab_report, "method 'uploadReport'");
        this.reportView = report;
        report.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.uploadReport();
            }
        });
        View rz = Utils.findRequiredView(v, R.id.fab_rz, "method 'uploadRz'");
        this.rzView = rz;
        rz.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.uploadRz();
            }
        });
    }

    @Override
    public void unbind() {

    }
}
