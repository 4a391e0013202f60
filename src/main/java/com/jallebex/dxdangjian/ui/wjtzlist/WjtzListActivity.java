/*
 * Builds a two-tab screen of notices and file announcements. It hands the tab titles to a pager
 * adapter and links the TabLayout to the ViewPager so that tabs and pages follow each other.
 * initView dereferences both bound view fields, so the views must be bound before it runs. The
 * presenter comes from createPresenter and carries no logic of its own.
 */
package com.jallebex.dxdangjian.ui.wjtzlist;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.jallebex.dxdangjian.R;
import com.jallebex.dxdangjian.adapter.WjtzTabViewPagerAdapter;

import java.util.ArrayList;

import site.chniccs.basefrm.base.BaseActivity;
import site.chniccs.basefrm.base.IPresenter;

public class WjtzListActivity extends BaseActivity<WjtzListContract.Presenter> implements WjtzListContract.View2 {
    @BindView(R.id.wjtz_tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.vp_tab)
    ViewPager mViewPager;

    @Override
    protected void initView() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("通知消息");
        titles.add("文件公告");
        WjtzTabViewPagerAdapter adapter = new WjtzTabViewPagerAdapter(getSupportFragmentManager(), titles);
        mViewPager.setAdapter(adapter);
        // With two titles the limit is 2, which is at least the one other page, so neither page's
        // fragment is torn down and reloaded when switching tabs.
        mViewPager.setOffscreenPageLimit(titles.size());
        // The tab labels are taken from the adapter's page titles, so the adapter must report them
        // in the same order as this list.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wjtzlist;
    }

    @Override
    protected IPresenter createPresenter() {
        return new WjtzListPresenter(this);
    }
}
