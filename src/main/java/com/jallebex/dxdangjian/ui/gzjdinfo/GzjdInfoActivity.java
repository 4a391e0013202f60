/*
 * Activity with three tabbed pages. initView builds a list of three titles and gives it to a
 * GzjdTabViewPagerAdapter on the support fragment manager. It then links the ViewPager to the
 * TabLayout, both of which Butter Knife fills in from their layout ids. The presenter it creates
 * does no work.
 */
package com.jallebex.dxdangjian.ui.gzjdinfo;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.GzjdTabViewPagerAdapter;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseActivity;
import site.chniccs.basefrm.base.IPresenter;

public class GzjdInfoActivity extends BaseActivity<GzjdInfoContract.GzjdInfoPresenter> implements GzjdInfoContract.GzjdInfoView {

    @BindView(R.id.gzjd_tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.vp_tab)
    ViewPager mViewPager;

    @Override
    protected void initView() {
        ArrayList<String> tabList = new ArrayList<>();
        tabList.add("月度工作");
        tabList.add("季度工作");
        tabList.add("年度工作");
        GzjdTabViewPagerAdapter adapter = new GzjdTabViewPagerAdapter(getSupportFragmentManager(), tabList);
        mViewPager.setAdapter(adapter);
        // The limit equals the list size, 3, while the farthest two pages are only 2 apart, so
        // every page's fragment stays alive when switching tabs.
        mViewPager.setOffscreenPageLimit(tabList.size());
        mTabLayout.addTab(mTabLayout.newTab().setText(tabList.get(0)));
        mTabLayout.addTab(mTabLayout.newTab().setText(tabList.get(1)));
        mTabLayout.addTab(mTabLayout.newTab().setText(tabList.get(2)));
        // Links the widgets both ways: selecting a tab scrolls the pager, and swiping the pager
        // selects the matching tab.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gzjdinfo;
    }

    @Override
    protected IPresenter createPresenter() {
        return new GzjdInfoPresenterImpl(this);
    }
}
