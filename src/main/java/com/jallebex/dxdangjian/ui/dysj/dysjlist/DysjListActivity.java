/*
 * Hosts two tabs, the secretary list and the latest logs, in a ViewPager tied to a TabLayout. The
 * pager adapter receives the fragment manager and the titles, and the tab layout takes its tabs
 * from the pager.
 */
package com.jallebex.dxdangjian.ui.dysj.dysjlist;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.DysjTabViewPagerAdapter;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseActivity;
import site.chniccs.basefrm.base.IPresenter;

public class DysjListActivity extends BaseActivity<DysjListContract.Presenter> implements DysjListContract.View2 {

    @BindView(R.id.dysjlist_tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.vp_tab)
    ViewPager mViewPager;

    @Override
    protected void initView() {
        ArrayList<String> tabTitles = new ArrayList<>();
        tabTitles.add("书记列表");
        tabTitles.add("最新日志");
        DysjTabViewPagerAdapter adapter = new DysjTabViewPagerAdapter(getSupportFragmentManager(), tabTitles);
        mViewPager.setAdapter(adapter);
        // Keeps as many off-screen pages as there are tabs, so with two tabs both pages stay alive
        // while switching instead of being rebuilt.
        mViewPager.setOffscreenPageLimit(tabTitles.size());
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dysjlist;
    }

    @Override
    protected IPresenter createPresenter() {
        return new DysjListPresenter(this);
    }
}
