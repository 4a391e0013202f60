/*
 * Activity with four tabbed pages. initView builds four titles, passes them to an
 * HbgbInfoTabViewPagerAdapter on the support fragment manager, and links the ViewPager to the
 * TabLayout. Butter Knife binds both widgets from their layout ids. The presenter created here
 * does no work.
 */
package com.jallebex.dxdangjian.ui.hbgbinfo;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.HbgbInfoTabViewPagerAdapter;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseActivity;
import site.chniccs.basefrm.base.IPresenter;

public class HbgbInfoActivity extends BaseActivity<HbgbInfoContract.HbgbInfoPresenter> implements HbgbInfoContract.HbgbInfoView {

    @BindView(R.id.hbgb_tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.vp_tab)
    ViewPager mViewPager;

    @Override
    protected void initView() {
        ArrayList<String> tabList = new ArrayList<>();
        tabList.add("后备干部");
        tabList.add("党小组长");
        tabList.add("村民小组长");
        tabList.add("致富带头人");
        HbgbInfoTabViewPagerAdapter adapter = new HbgbInfoTabViewPagerAdapter(getSupportFragmentManager(), tabList);
        mViewPager.setAdapter(adapter);
        // The limit is the list size, 4, while the farthest two pages are only 3 apart, so no
        // page's fragment is destroyed when switching tabs.
        mViewPager.setOffscreenPageLimit(tabList.size());
        mTabLayout.addTab(mTabLayout.newTab().setText(tabList.get(0)));
        mTabLayout.addTab(mTabLayout.newTab().setText(tabList.get(1)));
        mTabLayout.addTab(mTabLayout.newTab().setText(tabList.get(2)));
        mTabLayout.addTab(mTabLayout.newTab().setText(tabList.get(3)));
        // Ties tab selection and pager swipes together so each follows the other.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hbgbinfo;
    }

    @Override
    protected IPresenter createPresenter() {
        return new HbgbInfoPresenterImpl(this);
    }
}
