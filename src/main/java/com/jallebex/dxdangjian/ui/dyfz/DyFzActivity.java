/*
 * Shows a four-page swipeable screen. initView builds one title list that both the pager adapter
 * and the tab strip read, so tab order and page order come from the same indices.
 * setupWithViewPager then links the two, so selecting a tab and swiping a page stay in step.
 */
package com.jallebex.dxdangjian.ui.dyfz;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.DyFzTabViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import site.chniccs.basefrm.base.BaseActivity;
import site.chniccs.basefrm.base.IPresenter;

public class DyFzActivity extends BaseActivity<DyFzContract.DyFzBasePresenter> implements DyFzContract.DyFzView {

    @BindView(R.id.dyfz_tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.vp_tab)
    ViewPager mViewPager;

    @Override
    protected void initView() {
        // The order of these titles fixes the page order, with index 0 as the first tab and page.
        List<String> titleList = new ArrayList<String>();
        titleList.add("入党申请人");
        titleList.add("积极分子");
        titleList.add("发展对象");
        titleList.add("预备党员");
        DyFzTabViewPagerAdapter adapter = new DyFzTabViewPagerAdapter(getSupportFragmentManager(), titleList);
        mViewPager.setAdapter(adapter);
        // With four titles the limit is 4, more than the three neighbours any page can have, so
        // every page stays alive once created.
        mViewPager.setOffscreenPageLimit(titleList.size());

        TabLayout.Tab tabItem = mTabLayout.newTab();
        tabItem.setText(titleList.get(0));
        mTabLayout.addTab(tabItem);

        tabItem = mTabLayout.newTab();
        tabItem.setText(titleList.get(1));
        mTabLayout.addTab(tabItem);

        tabItem = mTabLayout.newTab();
        tabItem.setText(titleList.get(2));
        mTabLayout.addTab(tabItem);

        tabItem = mTabLayout.newTab();
        tabItem.setText(titleList.get(3));
        mTabLayout.addTab(tabItem);

        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dyfz;
    }

    @Override
    protected IPresenter createPresenter() {
        return new DyFzPresenter(this);
    }
}
