/*
 * Tab host: initView builds the three titles, gives them to LxyzTabViewPagerAdapter, sets that
 * adapter on the ViewPager and ties the TabLayout to the pager. The order of the titles is the
 * order of the tabs.
 */
package com.jallebex.dxdangjian.ui.lxyz;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.LxyzTabViewPagerAdapter;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseActivity;
import site.chniccs.basefrm.base.IPresenter;

/**
 * 两学一做 of the unit chosen in SelectGroupActivity: one tab per list, each an LxyzFragment that
 * reads selectgroup_dpid from this activity's intent.
 */
public class LxyzActivity extends BaseActivity<LxyzContract.LxyzPresenter> implements LxyzContract.LxyzView {

    @BindView(R.id.lxyz_tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.vp_tab)
    ViewPager mViewPager;

    @Override
    protected void initView() {
        ArrayList<String> tabList = new ArrayList<>();
        tabList.add("主题党日");
        tabList.add("学习教育");
        tabList.add("月度工作");
        LxyzTabViewPagerAdapter adapter = new LxyzTabViewPagerAdapter(getSupportFragmentManager(), tabList);
        mViewPager.setAdapter(adapter);
        // A limit equal to the tab count keeps every page alive, so switching tabs doesn't rebuild
        // a page.
        mViewPager.setOffscreenPageLimit(tabList.size());
        // Called after setAdapter so that the tabs take their labels from the adapter's page
        // titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lxyz;
    }

    @Override
    protected IPresenter createPresenter() {
        return new LxyzPresenterImpl(this);
    }
}
